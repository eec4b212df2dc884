/*
 * Codec for no value: it writes and skips nothing, and read always yields null.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class VoidCodec implements Codec
{
	public static final VoidCodec instance = new VoidCodec();

	public void scan(Buffer buf)
	{
	}

	public Object read(Buffer buf)
	{
		return null;
	}

	public void write(Object o, Buffer buf)
	{
	}
}
