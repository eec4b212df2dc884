package com.belretra.af.dvr;

import com.belretra.af.programmanager.RProgram;
import com.belretra.af.resource.RResourceClient;

import java.util.List;
import java.util.Map;

public interface RRecordingManager {
    int REPEAT_SUNDAY = 1;
    int REPEAT_MONDAY = 2;
    int REPEAT_TUESDAY = 4;
    int REPEAT_WEDNESDAY = 8;
    int REPEAT_THURSDAY = 16;
    int REPEAT_FRIDAY = 32;
    int REPEAT_SATURDAY = 64;

    int RUNNING_STATUS_NONE = 0;
    int RUNNING_STATUS_WAITING = 1;
    int RUNNING_STATUS_STARTED = 2;
    int RUNNING_STATUS_FINISHED = 3;
    int RUNNING_STATUS_PARTIAL_FINISHED = 4;
    int RUNNING_STATUS_ERROR = 5;

    int RECORD_TYPE_INSTANT = 1;
    int RECORD_TYPE_TIMEBASED = 2;
    int RECORD_TYPE_EVENTBASED = 3;
    int RECORD_TYPE_SERIESBASED_MASTER = 4;
    int RECORD_TYPE_SERIESBASED_ITEM = 5;

    int SCHEDULE_ERROR_SCHEDULE_CONFLICT = 1;
    int SCHEDULE_ERROR_RECORDING_MAX = 2;
    int SCHEDULE_ERROR_NO_RESOURCE = 3;

    int CONFLICT_NO_PROBLEM = 0;
    int CONFLICT_OTHER_SCHEDULES = 1;
    int CONFLICT_USER_SETTING = 2;
    int CONFLICT_BROADCAST_CHANGE = 3;

    /**
     *  Creates a session object (RRecordingSession) which can be used to start recording
     *  an audio/video channel with the call-back object and the resource client object.
     *
     * @param cb callback object of recording session.
     * @param client resource client object.
     * @return null if create session fails,
     *         otherwise returns a session object (RRecordingSession)
     * @see RRecordingSession
     * @see RRecordingSessionCallback
     */
    RRecordingSession createRecordingSession(RRecordingSessionCallback cb, RResourceClient client);

    /**
     * Returns all recordings stored in the present set-top box.
     */
    List getRecordings();

    List getRecordingsByScheduleId(int scheduleId, boolean isRecording);

    /**
     * @param id - recording's unique identifier.
     * @return null - if invalid parameter,
     *         otherwise recording object
     */
    RRecording getRecording(long id);
    
    /**
     * Obtains all recordings stored in the present set-top box and passes them to the given callback.
     */
    void getRecordingsAsync(RRecordingsCallback cb);

    /**
     *  Starts an instant recording of the given channel.
     * @param uri a URI of recordable channel.
     * @param duration recording duration.
     * @return the recording object of the newly added recording.
     */
    RRecording startInstantRecording(String uri, long duration);


    /**
     * Deletes a recording with the given URI.
     * @param uri - recording's URI.
     * @return true if deleted successfully.
     */
    boolean deleteRecording(String uri);
    
    /**
     * Returns true if stops recording successfully.
     * @param uri - recording's URI.
     */
    boolean stopRecording(String uri);

    /**
     * Set default record directory of set-top box.
     */
    void setDefaultRecordDirectory(String storageDir);

    /**
     * Returns default record directory of set-top box.
     */
    String getDefaultRecordDirectory();

    void setHDDReady(boolean hddReady);

    boolean isHDDReady();
    
    void addRecordingManagerStateListener(RRecordingManagerStateListener listener);

    void removeRecordingManagerStateListener(RRecordingManagerStateListener listener);
    /**
     * Register an application to monitor state change of schedules.
     */
    void setRScheduleMonitor(RScheduleMonitor monitor);

    /**
     * @param id schedule id.
     * @return schedule.
     */
    RSchedule getSchedule(int id);

    /**
     * @return a list of multiple object of Schedule.
     */
    List getSchedules();

    /**
     * Add  a schedule to present set-top box.
     *
     * @param uri a URI of recordable channel.
     * @param startTime start epoch time of schedule.
     * @param duration recording duration of schedule.
     * @param manualBlock true for lock.
     * @param repeatMask repeat mask of schedule.
     * @return a schedule of newly added schedule.
     */
    RSchedule addTimeBasedSchedule(String uri, long startTime, long duration, boolean manualBlock, int repeatMask);

    /**
     * Add  a schedule for the given program to present set-top box.
     *
     * @param program program to record.
     * @return a schedule of newly added schedule.
     */
    RSchedule addEventBasedSchedule(RProgram program);

    RSchedule addSeriesBasedSchedule(String seriesId);

    RSchedule addSeriesBasedScheduleWithProgram(String seriesId, RProgram program);

    /**
     * Update a schedule to present set-top box.
     * @return true if updated successfully.
     */
    boolean updateSchedule(RSchedule schedule);

    /**
     * Deletes the given recording schedules.
     *
     * @param list schedules to remove.
     * @return true if deleted successfully.
     */
    boolean removeSchedules(List list);

    /**
     * Deletes a recording schedule with the given schedule pid.
     *
     * @param pid pid of schedule to remove.
     * @return true if deleted successfully.
     */
    boolean removeSchedule(int pid);

    int getScheduleRunningState(int id);

    /**
     *  Returns recorded duration of specified recording.
     * @param id - recording's unique identifier.
     * @return recorded duration of the recording
     */
    long getCurrentRecordingDuration(long id);

    void addUserData(long id, String name, String value);

    String getUserData(long id, String name);
    
    Map getAllUserData(long id);

    boolean removeUserData(long id, String name);
    
    boolean removeAllUserData(long id);
    
    boolean updateProgram(long id, String programUri);
    
    boolean setDoNotDeleteFlag(long id, boolean flag);

    boolean setManualBlockFlag(long id, boolean flag);

    String getExtData(long id, String name);
    
    void addScheduleUserData(int id, String name, String value);

    String getScheduleUserData(int id, String name);

    Map getAllScheduleUserData(int id);

    boolean removeScheduleUserData(int id, String name);

    boolean removeAllScheduleUserData(int id);

    void notifyFormatMounted();

    void notifyFormatUnMounted();

    void notifyFormatStarted();

    void notifyFormatCompleted();
    
    void notifyFormatError(int errorCode);

    void setRStorageFormatHandler(RStorageFormatHandler handler);
    
    void setRStorageFormatListener(RStorageFormatListener listener);
        
    void format();
    
    boolean isStorageMounted();
}
