/*
 * Holds one process-wide instance that forwards listener registration and standby-ready notices to
 * an RStandbyManager object, which the constructor looks up from RopMain by name. The constructor
 * also builds a client id from the class name and process id. Every call to the manager passes
 * that id, so register, unregister and ready from one process all name the same client. If the
 * lookup returned null, each method only logs an error: ready then returns false, while the two
 * listener methods still return true.
 */
package com.belretra.standby;

import af.main.RopMain;

import android.util.Log;

import com.belretra.af.standby.RStandbyManager;

/**
 * A class to manage power state changes.
 * 
 */
public class LowPowerManager {
    private static final String TAG = "LowPowerManager";

    private static LowPowerManager mInstance = null;
    private RStandbyManager ropStandbyManager = null;
    /**
     * Built once in the constructor; for process id 1234 it reads
     * ClassName:LowPowerManager_PID:1234.
     */
    private String mUniqueId = null;

    /**
     * Gets the single LowPowerManager instance.
     * 
     * @return A LowPowerManager instance.
     */
    public static synchronized LowPowerManager getInstance() {
        // The static method is synchronized, so two threads making the first call at the same time
        // still create only one instance.
        if (null == mInstance) {
            mInstance = new LowPowerManager();
        }
        return mInstance;
    }

    private LowPowerManager() {
        Log.i(TAG, "create LowPowerManager");
        mUniqueId = "ClassName:";
        mUniqueId += getClass().getSimpleName();
        mUniqueId += "_PID:";
        mUniqueId += android.os.Process.myPid();

        this.ropStandbyManager = (RStandbyManager) RopMain.getObject("RStandbyManager");
        if (this.ropStandbyManager == null) {
            Log.e(TAG, "ERROR : RStandbyManager is not set.");
        }
    }

    /**
     * Sets a LowPowerListener to receive events of power state change.
     *
     * @param eventListener A listener.
     * @return True for success.
     */
    public boolean setLowPowerEventListener(LowPowerListener eventListener) {
        // A null listener throws NullPointerException here, from getClass, before anything is
        // registered.
        Log.i(TAG, "setLowPowerEventListener() mUniqueId: " + this.mUniqueId + " Listener ClassName: "
                + eventListener.getClass().getSimpleName());
        synchronized (this) {
            if (this.ropStandbyManager != null) {
                this.ropStandbyManager.registerStandbyStatusChangedListener(this.mUniqueId, eventListener);
            } else {
                Log.e(TAG, "ERROR : RStandbyManager is not set.");
            }
        }
        return true;
    }

    /**
     * Unsets a LowPowerListener.
     *
     * @return True for success.
     */
    public boolean unsetLowPowerEventListener() {
        Log.i(TAG, "unsetLowPowerEventListener() mUniqueId: " + this.mUniqueId);
        synchronized (this) {
            if (this.ropStandbyManager != null) {
                this.ropStandbyManager.unregisterStandbyStatusChangedListener(this.mUniqueId);
            } else {
                Log.e(TAG, "ERROR : RStandbyManager is not set.");
            }
        }
        return true;
    }

    /**
     * Notifies ready to standby state change.
     *
     * @return True for success.
     */
    public boolean ready() {
        Log.i(TAG, "ready() mUniqueId: " + this.mUniqueId);
        if (this.ropStandbyManager != null) {
            this.ropStandbyManager.standbyReady(this.mUniqueId);
        } else {
            Log.e(TAG, "ERROR : RStandbyManager is not set.");
            return false;
        }
        return true;
    }
}
