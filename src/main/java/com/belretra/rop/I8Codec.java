/*
 * Reads, writes or skips one boxed Byte as a single byte; write casts its argument to Byte.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class I8Codec implements Codec
{
	public static final I8Codec instance = new I8Codec();

	public void scan(Buffer buf)
	{
		buf.drop(1);
	}

	public Object read(Buffer buf)
	{
		return New.i8(buf.readI8());
	}

	public void write(Object o, Buffer buf)
	{
		buf.writeI8(((Byte) o).byteValue());
	}
}
