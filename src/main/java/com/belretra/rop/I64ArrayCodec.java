/*
 * Writes a long[] as a 32-bit count then one 64-bit value per element; read rebuilds the array and
 * scan skips count times 8 bytes, and both check the count first.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class I64ArrayCodec implements Codec
{
	public static final I64ArrayCodec instance = new I64ArrayCodec();

	public void scan(Buffer buf)
	{
		int size = buf.readI32();
		checkSize(size, buf);
		buf.drop(size * 8);
	}

	public Object read(Buffer buf)
	{
		int size = buf.readI32();
		checkSize(size, buf);
		long[] array = new long[size];
		for (int i = 0; i < size; ++i)
			array[i] = buf.readI64();
		return array;
	}

	public void write(Object o, Buffer buf)
	{
		long[] array = (long[]) o;
		int size = array.length;
		buf.writeI32(size);
		for (int i = 0; i < size; ++i)
			buf.writeI64(array[i]);
	}

	private static void checkSize(int size, Buffer buf)
	{
		// Multiplying as long keeps a count such as 0x20000000 from wrapping to 0 when multiplied
		// by 8 in int and slipping past the bound.
		if (size < 0 || (long) size * 8 > buf.size())
			throw new RemoteException("invalid array size:" + size);
	}
}
