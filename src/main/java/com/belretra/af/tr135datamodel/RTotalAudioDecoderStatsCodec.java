/*
 * Serializes RTotalAudioDecoderStats as two consecutive i32 values, 8 bytes in all, with
 * decodedFrames first. scan, read and write must keep the same order and width.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RTotalAudioDecoderStatsCodec implements Codec {

	private static final Codec i32Codec = I32Codec.instance;

	public static final RTotalAudioDecoderStatsCodec instance = new RTotalAudioDecoderStatsCodec();

    public void scan(Buffer buffer) {
		buffer.drop(4);	// decodedFrames
		buffer.drop(4); // decodingErrors
	}

	public Object read( Buffer buffer ) {

		RTotalAudioDecoderStats obj = new RTotalAudioDecoderStats();

		obj.decodedFrames = buffer.readI32();
		obj.decodingErrors = buffer.readI32();

		return obj;
	}

	public void write( Object value, Buffer buffer ) {
		// A value of another type throws ClassCastException here, and null throws
		// NullPointerException at the first field access.
		RTotalAudioDecoderStats obj = ( RTotalAudioDecoderStats )value;
		buffer.writeI32( obj.decodedFrames );
		buffer.writeI32( obj.decodingErrors );
	}
}
