/*
 * Abstract base holding a public remote field; subclasses supply __getType and __getTag.
 */
package com.belretra.rop;

public abstract class Stub {
    public Remote remote;

    public abstract String __getType();

    public abstract long __getTag();
}
