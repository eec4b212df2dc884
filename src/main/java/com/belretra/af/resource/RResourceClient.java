/*
 * Exposes a client's name and description; RResourceClientSkel casts its target to this type and
 * forwards remote calls to both getters.
 */
package com.belretra.af.resource;

public interface RResourceClient {
    public String getName();
    public String getDescription();
}
