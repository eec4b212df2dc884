/*
 * Checked exception that carries a contention context and the name of the contested resource.
 * RResourceContentionExceptionCodec fills both fields after using the no-argument constructor.
 */
package com.belretra.af.resource;

public class RResourceContentionException extends Exception {
    public RResourceContentionContext resourceContentionContext;
    public String resourceName;

    public RResourceContentionException() {}
    public RResourceContentionException(RResourceContentionContext resourceContentionContext, String resourceName) {
        this.resourceContentionContext = resourceContentionContext;
        this.resourceName = resourceName;
    }
}
