/*
 * Writes a short[] as a 32-bit count then one 16-bit value per element; read rebuilds the array
 * and scan skips its bytes, and both check the count first.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class I16ArrayCodec implements Codec
{
	public static final I16ArrayCodec instance = new I16ArrayCodec();

	public void scan(Buffer buf)
	{
		int size = buf.readI32();
		checkSize(size, buf);
		buf.drop(size * 2);
	}

	public Object read(Buffer buf)
	{
		int size = buf.readI32();
		checkSize(size, buf);
		short[] array = new short[size];
		for (int i = 0; i < size; ++i)
			array[i] = buf.readI16();
		return array;
	}

	public void write(Object o, Buffer buf)
	{
		short[] array = (short[]) o;
		int size = array.length;
		buf.writeI32(size);
		for (int i = 0; i < size; ++i)
			buf.writeI16(array[i]);
	}

	private static void checkSize(int size, Buffer buf)
	{
		// The long cast stops overflow: a count of 0x40000000 times 2 wraps in int, but as a long
		// it stays large and fails the bound.
		if (size < 0 || (long) size * 2 > buf.size())
			throw new RemoteException("invalid array size:" + size);
	}
}
