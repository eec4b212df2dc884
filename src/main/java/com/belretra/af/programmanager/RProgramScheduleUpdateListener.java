/*
 * A notification with no arguments, dispatched by RProgramScheduleUpdateListenerSkel.
 */
package com.belretra.af.programmanager;

public interface RProgramScheduleUpdateListener {
    abstract public void onProgramScheduleUpdated();
}
