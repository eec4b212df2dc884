/*
 * Interface for host control: reboot, power-mode query, change and notification with listener
 * registration, EDID bytes, front-panel text, volume and mute, boot completion and macrovision.
 */
package com.belretra.af.hostmgr;

public interface RHostManager {

    /**
     * Power-mode values 0 to 2; the int mode parameters below are not typed to these constants, so
     * other values are not ruled out here.
     */
    public static final int POWERMODE_RUNNING = 0;
    public static final int POWERMODE_ACTIVE_STANDBY = 1;
    public static final int POWERMODE_PASSIVE_STANDBY = 2;


    void reboot();

    void reboot1(int forced);

    int getPowerMode();

    boolean setPowerMode(int mode);

    void notifyPowerMode(int mode);

    void setPowerModeChangeListener(RPowerModeChangeListener listener);
    /**
     * Register or unregister the listener for system event.
     */
    void setSystemEventListener(RSystemEventListener listener);

    byte[] getEdid();

	// Front Panel Control
    void displayFrontPanel(String message);
	
    // volume control
    boolean setVolumeLevel(int volumeLevel);
	int getVolumeLevel();

    boolean setMute(boolean on);
    boolean isMute();

    int getMinVolumeLevel();
    int getMaxVolumeLevel();

    void setBootCompleted();

    // macrovision
    boolean setMacrovision(boolean enable);
    boolean isEnabledMacrovision();
}
