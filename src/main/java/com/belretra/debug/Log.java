/*
 * Offers four static logging calls that write a tagged code and message to standard error, each
 * printing only when its matching constant flag is true.
 */
package com.belretra.debug;

public class Log {

	/**
	 * All four flags are false, so every call below prints nothing until a flag is switched on.
	 */
	public static final boolean EL_ROP_ERR  = false;
	public static final boolean EL_ROP_WARN = false;
	public static final boolean EL_ROP_MSG  = false;
	public static final boolean EL_ROP_DBG  = false;

	public static final int ED_ROP		= 0x00000001;

	/**
	 * When enabled, err(5, "bad") prints "err: 5: bad".
	 */
	public static void err(int acode, String amsg) {
		if(EL_ROP_ERR)System.err.println("err: "+acode + ": "+amsg);
	}

	public static void wrn(int acode, String amsg) {
		if(EL_ROP_WARN)System.err.println("wrn: "+acode + ": "+amsg);
	}

	public static void msg(int acode, String amsg) {
		if(EL_ROP_MSG)System.err.println("msg: "+acode + ": "+amsg);
	}

	public static void dbg(int acode, String amsg) {
		if(EL_ROP_DBG)System.err.println("dbg: "+acode + ": "+amsg);
	}

}
