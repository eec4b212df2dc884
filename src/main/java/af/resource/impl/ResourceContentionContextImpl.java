/*
 * Application view of a remote contention context. The constructor converts each remote client set
 * into a ResourceClientSetImpl, keeping list order. abandonClientSet maps a chosen set back to its
 * remote original and forwards the request.
 */
package af.resource.impl;

import af.resource.ResourceClientSet;
import af.resource.ResourceContentionContext;

import com.belretra.af.resource.RResourceClientSet;
import com.belretra.af.resource.RResourceContentionContext;

import java.util.List;

public class ResourceContentionContextImpl implements ResourceContentionContext {

	private RResourceContentionContext ropResourceContentionContext;
	private ResourceClientSet[] resourceClientSet;

	public ResourceContentionContextImpl(RResourceContentionContext ropResourceContentionContext, List<RResourceClientSet> ropClientSets) {
		this.ropResourceContentionContext = ropResourceContentionContext;
		int len = ropClientSets.size();
		resourceClientSet = new ResourceClientSet[len];
		int i = 0;
		for (RResourceClientSet ropClientSet: ropClientSets) {
			resourceClientSet[i] = new ResourceClientSetImpl(ropClientSet);
			i++;
		}
	}

	public ResourceClientSet[] getClientSets() {
		return resourceClientSet;
	}

	/**
	 * Only sets created by ResourceClientSetImpl work here; any other ResourceClientSet
	 * implementation throws ClassCastException at the cast.
	 */
	public void abandonClientSet(ResourceClientSet clientSet) {
		ropResourceContentionContext.abandonClientSet(((ResourceClientSetImpl) clientSet).getRopClientSet());
	}

}
