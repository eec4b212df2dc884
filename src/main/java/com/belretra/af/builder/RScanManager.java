/*
 * Declares the scan control surface and the integer codes its parameters use. setEventListener
 * takes an RScanListener, whose callbacks report progress, save completion and region conflicts;
 * the other methods start satellite, terrestrial or cable scans, start a terrestrial tune, pause,
 * resume or stop a scan, save results and choose a region after a conflict, each returning a
 * boolean. The constants are grouped under comments naming each code set.
 */
package com.belretra.af.builder;

public interface RScanManager
{
    // Fdi_SvcScanType
    public final static int SVC_SCAN_TYPE_MANUAL    =  0;
    public final static int SVC_SCAN_TYPE_AUTO      =  1;

    // Fdi_SvcType
    public final static int SVC_TYPE_ALL            = 0;
    /**
     * These values are distinct bits, so several can be ORed together, e.g. TV | RADIO = 3, while
     * ALL is 0 rather than the OR of every bit, which is 511.
     */
    public final static int SVC_TYPE_TV             = 1;
    public final static int SVC_TYPE_RADIO          = 2;
    public final static int SVC_TYPE_DATA           = 4;
    public final static int SVC_TYPE_SUBFEED        = 8;
    public final static int SVC_TYPE_REPLACEMENT    = 16;
    public final static int SVC_TYPE_HIDDEN         = 32;
    public final static int SVC_TYPE_MHPTV          = 64;
    public final static int SVC_TYPE_ENGINEERING    = 128;
    public final static int SVC_TYPE_RFVOD          = 256;

    // Fdi_CasType
    public final static int CAS_TYPE_All                = 0;
    /**
     * Also distinct bits, from 1 to 4096; CAS_TYPE_All is 0 while CAS_TYPE_ALLCAS is its own bit
     * 4096, so the two names differ in value, not just in case.
     */
    public final static int CAS_TYPE_FTA                = 1;
    public final static int CAS_TYPE_NAGRA              = 2;
    public final static int CAS_TYPE_IRDETO             = 4;
    public final static int CAS_TYPE_NDS                = 8;
    public final static int CAS_TYPE_VIACCESS           = 16;
    public final static int CAS_TYPE_CONAX              = 32;
    public final static int CAS_TYPE_MEDIAGUARD         = 64;
    public final static int CAS_TYPE_CRYPTOWORKS        = 128;
    public final static int CAS_TYPE_JPBCAS             = 256;
    public final static int CAS_TYPE_JPCCAS             = 512;
    public final static int CAS_TYPE_CIPLUS             = 1024;
    public final static int CAS_TYPE_VERIMATRIX         = 2048; 
    public final static int CAS_TYPE_ALLCAS             = 4096; 
    
    // Fdi_DeliveryType
    public final static int DELIVERY_TYPE_ALL           = 0; 
    /**
     * Bits 1, 2, 4 and 8 are satellite, terrestrial, cable and multicast; ALL is 0, not their OR
     * of 15.
     */
    public final static int DELIVERY_TYPE_SAT           = 1; 
    public final static int DELIVERY_TYPE_TER           = 2; 
    public final static int DELIVERY_TYPE_CAB           = 4; 
    public final static int DELIVERY_TYPE_MULTICAST     = 8;

    // Fdi_SaAntennaType
    public final static int SAT_ANT_TYPE_UNKNOWN    = -1;
    /**
     * Unknown is -1 in this group and several below, while the DiSEqC version and input groups use
     * 0 for unknown; here 0 is LNB-only.
     */
    public final static int SAT_ANT_TYPE_LNB_ONLY   = 0x00;
    public final static int SAT_ANT_TYPE_DISEQC     = 0x01;
    public final static int SAT_ANT_TYPE_SCD        = 0x02;

    // Fdi_SaPolarization
    public final static int SAT_POLAR_UNKNOWN           = -1;
    /**
     * Here 0 is a real value, horizontal, so a zeroed field means horizontal rather than unknown.
     */
    public final static int SAT_POLAR_HOR               = 0x00;
    public final static int SAT_POLAR_VER               = 0x01;
    public final static int SAT_POLAR_LEFT              = 0x02;
    public final static int SAT_POLAR_RIGHT             = 0x03;
    public final static int SAT_POLAR_AUTO              = 0x04;

    // Fdi_SaModulation
    public final static int SAT_PSK_UNKOWN              = -1;
    /**
     * AUTO takes 0 and unknown -1, as in the pilot and code rate groups.
     */
    public final static int SAT_PSK_AUTO                = 0x00;
    public final static int SAT_PSK_QPSK                = 0x01;
    public final static int SAT_PSK_8PSK                = 0x02;

    // Fdi_SaTransmissionSystem
    public final static int SAT_TRANS_UNKNOWN           = -1;
    public final static int SAT_TRANS_DVBS              = 0x00;
    public final static int SAT_TRANS_DVBS2             = 0x01;

    // Fdi_SaPilot
    public final static int SAT_PILOT_UNKNOWN  = -1;
    public final static int SAT_PILOT_AUTO          = 0x00;
    public final static int SAT_PILOT_OFF           = 0x01;
    public final static int SAT_PILOT_ON            = 0x02;

    // Fdi_SaCodeRate
    public final static int SAT_CODERATE_UNKNOWN    = -1;
    /**
     * Codes run 0 to 18 with no gaps; 0 is AUTO and 1 to 11 name the rates.
     */
    public final static int SAT_CODERATE_AUTO       = 0;
    public final static int SAT_CODERATE_1_2        = 1;
    public final static int SAT_CODERATE_2_3        = 2;
    public final static int SAT_CODERATE_3_4        = 3;
    public final static int SAT_CODERATE_5_6        = 4;
    public final static int SAT_CODERATE_7_8        = 5;
    public final static int SAT_CODERATE_8_9        = 6;
    public final static int SAT_CODERATE_3_5        = 7;
    public final static int SAT_CODERATE_4_5        = 8;
    public final static int SAT_CODERATE_9_10       = 9;
    public final static int SAT_CODERATE_5_11       = 10;
    public final static int SAT_CODERATE_6_7        = 11;
    /**
     * 12 to 16 are named INVALID and fill the codes between 6/7 and NO_CONV.
     */
    public final static int SAT_CODERATE_INVALID_10 = 12;
    public final static int SAT_CODERATE_INVALID_11 = 13;
    public final static int SAT_CODERATE_INVALID_12 = 14;
    public final static int SAT_CODERATE_INVALID_13 = 15;
    public final static int SAT_CODERATE_INVALID_14 = 16;
    public final static int SAT_CODERATE_NO_CONV    = 17;
    public final static int SAT_CODERATE_NONE       = 18;

    // Fdi_SaLnbVoltage
    public final static int LNB_VOLT_STD              = 0x00;
    public final static int LNB_VOLT_HIGH             = 0x01;

    // Fdi_Sa22kToneInfo
    public final static int SAT_22KTONE_AUTO    = 0x00;
    /**
     * AUTO is 0 and OFF is 2, so ON and OFF are not a 1/0 boolean.
     */
    public final static int SAT_22KTONE_ON      = 0x01;
    public final static int SAT_22KTONE_OFF     = 0x02;

    // Fdi_SaDiseqVer
    public final static int SAT_DISEQC_VER_UNKNOWN  = 0;
    /**
     * 0 means unknown and versions start at code 1, so the codes are not the version numbers
     * themselves, e.g. version 1.2 is code 3.
     */
    public final static int SAT_DISEQC_VER_1_0      = 1;
    public final static int SAT_DISEQC_VER_1_1      = 2;
    public final static int SAT_DISEQC_VER_1_2      = 3;
    public final static int SAT_DISEQC_VER_1_3      = 4;
    public final static int SAT_DISEQC_VER_2_0      = 5;

    // Fdi_SaDisEqCInput
    public final static int SAT_DISEQC_INPUT_UNKNOWN    = 0;
    /**
     * Inputs A to D are codes 1 to 4, with 0 unknown.
     */
    public final static int SAT_DISEQC_INPUT_A          = 1;
    public final static int SAT_DISEQC_INPUT_B          = 2;
    public final static int SAT_DISEQC_INPUT_C          = 3;
    public final static int SAT_DISEQC_INPUT_D          = 4;

    // Fdi_SaScdInput
    public final static int SAT_SCD_INPUT_UNKNOWN    = 0x00;
    public final static int SAT_SCD_INPUT_A          = 0x01;
    public final static int SAT_SCD_INPUT_B          = 0x02;

    // AMO Define
    public final static int UID_NOT_DEFINED = -1;
    /**
     * Sentinels for an unset uid, which is -1, and for an unset name.
     */
    public final static String NOT_DEFINED_STR = "NOT DEFINED";

    // Terrestrial Tuning Parameter
    
    public final static int PL_TER_SYSTEM_UNKNOWN   = -1;
    public final static int PL_TER_SYSTEM_DVB_T     = 0;
    public final static int PL_TER_SYSTEM_DVB_T2    = 1;

    public final static int PL_TER_BANDWIDTH_UNKNOWN   = -1;
    public final static int PL_TER_BANDWIDTH_8M        = 0;
    public final static int PL_TER_BANDWIDTH_7M        = 1;
    public final static int PL_TER_BANDWIDTH_6M        = 2;
    /**
     * Numbering continues from 6M at 2, so 5M is 3, 10M is 4 and 1P7M is 5; these three carry a
     * TER2 prefix unlike the first three.
     */
    public final static int PL_TER2_BANDWIDTH_5M       = 3;
    public final static int PL_TER2_BANDWIDTH_10M      = 4;
    public final static int PL_TER2_BANDWIDTH_1P7M     = 5;
    
    // Cable Tuning Parameter
    public final static int PL_CAB_MODULATION_AUTO          = 0;
    /**
     * QAM orders from 16 to 4096 take codes 1 to 7 in rising order, after AUTO at 0.
     */
    public final static int PL_CAB_MODULATION_16QAM         = 1;
    public final static int PL_CAB_MODULATION_32QAM         = 2;
    public final static int PL_CAB_MODULATION_64QAM         = 3;
    public final static int PL_CAB_MODULATION_128QAM        = 4;
    public final static int PL_CAB_MODULATION_256QAM        = 5;
    public final static int PL_CAB_MODULATION_1024QAM       = 6;
    public final static int PL_CAB_MODULATION_4096QAM       = 7;
    /**
     * VSB modes follow at 8 and 9 in the same code set.
     */
    public final static int PL_CAB_MODULATION_8VSB          = 8;
    public final static int PL_CAB_MODULATION_16VSB         = 9;

    public final static int PL_CAB_SPECTRUM_AUTO       = 0;
    public final static int PL_CAB_SPECTRUM_NORMAL     = 1;
    public final static int PL_CAB_SPECTRUM_INVERTED   = 2;

    public void setEventListener(RScanListener listener);
    /**
     * Each start method takes its own parameter type: RScanParam here, and separate terrestrial,
     * cable and terrestrial tune variants below.
     */
    public boolean startScan(RScanParam param);
    public boolean startScanTer(RScanParamTer param);
    public boolean startTuneTer(RTuneParamTer param);
    public boolean startScanCab(RScanParamCab param);
    public boolean pauseScan();
    public boolean resumeScan();
    public boolean stopScan();
    public boolean saveResult();
    /**
     * Takes two ints; RScanConflictRegion, delivered through RScanListener.notifyScanConflict,
     * carries an int index alongside its name.
     */
    public boolean selectConflictedChannelRegion(int Index,int Region);
}
