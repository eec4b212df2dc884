/*
 * Receives a reminder item plus a system time at four points of its schedule;
 * RReminderItemCallbackSkel forwards remote calls to these methods.
 */
package com.belretra.af.scheduler;

public interface RReminderItemCallback {
    public  void onStartSchedule(RReminderItem item, long systemTime);
    public  void onEndSchedule(RReminderItem item, long systemTime);
    public  void onPreSchedule(RReminderItem item, long systemTime);
    public  void onPostSchedule(RReminderItem item, long systemTime);
}
