/*
 * Keeps a pool of released objects for each class, plus boxing helpers. get pops a pooled instance
 * or builds one through the no-argument constructor. release calls reuse and then pushes the
 * object onto the pool for its runtime class. Pools are a HashMap shared under the class lock.
 */
package com.belretra.rop;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class New {
    private static final Map<Class, ArrayDeque<Object>> pools = new HashMap<Class, ArrayDeque<Object>>();

    public static synchronized Object get(Class c) {
        ArrayDeque<Object> pool = pools.get(c);
        if (pool != null && !pool.isEmpty())
            return pool.pop();
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a class without an accessible no-argument constructor,
            // surface as RemoteException.
            throw new RemoteException("cannot create " + c.getName(), e);
        }
    }

    /**
     * reuse runs before the lock is taken; an object that is not Reusable throws
     * ClassCastException and is never pooled.
     */
    public static void release(Object o) {
        ((Reusable) o).reuse();
        synchronized (New.class) {
            // Keyed by runtime class, so a subclass instance returns only to its own pool and not
            // to get of its superclass.
            ArrayDeque<Object> pool = pools.get(o.getClass());
            if (pool == null)
                pools.put(o.getClass(), pool = new ArrayDeque<Object>());
            pool.push(o);
        }
    }

    /**
     * valueOf may return shared cached instances rather than fresh objects.
     */
    public static Boolean bool(boolean v) { return Boolean.valueOf(v); }
    public static Byte i8(byte v) { return Byte.valueOf(v); }
    public static Short i16(short v) { return Short.valueOf(v); }
    public static Integer i32(int v) { return Integer.valueOf(v); }
    public static Long i64(long v) { return Long.valueOf(v); }
    public static Float f32(float v) { return Float.valueOf(v); }
    public static Double f64(double v) { return Double.valueOf(v); }

    private New() {}
}
