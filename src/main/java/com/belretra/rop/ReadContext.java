/*
 * FIFO queue of objects: addObject appends, and removeObject returns the oldest, or null when
 * empty.
 */
package com.belretra.rop;

import java.util.ArrayDeque;

public class ReadContext {
    private final ArrayDeque<Object> objects = new ArrayDeque<Object>();

    public void addObject(Object o) {
        objects.add(o);
    }

    public Object removeObject() {
        return objects.poll();
    }
}
