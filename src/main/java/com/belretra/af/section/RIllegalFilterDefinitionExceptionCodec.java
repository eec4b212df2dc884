/*
 * Maps an RIllegalFilterDefinitionException to and from a single message string. read builds an
 * empty exception with the no-argument constructor and then assigns message, and scan skips the
 * string, so no other state of the exception is carried across.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RIllegalFilterDefinitionExceptionCodec implements Codec {
	static private final Codec messageCodec = StringCodec.instance;

	public static final RIllegalFilterDefinitionExceptionCodec instance = new RIllegalFilterDefinitionExceptionCodec();

	public void scan(Buffer buffer) {
		messageCodec.scan(buffer);
	}

	public Object read(Buffer buffer) {
		RIllegalFilterDefinitionException ex = new RIllegalFilterDefinitionException();
		ex.message = (String)messageCodec.read(buffer);
		return ex;
	}

	public void write(Object object, Buffer buffer) {
		RIllegalFilterDefinitionException ex = (RIllegalFilterDefinitionException)object;
		messageCodec.write(ex.message, buffer);
	}

}
