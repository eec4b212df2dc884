/*
 * Encodes an RClientGroupStats as one StringCodec string followed by two 4-byte ints. scan, read
 * and write keep that exact order.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.StringCodec;

public class RClientGroupStatsCodec implements Codec {
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec i32Codec = I32Codec.instance;
	
	public static final RClientGroupStatsCodec instance = new RClientGroupStatsCodec();

	public void scan(Buffer buffer) {
		// StringCodec.scan works out how far to skip the string, while each int that follows is
		// skipped as a fixed 4 bytes.
		stringCodec.scan(buffer);
		buffer.drop(4);
		buffer.drop(4);
	}
	
	public Object read(Buffer buffer) {
		RClientGroupStats value = new RClientGroupStats();
		value.groupAddress = (String) stringCodec.read(buffer);
		value.currentDayMaxJoinDelay = buffer.readI32();
		value.quarterHourMaxJoinDelay = buffer.readI32();
		return value;
	}
	
	public void write(Object object, Buffer buffer) {
		// Throws ClassCastException for any argument that is not an RClientGroupStats.
		RClientGroupStats value = (RClientGroupStats) object;
		stringCodec.write(value.groupAddress, buffer);
		buffer.writeI32(value.currentDayMaxJoinDelay);
		buffer.writeI32(value.quarterHourMaxJoinDelay);
	}
}
