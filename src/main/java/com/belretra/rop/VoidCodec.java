package com.belretra.rop;

import com.belretra.io.Buffer;

/** No bytes: the return of a void method. */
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
