/*
 * Sends an RFilterResourceException as only its message string. read rebuilds the exception by
 * setting message on a new instance created with the no-argument constructor, and scan steps over
 * the string without building anything.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RFilterResourceExceptionCodec implements Codec {
	static private final Codec messageCodec = StringCodec.instance;

	public static final RFilterResourceExceptionCodec instance = new RFilterResourceExceptionCodec();

	public void scan(Buffer buffer) {
		messageCodec.scan(buffer);
	}

	public Object read(Buffer buffer) {
		RFilterResourceException ex = new RFilterResourceException();
		ex.message = (String)messageCodec.read(buffer);
		return ex;
	}

	public void write(Object object, Buffer buffer) {
		RFilterResourceException ex = (RFilterResourceException)object;
		messageCodec.write(ex.message, buffer);
	}

}
