/*
 * Serializes RTotalVideoDecoderStats as four i32 values, 16 bytes in all, in the order frameRate,
 * lostFrames, decodedFrames, iDecodedFrames. scan, read and write must list them identically, or
 * every later field would shift.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RTotalVideoDecoderStatsCodec implements Codec {

	private static final Codec i32Codec = I32Codec.instance;

	public static final RTotalVideoDecoderStatsCodec instance = new RTotalVideoDecoderStatsCodec();

    public void scan(Buffer buffer) {
		buffer.drop(4);	// frameRate
		buffer.drop(4); // lostFrames
		buffer.drop(4);	// decodedFrames
		buffer.drop(4); // iDecodedFrames
	}

	public Object read( Buffer buffer ) {

		RTotalVideoDecoderStats obj = new RTotalVideoDecoderStats();

		obj.frameRate = buffer.readI32();
		obj.lostFrames = buffer.readI32();
		obj.decodedFrames = buffer.readI32();
		obj.iDecodedFrames = buffer.readI32();

		return obj;
	}

	public void write( Object value, Buffer buffer ) {
		// A value of another type throws ClassCastException, and null throws NullPointerException
		// at the first field access.
		RTotalVideoDecoderStats obj = ( RTotalVideoDecoderStats )value;
		buffer.writeI32( obj.frameRate );
		buffer.writeI32( obj.lostFrames );
		buffer.writeI32( obj.decodedFrames );
		buffer.writeI32( obj.iDecodedFrames );
	}
}
