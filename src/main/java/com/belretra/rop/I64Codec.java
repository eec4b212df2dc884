/*
 * Reads, writes or skips one boxed Long as an eight-byte value; write casts its argument to Long.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class I64Codec implements Codec
{
	public static final I64Codec instance = new I64Codec();

	public void scan(Buffer buf)
	{
		buf.drop(8);
	}

	public Object read(Buffer buf)
	{
		return New.i64(buf.readI64());
	}

	public void write(Object o, Buffer buf)
	{
		buf.writeI64(((Long) o).longValue());
	}
}
