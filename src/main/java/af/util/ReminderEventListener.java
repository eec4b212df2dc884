package af.util;

public interface ReminderEventListener {
    /**
     * This method is called when reminder's startTime is elapsed.
     */
    public void onStartReminder(ReminderItem r, long semaphore);

    /**
     * This method is called when reminder's endTime is elapsed.
     */
    public void onEndReminder(ReminderItem r, long semaphore);

    /**
     * This method is called when reminder's startTime-preTime(milisec) is elapsed.
     * @see ReminderManager#setPreNotifyTimeReminder(long)
     */
    public void onPreReminder(ReminderItem r, long semaphore);

    /**
     * This method is called when reminder's endTime+postTime(milisec) is elapsed.
     * @see ReminderManager#setPostNotifyTimeReminder(long)
     */
    public void onPostReminder(ReminderItem r, long semaphore);
}
