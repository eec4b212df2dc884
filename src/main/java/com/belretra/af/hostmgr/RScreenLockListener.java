/*
 * Callback told of a lock state change, with the new state.
 */
package com.belretra.af.hostmgr;

public interface RScreenLockListener {

    public void onStateChange(boolean locked);

}
