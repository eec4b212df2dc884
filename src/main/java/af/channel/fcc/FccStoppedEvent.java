/*
 * Stop event whose inherited code is the stop reason, such as USER_STOP; the getter overrides only
 * delegate to the base class.
 */
package af.channel.fcc;

public class FccStoppedEvent extends FccEvent {
	public static final int USER_STOP = 1;
	public static final int SYSTEM_ANOTHER_USAGE = 3;
	
	public FccStoppedEvent(String channelUri, int stopReasonCode) {
		super(channelUri, stopReasonCode);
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
		// Reads the protected fields directly, for example "[FccStoppedEvent]
		// channel=x,reasonCode=1".
		return "[FccStoppedEvent] channel=" + channelUri + ",reasonCode=" + code;
	}
}
