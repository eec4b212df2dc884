/*
 * Writes an int[] as a 32-bit count then one 32-bit value per element; read rebuilds the array and
 * scan skips count times 4 bytes, and both check the count first.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class I32ArrayCodec implements Codec
{
	public static final I32ArrayCodec instance = new I32ArrayCodec();

	public void scan(Buffer buf)
	{
		int size = buf.readI32();
		checkSize(size, buf);
		buf.drop(size * 4);
	}

	public Object read(Buffer buf)
	{
		int size = buf.readI32();
		checkSize(size, buf);
		int[] array = new int[size];
		for (int i = 0; i < size; ++i)
			array[i] = buf.readI32();
		return array;
	}

	public void write(Object o, Buffer buf)
	{
		int[] array = (int[]) o;
		int size = array.length;
		buf.writeI32(size);
		for (int i = 0; i < size; ++i)
			buf.writeI32(array[i]);
	}

	private static void checkSize(int size, Buffer buf)
	{
		// Rejects negative counts; the long product avoids wrapping, e.g. 0x20000000 times 4
		// overflows int but not long.
		if (size < 0 || (long) size * 4 > buf.size())
			throw new RemoteException("invalid array size:" + size);
	}
}
