/*
 * Encodes an RAVStream as seven consecutive StringCodec strings in field declaration order. read
 * and write walk that order field by field, and scan steps over the same seven strings so a record
 * can be skipped.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RAVStreamCodec implements Codec {
	private static final Codec stringCodec = StringCodec.instance;
	
	public static final RAVStreamCodec instance = new RAVStreamCodec();

	/**
	 * Makes seven scans, one per field. The count must match read and write, or any data after
	 * this record in the buffer is misaligned.
	 */
	public void scan(Buffer buffer) {
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
	}
	
	public Object read(Buffer buffer) {
		RAVStream value = new RAVStream();
		value.status = (String) stringCodec.read(buffer);
		value.name = (String) stringCodec.read(buffer);
		value.frontEnd = (String) stringCodec.read(buffer);
		value.audioDecoder = (String) stringCodec.read(buffer);
		value.videoDecoder = (String) stringCodec.read(buffer);
		value.ca = (String) stringCodec.read(buffer);
		value.pvrState = (String) stringCodec.read(buffer);
		return value;
	}
	
	public void write(Object object, Buffer buffer) {
		// Throws ClassCastException for any argument that is not an RAVStream.
		RAVStream value = (RAVStream) object;
		stringCodec.write(value.status, buffer);
		stringCodec.write(value.name, buffer);
		stringCodec.write(value.frontEnd, buffer);
		stringCodec.write(value.audioDecoder, buffer);
		stringCodec.write(value.videoDecoder, buffer);
		stringCodec.write(value.ca, buffer);
		stringCodec.write(value.pvrState, buffer);
	}
}
