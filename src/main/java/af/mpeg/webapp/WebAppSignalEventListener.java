package af.mpeg.webapp;

/**
 * WebApp signal event listener.
 */
public interface WebAppSignalEventListener
{	   
	/**
	 * When WebApp is appeared
	 * @param app
	 * @param channelUri
	 */
	public void added(WebApp app, String channelUri);

	public void removed(WebApp app, String channelUri);
	
	public void downloaded(WebApp app, String channelUri);

}
