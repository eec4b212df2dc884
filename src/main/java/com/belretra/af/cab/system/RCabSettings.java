/*
 * Declares the settings operations that RCabSettingsSkel serves remotely, with int and boolean
 * results returned through the call.
 */
package com.belretra.af.cab.system;

public interface RCabSettings {
    /**
     * setAudioOutput takes its type as a plain int, and these two constants are the values named
     * for it here.
     */
    public static final int AUDIO_OUTPUT_PCM = 0;
    public static final int AUDIO_OUTPUT_AC3 = 1;

    int getAudioOutput();
    boolean setAudioOutput(int type);
    void requestFactoryReset();
    void setResolutionChangedListener(RCabSettingsListener listener);
    int setPQMode(int mode);

    void enableBTPairing(boolean onOff);

    void setForcedDownload(String filePath);

    int setStbFunction(int function, int result, int mode);

    void setSleepModeTime(int time);
    int getSleepModeTime();

    void setHDRStatus(boolean status);
    boolean getHDRStatus();

    void factoryReset();
}
