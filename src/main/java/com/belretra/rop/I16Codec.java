/*
 * Reads, writes or skips one boxed Short as a two-byte value; write throws ClassCastException for
 * any other type.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class I16Codec implements Codec
{
	public static final I16Codec instance = new I16Codec();

	public void scan(Buffer buf)
	{
		buf.drop(2);
	}

	public Object read(Buffer buf)
	{
		return New.i16(buf.readI16());
	}

	public void write(Object o, Buffer buf)
	{
		buf.writeI16(((Short) o).shortValue());
	}
}
