/*
 * Creates, looks up and removes reminders, and sets the reminder callback and the pre- and
 * post-notification values. RReminderManagerSkel decodes remote calls and forwards them here.
 */
package com.belretra.af.scheduler;

import com.belretra.af.programmanager.RProgram;

import java.util.List;

public interface RReminderManager {
    public static final int REMINDER_TYPE_TIMEBASED = 1;
    public static final int REMINDER_TYPE_EVENTBASED = 2;

    public void setRReminderCallback(RReminderItemCallback callback);
    /**
     * The skeleton passes each argument straight through in this order and encodes the returned
     * item with a NullableCodec around RReminderItemCodec.
     */
    public RReminderItem addTimeBasedReminder(String channelUri, long startTime, long duration, boolean persist, int repeatDay);
    public RReminderItem addEventBasedReminder(RProgram program);
    public boolean removeReminders(int[] ids);
    public boolean removeReminder(int id);
    public RReminderItem getReminder(int id);
    public List getReminders();
    public void setPreNotifyTimeReminder(long milli);
    public void setPostNotifyTimeReminder(long milli);
}
