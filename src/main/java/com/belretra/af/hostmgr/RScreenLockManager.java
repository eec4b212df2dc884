/*
 * Remote contract for screen lock control: locking and unlocking directly or by PIN, querying
 * state, setting a handler, managing listeners, and reading or replacing the schedule setting.
 */
package com.belretra.af.hostmgr;

public interface RScreenLockManager {

    public void start();

    public void setScreenLockHandler(RScreenLockHandler m);

    public void setLockState(boolean locked);

    public void addScreenLockListener(RScreenLockListener l);

    public void removeScreenLockListener(RScreenLockListener l);

    public void lock();

    public void unlock();

    public boolean unlockWithPin(String pin);

    public boolean isLocked();

    public RScreenLockSetting getScreenLockSetting();

    public void setScreenLockSetting(RScreenLockSetting s);

}
