/*
 * Self-describing codec: each value is one type byte followed by its payload, and lists and maps
 * recurse for their elements. write picks the tag from the runtime class, and read rebuilds boxed
 * values through New and the String and byte-array codecs. Only null, Boolean, Integer, Long,
 * Double, String, byte[], List and Map can be written; any other class throws. So a Float is
 * rejected and is not widened.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VariantCodec implements Codec
{
	public static final VariantCodec instance = new VariantCodec();

	/**
	 * These values are the type byte that starts every encoded value.
	 */
	private static final int NULL = 0, BOOL = 1, I32 = 2, I64 = 3, F64 = 4, STRING = 5, BYTES = 6, LIST = 7, MAP = 8;

	public void scan(Buffer buf)
	{
		// Skipping needs the nested tags parsed anyway, so scan decodes the value and drops the
		// result.
		read(buf); // holds no object references
	}

	public Object read(Buffer buf)
	{
		// readI8 is signed, so a byte 0xFF reads as -1 and ends in the default branch.
		int type = buf.readI8();
		switch (type)
		{
		case NULL: return null;
		case BOOL: return New.bool(buf.readBool());
		case I32: return New.i32(buf.readI32());
		case I64: return New.i64(buf.readI64());
		case F64: return New.f64(buf.readF64());
		case STRING: return StringCodec.instance.read(buf);
		case BYTES: return I8ArrayCodec.instance.read(buf);
		case LIST:
		{
			int size = buf.readI32();
			// Every element takes at least one byte, so a count above the remaining bytes is
			// rejected before ArrayList(size) allocates.
			if (size < 0 || size > buf.size())
				throw new RemoteException("invalid list size:" + size);
			List list = new ArrayList(size);
			while (size-- > 0)
				list.add(read(buf));
			return list;
		}
		case MAP:
		{
			int size = buf.readI32();
			if (size < 0 || size > buf.size())
				throw new RemoteException("invalid map size:" + size);
			Map map = new HashMap();
			while (size-- > 0)
				map.put(read(buf), read(buf));
			return map;
		}
		default:
			throw new RemoteException("invalid variant type:" + type);
		}
	}

	public void write(Object o, Buffer buf)
	{
		// Class tests run in order, and the first match decides the tag.
		if (o == null)
			buf.writeI8(NULL);
		else if (o instanceof Boolean)
		{
			buf.writeI8(BOOL);
			buf.writeBool((Boolean) o);
		}
		else if (o instanceof Integer)
		{
			buf.writeI8(I32);
			buf.writeI32((Integer) o);
		}
		else if (o instanceof Long)
		{
			buf.writeI8(I64);
			buf.writeI64((Long) o);
		}
		else if (o instanceof Double)
		{
			buf.writeI8(F64);
			buf.writeF64((Double) o);
		}
		else if (o instanceof String)
		{
			buf.writeI8(STRING);
			StringCodec.instance.write(o, buf);
		}
		else if (o instanceof byte[])
		{
			buf.writeI8(BYTES);
			I8ArrayCodec.instance.write(o, buf);
		}
		else if (o instanceof List)
		{
			List list = (List) o;
			buf.writeI8(LIST);
			// The count is the number of elements, not bytes, and each element is written with its
			// own type byte.
			buf.writeI32(list.size());
			for (Object item : list)
				write(item, buf);
		}
		else if (o instanceof Map)
		{
			Map<?, ?> map = (Map<?, ?>) o;
			buf.writeI8(MAP);
			// Entries are written in the map's iteration order, key then value.
			buf.writeI32(map.size());
			for (Map.Entry<?, ?> e : map.entrySet())
			{
				write(e.getKey(), buf);
				write(e.getValue(), buf);
			}
		}
		else
			throw new RemoteException("invalid variant:" + o.getClass().getName());
	}
}
