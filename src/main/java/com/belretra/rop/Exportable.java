/*
 * Implemented by objects that can build their own Skeleton on demand.
 */
package com.belretra.rop;

public interface Exportable {
   public Skeleton createSkeleton();
}
