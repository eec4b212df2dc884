package af.resource;

/**
 * Provides information of the application which is provoking the contention.
 * 
 * 
 */
public interface ResourceClient {
	/**
	 * Gets the name of the application, the AppID may be used.
	 * 
	 * @return the name of the application
	 */
	String getName();

	/**
	 * Gets the description of the application.
	 * 
	 * @return the description of the application
	 */
	String getDescription();
}
