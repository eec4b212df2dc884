/*
 * Diagnostics and maintenance calls: packet counters per table, and tuner readings, with channel,
 * frequency and modulation type as ints and power level, SNR and BER as floats. It also covers
 * version and command values, three boolean modes each with a getter and setter, a firmware
 * download from a path with status and progress polls, and a factory reset taking an int mode.
 */
package com.belretra.af.cab.system;

public interface RCabHiddenMenu
{
    void factoryReset(int mode);
    int getPacketNumSTT();
    int getPacketNumMGT();
    int getPacketLVCT();
    int getPacketNumAEIT();
    int getPacketNumAETT();
    int getPacketNumSVCT();
    int getPacketNumNIT();
    int getPacketNumNTT();
    boolean getHdcp();
    void setHdcp(boolean enabled);
    boolean getFwMonitorMode();
    void setFwMonitorMode(boolean enabled);
    boolean getFwBlockMode();
    void setFwBlockMode(boolean enabled);
    void firmwareDownload(String path);
    int getFirmwareDownloadStatus();
    int getCurrentChannel();
    int getCurrentFrequency();
    int getCurrentModType();
    float getCurrentPowerLevel();
    float getCurrentSNR();
    float getCurrentBER();
    int getDSTtriggerFWVer();
    int getDSTtriggerAppVer();
    int getmainImageFWVer();
    int getCurrentAppVer();
    String getCurrentAppName();
    int getDSTtriggerFwCommand();
    int getDSTtriggerAppCommand();
    int getFWDownloadProgress();
    boolean isTunerLocked();
}
