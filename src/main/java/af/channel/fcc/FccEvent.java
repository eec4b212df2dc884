/*
 * Pairs a channel URI with an integer code; the protected constructor lets only subclasses and
 * same-package code create events.
 */
package af.channel.fcc;

public class FccEvent {
	protected String channelUri;
	protected int code;
	
	protected FccEvent(String channelUri, int code) {
		this.channelUri = channelUri;
		this.code = code;
	}
	
	public String getChannelUri() {
		return channelUri;
	}
	
	public int getCode() {
		return code;
	}
}
