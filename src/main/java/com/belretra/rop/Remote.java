/*
 * Handle that, when garbage-collected, reports its id and count to its registry.
 */
package com.belretra.rop;

public class Remote {
    int count;  // ref count
    public int id;
    public Registry registry;

    Stub stub;

    protected void finalize() {
        registry.notifyRemoteDestroy(id, count);
    }
}
