/*
 * Encodes a string as a 32-bit length followed by that many UTF-8 bytes, with length -1 standing
 * for null.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

import java.nio.charset.StandardCharsets;

public class StringCodec implements Codec
{
	public static final StringCodec instance = new StringCodec();

	public void scan(Buffer buf)
	{
		// Skips the payload without decoding it; any negative length, including the null marker,
		// skips nothing.
		buf.drop(Math.max(0, buf.readI32()));
	}

	public Object read(Buffer buf)
	{
		int size = buf.readI32();
		if (size == -1)
			return null;
		// The size is checked against the remaining bytes before allocating, so a bad length
		// cannot request a huge array.
		if (size < 0 || size > buf.size())
			throw new RemoteException("invalid string size:" + size);
		byte[] bytes = new byte[size];
		buf.readBytes(bytes, 0, size);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public void write(Object o, Buffer buf)
	{
		if (o == null)
		{
			buf.writeI32(-1);
			return;
		}
		byte[] bytes = ((String) o).getBytes(StandardCharsets.UTF_8);
		// The length counts bytes, not chars: "é" is written as length 2.
		buf.writeI32(bytes.length);
		buf.writeBytes(bytes, 0, bytes.length);
	}
}
