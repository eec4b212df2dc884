/*
 * Translates a remote RResourceContentionException into the application's exception types. Without
 * a contention context it yields a plain NoAvailableResourceException. Otherwise it yields a
 * ResourceContentionException that carries a ResourceContentionContextImpl built from the
 * context's client sets.
 */
package af.resource.impl;

import af.resource.NoAvailableResourceException;
import af.resource.ResourceContentionException;

import com.belretra.af.resource.RResourceContentionContext;
import com.belretra.af.resource.RResourceContentionException;

import java.util.List;

/**
 * 
 * To convert RopException into proper af.resource Exception class
 * 
 */
public class ResourceClientUtil {
	public static NoAvailableResourceException makeException(RResourceContentionException rex) {
		String resourceName = rex.resourceName;
		RResourceContentionContext ropContentionContext = rex.resourceContentionContext;
		if (ropContentionContext == null) {
			return new NoAvailableResourceException(resourceName);
		} else {
			// The raw list goes where List<RResourceClientSet> is expected, so each element must
			// be an RResourceClientSet.
			List ropClientSets = ropContentionContext.getClientSets();
			ResourceContentionContextImpl contentionContext =
					new ResourceContentionContextImpl(ropContentionContext, ropClientSets);
			return new ResourceContentionException(resourceName, contentionContext);
		}
	}
}
