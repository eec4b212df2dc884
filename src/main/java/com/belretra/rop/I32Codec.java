/*
 * Reads, writes or skips one boxed Integer as a four-byte value; a non-Integer argument to write
 * fails its cast.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class I32Codec implements Codec
{
	public static final I32Codec instance = new I32Codec();

	public void scan(Buffer buf)
	{
		buf.drop(4);
	}

	public Object read(Buffer buf)
	{
		return New.i32(buf.readI32());
	}

	public void write(Object o, Buffer buf)
	{
		buf.writeI32(((Integer) o).intValue());
	}
}
