package af.channel.fcc;

public class FccPrimingEvent extends FccEvent {
	/**
	 * Result code, priming succeeded.
	 */
	public static final int SUCCEEDED = 0;
	
	/**
	 * Result code, no resource available. last priming request is failed.
	 */
	public static final int ERROR_NO_RESOURCE = -1;
	
	/**
	 * Result code, last tune request is failed.
	 */
	public static final int ERROR_TUNE_FAIL = -2;
	
	/**
	 * Result code, Error occurred by requested channel is not exist.
	 */
	public static final int ERROR_CONTENT_NOT_FOUND = -3;
	
	public static final int ERROR_UNKNOWN = -4;
	
	public FccPrimingEvent(String channelUri, int resultCode) {
		super(channelUri, resultCode);
	}
	
	@Override
	public String getChannelUri() {
		return super.getChannelUri();
	}
	
	@Override
	public int getCode() {
		return super.getCode();
	}
	
	@Override
	public String toString() {
		return "[FccPrimingEvent] channel=" + channelUri + ",resultCode=" + code;
	}
}
