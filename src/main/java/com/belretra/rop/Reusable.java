package com.belretra.rop;

/**
 * Interface of reusable objects.
 */
public interface Reusable {
    /**
     * Reset internal fields so as this object can be reused.
     */
    void reuse();
}
