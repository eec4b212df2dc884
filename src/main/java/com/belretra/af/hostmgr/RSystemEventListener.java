/*
 * Callback receiving a system event as two integer codes.
 */
package com.belretra.af.hostmgr;

public interface RSystemEventListener {

    public void onSystemEvent(int serviceEvent, int mediaAction);

}
