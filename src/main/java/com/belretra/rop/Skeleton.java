/*
 * Abstract server-side handler holding an id, count and target object; subclasses process calls
 * and scan buffers.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public abstract class Skeleton {
    int count; // ref count
    public int id;
    public abstract void processRequest(LocalCall call);
    public abstract void scan(Buffer buffer);
    public abstract String getType();
    public abstract long getTag();
    public Object object;
}
