package af.dvr;

/**
 * RecordingSessionCallback
 * <p> Receives the events of a RecordingSession.
 */
public interface RecordingSessionCallback{
	/** 
	 * Reason of recording error: unknown error
	 */
	public static final short RECORDING_ERROR_UNKNOWN = 1;
	public static final short RECORDING_ERROR_INSUFFICIENT_SPACE = 2;
	public static final short RECORDING_ERROR_NO_AVAILABLE_RESOURCE = 3;
	public static final short RECORDING_ERROR_DISK_ERROR = 4;
	public static final short RECORDING_ERROR_WRITE_ERROR = 5;

	/**  
	 * called when this session tunes a channel.
	 */
	public void onTuned();

	/**  
	 * called when this session starts recording.
	 *
	 * @param uriOfRecordedService recorded content URI
	 */
	public void onRecordingStarted(java.lang.String uriOfRecordedService);
	
	/**  
	 * called when this session stopped recording.
	 */
	public void onRecordingStopped();

	/**
	 * Reports any error that happens.
	 *
	 *@param error short value of error.
	 */
	public void onError(short error);
}
