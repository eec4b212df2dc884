/*
 * Callbacks receiving an upgrade command, alone or with a status.
 */
package com.belretra.af.cab.firmwareupgrademanager;

public interface RFirmwareUpgradeListener
{
    void onUpgradeCommand(int command);
    void onUpgradeCommandWithStatus(int command, int status);
}
