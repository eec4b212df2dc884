/*
 * Receives a schedule item plus a system time at four points of its schedule, with the same four
 * method names as RReminderItemCallback but taking RScheduleItem.
 */
package com.belretra.af.scheduler;

public interface RScheduleItemCallback {
    public  void onStartSchedule(RScheduleItem item, long systemTime);
    public  void onEndSchedule(RScheduleItem item, long systemTime);
    public  void onPreSchedule(RScheduleItem item, long systemTime);
    public  void onPostSchedule(RScheduleItem item, long systemTime);
}
