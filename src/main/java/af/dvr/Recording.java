package af.dvr;

import af.channel.Channel;
import af.epg.Program;

import com.belretra.af.dvr.RRecording;

import java.util.Map;

/**
 * Represents a recording made by the {@link RecordingManager}.
 */
public class Recording {

    /**
     * Recording is still ongoing
     */
    public static final short IN_PROGRESS_STATE = 1;

    /**
     * Recording has completed
     */
    public static final short COMPLETED_STATE = 2;

    /**
     * Recording has only partially completed
     */
    public static final short PARTIALLY_COMPLETED_STATE = 3;

    /**
     * Recording was in an error state
     */
    public static final short ERROR_STATE = 4;

    /**
     * Recording finished cleanly
     */
    public static final short END_REASON_OK = 0;

    /**
     * Recording finished due to unknown error
     */
    public static final short END_REASON_UNKNOWN_ERROR = 1;

    /**
     * Recording finished due to disk full
     */
    public static final short END_REASON_DISK_FULL = 2;

    /**
     * Recording finished due to disk error
     */
    public static final short END_REASON_DISK_ERROR = 3;


    private short state;
    private Program program;
    private long bytes;
    private String uri;
    private long recordingId;
    private long startTime;
    private long duration;
    private long endTime;
    private long expirationTime;
    private long lastViewTime;
    private int incompleteReason;
    
    private int scheduleId;
    private long scheduleStartTime;
    private long scheduleDuration;
    
    private boolean manualBlock;
    private boolean doNotDelete;
    private Channel channel;


 

    /**
     * Instantiates a new <CODE>Recording</CODE> object.
     *
     * @param recording An instance of a RRecording received from ROP
     */
    public Recording(RRecording recording) {
        this.state = recording.state;
        this.program = new Program(recording.program);
        this.bytes = recording.bytes;
        this.uri = recording.uri;
        this.startTime = recording.startTime;
        this.duration = recording.duration;
        this.endTime = recording.endTime;
        this.expirationTime = recording.expireTime;
        this.lastViewTime = recording.lastViewTime;
        this.recordingId = recording.recordingId;
        this.incompleteReason = recording.recordingInCompleteReason;
        this.scheduleId = recording.scheduleId;
        this.scheduleStartTime = recording.scheduleStartTime;
        this.scheduleDuration = recording.scheduleDuration;  
        this.manualBlock = recording.manualBlock;
        this.doNotDelete = recording.doNotDelete;
        this.channel = new Channel(recording.channel);
   }
    
    /**
     * Gets the schedule id of Recording.
     *
     * @return The schedule unique identifier
     */
    public int getScheduleId() {
        return this.scheduleId;
    }

    public long getScheduleStartTime() {
        return this.scheduleStartTime;
    }
    
    public long getScheduleDuration() {
        return this.scheduleDuration;
    }
   
    public boolean isManualBlock() {
    	return this.manualBlock;
    }
    
    public boolean isDoNotDelete() {
    	return this.doNotDelete;
    }
    
    /**
     * Gets the state of the recording.
     *
     * @return The recording state
     */
    public short getState() {
        return state;
    }

    /**
     * Gets the end reason of the recording.
     *
     * @return The recording end reason
     */
    public int getEndReason() {
        return incompleteReason;
    }


    /**
     * Get the program information associated with the recording.
     *
     * @return The program information
     */
    public Program getProgram() {
        return program;
    }

    /**
     * Get the size of the recording in bytes.
     *
     * @return The size of the recording in bytes
     */
    public long getSize() {
        return bytes;
    }

    /**
     * Gets the URI associated with the recording.
     *
     * @return The URI associated with the recording, or null
     */
    public String getUri() {
        return uri;
    }




    /**
     * Gets the start time of the recording.
     *
     * @return The start time of the recording
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Gets the current duration of the recording from the RecordingManager.
     *
     * @return The duration of the recording
     */
    public long getDuration() {
        return RecordingManager.getInstance().getCurrentRecordingDuration(recordingId);
    }


    /**
     * Gets end time of the recording.
     *
     * @return The end time of the recording
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * Gets the expiration time.
     *
     * @return The expiration time of the recording
     */
    public long getExpirationTime() {
        return expirationTime;
    }

    /**
     * Gets the last view time.
     *
     * @return The last view time
     */
    public long getLastViewTime() {
        return lastViewTime;
    }

    /**
     * Gets the thumbnail uri of the program associated with this recording.
     *
     * @return The associated thumbnail's URI
     */
    public String getThumbnailUri() {
        return program.getThumbnailUri();
    }

    /**
     * Add user data of the recording
     *
     * @throws NullPointerException if key or data is null
     */   
    public void addUserData(String key, String data) {
    	if(key == null || data == null) {
    		throw new NullPointerException();
    	}
    	
    	RecordingManager.getInstance().addUserData(recordingId, key, data);
    }

    /**
     * Get user data by key of the recording
     *
     * @return value of user data
     */ 
    public String getUserData(String key) {
    	return RecordingManager.getInstance().getUserData(recordingId, key);
    }

    /**
     * Get all user data of the recording
     *
     * @return map object containing all user data added
     */ 
	public Map<String, String> getAllUserData() {
		return RecordingManager.getInstance().getAllUserData(recordingId);
	}

    /**
     * Remove user data by key of the recording
     * 
     * @return true is success, otherwise false
     */ 
	public boolean removeUserData(String key) {
		return RecordingManager.getInstance().removeUserData(recordingId, key);
	}
	
	/**
	 * Remove all user data of the recording
	 * 
     * @return true is success, otherwise false
	 */
	public boolean removeAllUserData() {
		return RecordingManager.getInstance().removeAllUserData(recordingId);
	}
	
	/**
	 * Update program information of Recording.
	 * 
	 * On success the program of this object is refreshed from the RecordingManager.<br>
	 * 
	 * @param programInfo new program information
	 * @return true if the update succeeded, otherwise false
	 */
	public boolean updateProgramInfo(String programInfo)
    {
		boolean result = RecordingManager.getInstance().updateProgram(recordingId, programInfo);
		
		if(result)
		{
			Recording newRecording = RecordingManager.getInstance().getRecording(recordingId);
			if(newRecording != null)
            {
				program = newRecording.getProgram();
			}
		}
		
		return result;
	}
}
