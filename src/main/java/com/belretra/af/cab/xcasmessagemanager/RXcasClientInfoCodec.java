/*
 * Stateless singleton codec that moves an RXcasClientInfo to and from a Buffer as two 16-bit
 * values followed by a string; read, write and scan must walk the fields in the same order.
 */
package com.belretra.af.cab.xcasmessagemanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I16Codec;
import com.belretra.rop.StringCodec;

public class RXcasClientInfoCodec implements Codec {
	public static final RXcasClientInfoCodec instance = new RXcasClientInfoCodec();
	private static final Codec shortCodec = I16Codec.instance;
	private static final Codec stringCodec = StringCodec.instance;

	public void scan(Buffer buffer) {
		// Skips each 16-bit field by its fixed 2-byte width, so the string is scanned from the
		// right offset.
		buffer.drop(2);
		buffer.drop(2);
		stringCodec.scan(buffer);
	}
	public Object read(Buffer buffer) {
		RXcasClientInfo object = new RXcasClientInfo();
		object.VendorId = buffer.readI16();
		object.Version = buffer.readI16();
		object.LaunchedTime = (String)stringCodec.read(buffer);
		return object;
	}
	public void write(Object value, Buffer buffer) {
		RXcasClientInfo object = (RXcasClientInfo)value;
		buffer.writeI16(object.VendorId);
		buffer.writeI16(object.Version);
		stringCodec.write(object.LaunchedTime, buffer);
	}
}
