package com.belretra.standby;

import com.belretra.af.standby.RStandbyListener;
import com.belretra.af.standby.RStandbyListenerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/**
 * Listener for events of power state changes.
 * 
 */
public abstract class LowPowerListener implements Exportable, RStandbyListener {

    public static final int LowPower_STATE_S0 = 0;
    public static final int LowPower_STATE_S1 = 1;
    public static final int LowPower_STATE_S2 = 2;
    public static final int LowPower_STATE_S3 = 3;
    public static final int LowPower_STATE_S5 = 4;

    /**
     * Notifies change of power state.
     *
     * @param state The new power state.
     * 
     * @see LowPowerManager#setLowPowerEventListener
     */
    @Override
    public abstract void lowPowerStatusChanged(int state);

    @Override
    public Skeleton createSkeleton() {
        return new RStandbyListenerSkel(this);
    }
}
