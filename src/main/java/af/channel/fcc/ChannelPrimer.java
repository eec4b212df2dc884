package af.channel.fcc;

import af.resource.NoAvailableResourceException;

/**
 * This is a resource that provides FCC(Fast Channel Change) function.
 */
public interface ChannelPrimer {
	/**
	 * Prime channel for quick start when tune.
	 * If newly request occurs in state that already priming, then priming for previous channel will be stopped immediately.
	 * @param channelUri uri of channel
	 * @param primingPriority priority for priming
	 */
	void primeChannel(String channelUri, int primingPriority) throws NoAvailableResourceException;
	
	/**
	 * Change priority for priming. Nothing happened if there is no channel for priming.
	 * @param newPriority new priority
	 */
	void changePriority(int newPriority);
	
	int getPriority();
	
	/**
	 * Stop priming.
	 */
	void stopPrime();
	
	String getPrimedChannelUri();
	/**
	 * Set FCC event listener.<br>
	 * @param fccEventListener event listener
	 */
	void setFccEventListener(FccEventListener fccEventListener);
}
