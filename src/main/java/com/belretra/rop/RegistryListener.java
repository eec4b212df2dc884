package com.belretra.rop;

/**
 * Listener notified when a registry is disposed.
 * 
 * @see Registry
 */
public interface RegistryListener {
    /**
     * Callback function called when the given registry has been disposed.
     */
    public void registryDisposed(Registry registry);
}
