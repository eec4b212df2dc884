package af.channel;

/**
 * A listener responsible for capturing transport stream scan events
 * 
 *
 */
public interface TSScanEventListener {

	/**
	 * error is scan failed
	 */
	public static final int ERROR_SCAN_FAILED = 1;
	
	/**
	 * error is scan canceled
	 */
	public static final int ERROR_SCAN_CANCELED = 2;

	/**
	 * called when the scan start
	 */
	public void onScanStarted();

	/**
	 * called when the scan finishes
	 */
	public void onScanFinished();

	/**
	 * called when an error occurs for the scan
	 * 
	 * @param errorCode  errorCode
	 * @param message  errorMessage
	 */
	public void onError(int errorCode, String message);
}
