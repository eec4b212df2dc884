/*
 * Lists the contending client sets and lets one of them be abandoned;
 * RResourceContentionContextSkel serves both methods remotely.
 */
package com.belretra.af.resource;

import java.util.List;

public interface RResourceContentionContext {
    public List getClientSets();
    public void abandonClientSet(RResourceClientSet clientSet);
}
