/*
 * Callbacks for lock, unlock, pre-notify and PIN unlock events.
 */
package com.belretra.af.hostmgr;

public interface RScreenLockHandler {

    public void onLock();

    public void onUnlock();

    public void onPreNotify();

    public boolean onUnlockWithPin(String pin);

}
