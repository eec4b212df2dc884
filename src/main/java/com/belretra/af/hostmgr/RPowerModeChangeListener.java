/*
 * Callback for power-mode changes that also answers an integer wakeup-delay query.
 */
package com.belretra.af.hostmgr;

public interface RPowerModeChangeListener {

    void onPowerModeChange(int mode);

    int checkWakeupDelay();
}
