/*
 * Encodes an RInvalidSourceException as only its message string and decodes one from it. read uses
 * the no-argument constructor and then sets message, while scan skips the string without creating
 * an exception.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RInvalidSourceExceptionCodec implements Codec {
	static private final Codec messageCodec = StringCodec.instance;

	public static final RInvalidSourceExceptionCodec instance = new RInvalidSourceExceptionCodec();

	public void scan(Buffer buffer) {
		messageCodec.scan(buffer);
	}

	public Object read(Buffer buffer) {
		RInvalidSourceException ex = new RInvalidSourceException();
		ex.message = (String)messageCodec.read(buffer);
		return ex;
	}

	public void write(Object object, Buffer buffer) {
		RInvalidSourceException ex = (RInvalidSourceException)object;
		messageCodec.write(ex.message, buffer);
	}

}
