/*
 * Carries one local call's buffer, result index, codec and value; reuse resets each of them and
 * removes read-context objects until none remain.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class LocalCall extends ReadContext implements Reusable {
    public Buffer buffer = new Buffer();
    public int index; // 0 normal return, 1.. the declared exception thrown
    public Codec codec;
    public Object value;

    public void reuse() {
        buffer.reuse();
        index = 0;
        codec = null;
        value = null;
        while (removeObject() != null);
    }
}
