package af.dvr;

/**
 * RecordingScheduleMonitor interface.
 * <p>This interface has to be implemented to get recording schedule events.
 */
public interface RecordingScheduleMonitor{
	/**
	 * Monitors new schedule registration events.
	 *
	 * @param schedule registered schedule
	 */
	public void onRegisterSchedule(RecordingSchedule schedule);

	/**
	 * Monitors prepare schedule events.
	 *
	 * @param schedule prepared schedule
	 * @param startTime schedule start time
	 */
	public void onPrepareSchedule(RecordingSchedule schedule, long startTime);

	/**
	 * Monitors start schedule events.
	 *
	 * @param schedule started schedule
	 * @param startTime schedule start time
	 */
	public void onStartSchedule(RecordingSchedule schedule, long startTime);

	/**
	 * Monitors finish schedule events
	 *
	 * @param schedule finished schedule
	 * @param endTime schedule end time
	 */
	public void onEndSchedule(RecordingSchedule schedule, long endTime);

	/**
	 * Monitors scheudle updates.
	 *
	 * @param schedule updated schedule
	 */
	public void onUpdateSchedule(RecordingSchedule schedule);

	/**
	 * Monitors schedule failed events
	 *
	 * @param schedule failed schedule
	 * @param reason failed reason
	 * @param conflictedSchedules conflicted schedules
	 */
	public void onScheduleFailed(RecordingSchedule schedule, int reason, RecordingSchedule[] conflictedSchedules);
}
