/*
 * Scheduler operations exposed for remote use: adding, changing, removing and looking up schedule
 * items by integer id, switching event invocation on or off, and registering an item callback.
 */
package com.belretra.af.scheduler;

import java.util.List;

public interface RScheduler {

	public int addScheduleItem(RScheduleItem item);

	public void changeScheduleItem(RScheduleItem item, int id);

	public boolean removeScheduleItem(int id);

	public RScheduleItem getScheduleItem(int id);

	public List getAllScheduleItems();

	public void enableInvokeEvent();

	public void disableInvokeEvent();

	public void setRScheduleItemCallback (RScheduleItemCallback callback);

}
