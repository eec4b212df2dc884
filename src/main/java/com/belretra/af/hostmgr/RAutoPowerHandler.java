/*
 * Callback interface with two argument-less notifications, one for power on and one for power off.
 */
package com.belretra.af.hostmgr;

public interface RAutoPowerHandler {

    void onPowerOn();

    void onPowerOff();
}
