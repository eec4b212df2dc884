package com.belretra.rop;

/** Client proxy of a remote object. */
public abstract class Stub {
   public Remote remote;

   public abstract String __getType();

   public abstract long __getTag();
}
