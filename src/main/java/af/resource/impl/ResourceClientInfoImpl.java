/*
 * Read-only ResourceClient view over a remote RResourceClientInfo record, returning its name and
 * description fields directly on each call.
 */
package af.resource.impl;

import af.resource.ResourceClient;

import com.belretra.af.resource.RResourceClientInfo;

public class ResourceClientInfoImpl implements ResourceClient {

	private RResourceClientInfo ropResourceClientInfo;

	public ResourceClientInfoImpl(RResourceClientInfo info) {
		ropResourceClientInfo = info;
	}

	@Override
	public String getName() {
		return ropResourceClientInfo.name;
	}

	@Override
	public String getDescription() {
		return ropResourceClientInfo.description;
	}

}
