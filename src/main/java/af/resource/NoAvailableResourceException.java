package af.resource;

/**
 * This exception occurs when necessary AV/IF resources are not available when starting an AV or IF service.
 * 
 * 
 */
public class NoAvailableResourceException extends Exception {

	static final long serialVersionUID = 201612241325000L;

	private String resourceName;

	public NoAvailableResourceException(String resourceName) {
		this.resourceName = resourceName;
	}

	
	/**
	 * Gets the unavailable resource name.
	 * 
	 * @return the unavailable resource name
	 */
	public String getResourceName() {
		return resourceName;
	}

}
