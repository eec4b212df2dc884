/*
 * Manager side of firmware upgrades: a listener is registered, an upgrade started, a reboot
 * requested, and the current command and status polled.
 */
package com.belretra.af.cab.firmwareupgrademanager;

public interface RFirmwareUpgradeManager
{
    /**
     * Codes in the 100 range mirror the 200 range for application downloads; only the 200 range
     * adds an all-completed code, 205.
     */
    int DOWNLOAD_STARTED = 100;
    int DOWNLOAD_LOADING = 101;
    int DOWNLOAD_STOPPED = 102;
    int NOT_ENOUGH_MEMORY = 103;
    int DOWNLOAD_COMPLETED = 104;

    int APP_DOWNLOAD_STARTED = 200;
    int APP_DOWNLOAD_LOADING = 201;
    int APP_DOWNLOAD_STOPPED = 202;
    int APP_DOWNLOAD_NOT_ENOUGH_MEMORY = 203;
    int APP_DOWNLOAD_COMPLETED = 204;
    int APP_DOWNLOAD_ALL_COMPLETED = 205;


	int DEFERREDMODE = 0;
	int NOEXCEPTION = 1;
	int NOWMODE = 2;

    void setFirmwareUpgradeListener(RFirmwareUpgradeListener listener);
    void startUpgrade();
    void requestReboot();
    int getCurrentDownloadCommand();
    int getCurrentDownloadStatus();
}
