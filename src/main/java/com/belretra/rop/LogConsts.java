/*
 * Holds six compile-time boolean constants, all false, shared through Log.
 */
package com.belretra.rop;

public interface LogConsts {
	public static final boolean F=false;
	public static final boolean E=false;
	public static final boolean W=false;
	public static final boolean I=false;
	public static final boolean D=false;
	public static final boolean T=false;
}
