/*
 * Wraps a remote RResourceClientSet. Each entry of its client list becomes a
 * ResourceClientInfoImpl once, at construction, and the remote set is kept so it can be handed
 * back to the remote side.
 */
package af.resource.impl;

import af.resource.ResourceClient;
import af.resource.ResourceClientSet;

import com.belretra.af.resource.RResourceClientInfo;
import com.belretra.af.resource.RResourceClientSet;

import java.util.List;

public class ResourceClientSetImpl implements ResourceClientSet {

	private RResourceClientSet ropClientSet;
	private ResourceClientInfoImpl[] clients;

	public ResourceClientSetImpl(RResourceClientSet _ropClientSet) {
		ropClientSet = _ropClientSet;
		List clientSet = ropClientSet.clientSet;
		clients = new ResourceClientInfoImpl[clientSet.size()];
		int i = 0;
		// The raw list is cast unchecked, so an entry of any other type throws ClassCastException
		// here.
		for (RResourceClientInfo info: (List<RResourceClientInfo>)clientSet) {
			clients[i] = new ResourceClientInfoImpl(info);
			i++;
		}
	}

	public RResourceClientSet getRopClientSet() {
		return ropClientSet;
	}

	/**
	 * Returns the internal array itself, so writes by a caller change this set.
	 */
	public ResourceClient[] getClients() {
		return clients;
	}

}
