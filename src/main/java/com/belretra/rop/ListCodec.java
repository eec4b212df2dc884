/*
 * Encodes a List as a 32-bit count followed by each item, written through the item codec given at
 * construction, so lists of any supported element type can nest.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

import java.util.ArrayList;
import java.util.List;

public class ListCodec implements Codec
{
	private final Codec itemCodec;

	public ListCodec(Codec itemCodec)
	{
		this.itemCodec = itemCodec;
	}

	public void scan(Buffer buf)
	{
		int size = buf.readI32();
		while (size-- > 0)
			itemCodec.scan(buf);
	}

	public Object read(Buffer buf)
	{
		int size = buf.readI32();
		if (size < 0)
			throw new RemoteException("invalid list size:" + size);
		// Capacity is capped by buf.size() so that a large count cannot preallocate huge storage
		// before the reads fail.
		List list = new ArrayList(Math.min(size, buf.size()));
		while (size-- > 0)
			list.add(itemCodec.read(buf));
		return list;
	}

	@SuppressWarnings("unchecked")
	public void write(Object o, Buffer buf)
	{
		List list = (List) o;
		int size = list.size();
		buf.writeI32(size);
		for (int i = 0; i < size; ++i)
			itemCodec.write(list.get(i), buf);
	}
}
