package af.channel;

/**
 * An interface listening for events when the channel list has been updated
 * 
 *
 */
public interface ChannelListUpdateListener {
	
	/**
	 * gets channel updates
	 * 
	 * @param channelList  channel list
	 */
	public void onChannelListUpdated(String channelList);
}
