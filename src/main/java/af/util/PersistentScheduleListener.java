/*
 * Receives the four schedule events that PersistentScheduler forwards, each with a new
 * PersistentScheduleItem and the actualStartTime it was given.
 */
package af.util;

public interface PersistentScheduleListener {
    public void onStartSchedule(PersistentScheduleItem item, long actualStartTime);
    public void onEndSchedule(PersistentScheduleItem item, long actualStartTime);
    public void onPreSchedule(PersistentScheduleItem item, long actualStartTime);
    public void onPostSchedule(PersistentScheduleItem item, long actualStartTime);
}
