/*
 * Plain holder for one satellite antenna entry with DiSEqC settings; RAntennaInfoDiseqcCodec reads
 * and writes its fields in declaration order, and satName may be null on the wire.
 */
package com.belretra.af.builder;

public class RAntennaInfoDiseqc {

    public int uid;
    public String satName;
    public int lnbFreq;
    public int lnbVoltage;
    public int _22kTone;
    public int diseqcVersion;
    public int diseqcInput;

    public RAntennaInfoDiseqc() {}

    public RAntennaInfoDiseqc(int uid, String satName, int lnbFreq, int lnbVoltage, int _22kTone, int diseqcVersion, int diseqcInput) {
        this.uid = uid;
        this.satName = satName;
        this.lnbFreq = lnbFreq;
        this.lnbVoltage = lnbVoltage;
        this._22kTone = _22kTone;
        this.diseqcVersion = diseqcVersion;
        this.diseqcInput = diseqcInput;
    }
}
