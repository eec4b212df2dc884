package com.belretra.rop;

/**
 * Logging entry points whose bodies are empty, so each call discards its message; the class
 * inherits the flags of LogConsts.
 */
public class Log implements LogConsts
{
	private static final int ED=1;

	public static void fatal(Object msg)
	{
	}

	public static void error(Object msg)
	{
	}

	public static void warn(Object msg)
	{
	}

	public static void info(Object msg)
	{
	}


	public static void debug(Object msg)
	{
	}


	public static void trace(Object msg)
	{
	}

}
