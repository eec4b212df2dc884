package af.resource;

/**
 * A set of applications which are requesting the necessary resources, either currently holding the necessary resources or competing with for them.
 * 
 * 
 */
public interface ResourceClientSet {

	/**
	 * Gets the array of ResourceClient
	 * 
	 * @return the array of ResourceClient
	 */
	ResourceClient[] getClients();
}
