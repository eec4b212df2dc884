package af.channel;

/**
 * This interface listens for incoming channels callbacks
 * 
 *
 */
public interface ChannelsCallback {
	
	/**
	 * onChannelDataReceived
	 * 
	 * @param channelList  channel list
	 */
	public void onChannelDataReceived(Channel[] channelList);
}
