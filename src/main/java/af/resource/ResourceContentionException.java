package af.resource;

/**
 * This exception occurs when necessary AV/IF resources are currently held by higher priority applications.
 * 
 * 
 */
public class ResourceContentionException extends NoAvailableResourceException {

	static final long serialVersionUID = 201612241328000L;

	private ResourceContentionContext resourceContentionContext;

	public ResourceContentionException(String resourceName, ResourceContentionContext resourceContentionContext) {
		super(resourceName);
		this.resourceContentionContext = resourceContentionContext;
	}


	/**
	 * Gets the ResourceContentionContext for this exception.
	 * 
	 * @return the ResourceContentionContext for this exception
	 */
	public ResourceContentionContext getResourceContentionContext() {
		return resourceContentionContext;
	}

}
