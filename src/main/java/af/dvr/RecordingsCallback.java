package af.dvr;

/**
 * RecordingsCallback
 * <p> The implementation of this callback must implement a way to receive the list of all recording asynchronously.
 */
public interface RecordingsCallback{
	/**
	 * Called when recordings are retrieved.
	 *
	 * @param recordings list of retrieved recordings.
	 */
	public void onRecordingReceived(Recording[] recordings);
}
