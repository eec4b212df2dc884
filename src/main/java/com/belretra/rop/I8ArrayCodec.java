/*
 * Writes a byte[] as a 32-bit count followed by the raw bytes, copied in one call rather than
 * element by element; read and scan check the count before copying or skipping.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class I8ArrayCodec implements Codec
{
	public static final I8ArrayCodec instance = new I8ArrayCodec();

	public void scan(Buffer buf)
	{
		int size = buf.readI32();
		checkSize(size, buf);
		buf.drop(size);
	}

	public Object read(Buffer buf)
	{
		int size = buf.readI32();
		checkSize(size, buf);
		byte[] array = new byte[size];
		buf.readBytes(array, 0, size);
		return array;
	}

	public void write(Object o, Buffer buf)
	{
		byte[] array = (byte[]) o;
		int size = array.length;
		buf.writeI32(size);
		buf.writeBytes(array, 0, size);
	}

	private static void checkSize(int size, Buffer buf)
	{
		// Elements are one byte each, so there is no multiply and no overflow guard is needed.
		if (size < 0 || size > buf.size())
			throw new RemoteException("invalid array size:" + size);
	}
}
