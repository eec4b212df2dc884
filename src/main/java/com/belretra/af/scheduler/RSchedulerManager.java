/*
 * Looks up a scheduler by name; RSchedulerManagerSkel serves this call remotely.
 */
package com.belretra.af.scheduler;

public interface RSchedulerManager {

	public RScheduler getScheduler(String name);

}
