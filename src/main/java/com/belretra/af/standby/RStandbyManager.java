/*
 * Remote contract for standby handling: a client registers a listener under its client id,
 * unregisters by that id and reports readiness with standbyReady.
 */
package com.belretra.af.standby;

public interface RStandbyManager {
    public static final int STANDBY_STATE_S0 = (int)0;
    public static final int STANDBY_STATE_S1 = (int)1;
    public static final int STANDBY_STATE_S2 = (int)2;
    public static final int STANDBY_STATE_S3 = (int)3;
    /**
     * The state values run consecutively from 0, so STANDBY_STATE_S5 carries 4, not 5.
     */
    public static final int STANDBY_STATE_S5 = (int)4;
    
    public void registerStandbyStatusChangedListener(String clientId, RStandbyListener listener);
    public void unregisterStandbyStatusChangedListener(String clientId);
    public void standbyReady(String clientId);
}
