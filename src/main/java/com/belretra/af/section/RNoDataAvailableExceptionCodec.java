/*
 * Turns an RNoDataAvailableException into only its message string and back again. read creates the
 * exception with the no-argument constructor and then sets message, and scan skips the encoded
 * string without decoding it.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RNoDataAvailableExceptionCodec implements Codec {
	static private final Codec messageCodec = StringCodec.instance;

	public static final RNoDataAvailableExceptionCodec instance = new RNoDataAvailableExceptionCodec();

	public void scan(Buffer buffer) {
		messageCodec.scan(buffer);
	}

	public Object read(Buffer buffer) {
		RNoDataAvailableException ex = new RNoDataAvailableException();
		ex.message = (String)messageCodec.read(buffer);
		return ex;
	}

	public void write(Object object, Buffer buffer) {
		RNoDataAvailableException ex = (RNoDataAvailableException)object;
		messageCodec.write(ex.message, buffer);
	}

}
