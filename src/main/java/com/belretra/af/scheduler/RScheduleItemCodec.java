/*
 * Converts an RScheduleItem to and from its binary form: a 32-bit id, four 64-bit times, 32-bit
 * week and day values, then a map of strings to byte arrays. read and write handle the fields in
 * the same fixed order, and scan skips that same layout without building an object. A change to
 * any field therefore has to be made in all three methods.
 */
package com.belretra.af.scheduler;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.MapCodec;
import com.belretra.rop.StringCodec;

import java.util.Map;

public class RScheduleItemCodec implements Codec {
	static private final Codec intCodec = I32Codec.instance;
	static private final Codec longCodec = I64Codec.instance;
	static private final Codec userDataCodec = new MapCodec(StringCodec.instance, I8ArrayCodec.instance);

	/**
	 * Shared instance, used directly here and inside the list codec in RSchedulerSkel.
	 */
	public static final RScheduleItemCodec instance = new RScheduleItemCodec();

	public void scan(Buffer buffer) {
		// The fixed part is 4+8+8+8+8+4+4 = 44 bytes; only the trailing map has a variable length,
		// so its own codec skips it.
		buffer.drop(4);
		buffer.drop(8);
		buffer.drop(8);
		buffer.drop(8);
		buffer.drop(8);
		buffer.drop(4);
		buffer.drop(4);
		userDataCodec.scan(buffer);
	}

	public Object read(Buffer buffer) {
		RScheduleItem st = new RScheduleItem();
		st.id = buffer.readI32();
		st.startTime = buffer.readI64();
		st.duration = buffer.readI64();
		st.preTime = buffer.readI64();
		st.postTime = buffer.readI64();
		st.week = buffer.readI32();
		st.day = buffer.readI32();
		// Each call to read builds a new item, and the map comes last because it is the only
		// variable-length field.
		st.userData = (Map)userDataCodec.read(buffer);
		return st;
	}

	public void write(Object object, Buffer buffer) {
		RScheduleItem st = (RScheduleItem)object;
		buffer.writeI32(st.id);
		buffer.writeI64(st.startTime);
		buffer.writeI64(st.duration);
		buffer.writeI64(st.preTime);
		buffer.writeI64(st.postTime);
		buffer.writeI32(st.week);
		buffer.writeI32(st.day);
		userDataCodec.write(st.userData, buffer);
	}

}
