/*
 * Adapts an application ResourceClient for remote export: createSkeleton wraps this object, and
 * both getters delegate to the wrapped client.
 */
package af.resource.impl;

import af.resource.ResourceClient;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceClientSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class ResourceClientImpl implements Exportable, RResourceClient {
	private ResourceClient appResourceClient;

	public Skeleton createSkeleton() {
		return new RResourceClientSkel(this);
	}

	/**
	 * Must run before either getter, because they dereference the client without a null check.
	 */
	public void setResourceClient(ResourceClient _appResourceClient) {
		appResourceClient = _appResourceClient;
	}

	@Override
	public String getName() {
		return appResourceClient.getName();
	}

	@Override
	public String getDescription() {
		return appResourceClient.getDescription();
	}
}
