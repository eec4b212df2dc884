/*
 * Encodes a Map as a 32-bit entry count, then each key followed by its value, each through its own
 * codec; read rebuilds a HashMap and scan skips the same layout.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

import java.util.HashMap;
import java.util.Map;

public class MapCodec implements Codec
{
	private final Codec keyCodec;
	private final Codec valueCodec;

	public MapCodec(Codec keyCodec, Codec valueCodec)
	{
		this.keyCodec = keyCodec;
		this.valueCodec = valueCodec;
	}

	public void scan(Buffer buf)
	{
		int size = buf.readI32();
		while (size-- > 0)
		{
			keyCodec.scan(buf);
			valueCodec.scan(buf);
		}
	}

	public Object read(Buffer buf)
	{
		int size = buf.readI32();
		if (size < 0)
			throw new RemoteException("invalid map size:" + size);
		// Capacity is capped by buf.size() to avoid a large upfront allocation for a large count;
		// a repeated key keeps only its last value.
		Map map = new HashMap(Math.min(size, buf.size()));
		while (size-- > 0)
		{
			Object key = keyCodec.read(buf);
			Object value = valueCodec.read(buf);
			map.put(key, value);
		}
		return map;
	}

	@SuppressWarnings("unchecked")
	public void write(Object o, Buffer buf)
	{
		Map map = (Map) o;
		buf.writeI32(map.size());
		for (Object key : map.keySet())
		{
			keyCodec.write(key, buf);
			valueCodec.write(map.get(key), buf);
		}
	}
}
