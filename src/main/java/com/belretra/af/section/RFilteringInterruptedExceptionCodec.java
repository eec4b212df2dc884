/*
 * Puts an RFilteringInterruptedException on the wire as only its message string. read creates an
 * instance with the no-argument constructor and fills in message, and scan passes over the string
 * without decoding it; no other state of the exception is carried.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RFilteringInterruptedExceptionCodec implements Codec {
	static private final Codec messageCodec = StringCodec.instance;

	public static final RFilteringInterruptedExceptionCodec instance = new RFilteringInterruptedExceptionCodec();

	public void scan(Buffer buffer) {
		messageCodec.scan(buffer);
	}

	public Object read(Buffer buffer) {
		RFilteringInterruptedException ex = new RFilteringInterruptedException();
		ex.message = (String)messageCodec.read(buffer);
		return ex;
	}

	public void write(Object object, Buffer buffer) {
		RFilteringInterruptedException ex = (RFilteringInterruptedException)object;
		messageCodec.write(ex.message, buffer);
	}

}
