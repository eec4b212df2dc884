package af.resource;

/**
 * Provides additional contention information when there are higher priority applications currently holding necessary AV/IF resources.
 * 
 * 
 */
public interface ResourceContentionContext {

	/**
	 * Gets the array of ResourceClientSets representing the applications currently holding all or part of resources required for the new AV/IF service.
	 * The set of resources held by each ResourceClientSet is a disjoint set. Returned ResourceClientSet instances are listed in the descending order of priority.
	 * If there is no possibility for requesting to successfully acquire the needed resources, the array shall be empty
	 * 
	 * 
	 */
	ResourceClientSet[] getClientSets();

	/**
	 * When this method is called, the resources which had been currently held by a ResourceClientSet(clientSet) shall be abandoned. This will enable the requesting application to acquire new resources for the new AV/IF service.
	 * (Note that other application may use the resources which will be abandoned by this method.)
	 * 
	 * @param clientSet
	 *            A ResourceClientSet to be abandoned.
	 */
	void abandonClientSet(ResourceClientSet clientSet);
}
