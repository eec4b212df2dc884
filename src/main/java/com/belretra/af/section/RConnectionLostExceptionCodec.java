/*
 * Encodes an RConnectionLostException as nothing but its message string and rebuilds one from that
 * string. read builds the exception with the no-argument constructor and then sets message, while
 * scan skips the string without decoding it.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RConnectionLostExceptionCodec implements Codec {
	static private final Codec messageCodec = StringCodec.instance;

	public static final RConnectionLostExceptionCodec instance = new RConnectionLostExceptionCodec();

	public void scan(Buffer buffer) {
		messageCodec.scan(buffer);
	}

	public Object read(Buffer buffer) {
		RConnectionLostException ex = new RConnectionLostException();
		ex.message = (String)messageCodec.read(buffer);
		return ex;
	}

	public void write(Object object, Buffer buffer) {
		RConnectionLostException ex = (RConnectionLostException)object;
		messageCodec.write(ex.message, buffer);
	}

}
