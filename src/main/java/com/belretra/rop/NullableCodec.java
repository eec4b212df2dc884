/*
 * Prefixes a wrapped codec's value with a one-byte marker: 0 for null and 1 for present.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class NullableCodec implements Codec
{
	private Codec codec;

	public NullableCodec(Codec codec)
	{
		this.codec = codec;
	}

	public void scan(Buffer buf)
	{
		int v = buf.readI8();
		if (v == 0) // null
			return;
		codec.scan(buf);
	}

	public Object read(Buffer buf)
	{
		// Any nonzero marker counts as present, not only 1.
		int v = buf.readI8();
		if (v == 0) // null
			return null;
		return codec.read(buf);
	}

	public void write(Object o, Buffer buf)
	{
		if (o == null)
		{
			buf.writeI8(0);
			return;
		}
		buf.writeI8(1);
		codec.write(o, buf);
	}
}
