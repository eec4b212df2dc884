/*
 * Encodes an RCA as three consecutive strings, in the order status, name, smartCardReader. scan,
 * read and write all walk that fixed order.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RCACodec implements Codec {
	private static final Codec stringCodec = StringCodec.instance;
	
	public static final RCACodec instance = new RCACodec();

	/**
	 * Skips exactly the three strings read would consume, so the buffer ends at the same position
	 * either way.
	 */
	public void scan(Buffer buffer) {
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
	}
	
	public Object read(Buffer buffer) {
		RCA value = new RCA();
		value.status = (String) stringCodec.read(buffer);
		value.name = (String) stringCodec.read(buffer);
		value.smartCardReader = (String) stringCodec.read(buffer);
		return value;
	}
	
	public void write(Object object, Buffer buffer) {
		RCA value = (RCA) object;
		stringCodec.write(value.status, buffer);
		stringCodec.write(value.name, buffer);
		stringCodec.write(value.smartCardReader, buffer);
	}
}
