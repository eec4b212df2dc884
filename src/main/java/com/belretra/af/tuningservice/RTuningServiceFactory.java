/*
 * Creates an RTuningService from a resource client.
 */
package com.belretra.af.tuningservice;

import com.belretra.af.resource.RResourceClient;

public interface RTuningServiceFactory {
    RTuningService createTuningService(RResourceClient client);
}
