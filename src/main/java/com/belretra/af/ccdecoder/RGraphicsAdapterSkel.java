/*
 * Dispatches encoded requests to a wrapped RGraphicsAdapter, which has a single method.
 * processRequest reads the 32-bit method id, decodes the RGraphicsHandler argument with
 * InterfaceCodec, calls setGraphicsHandler and marks the response as void. scan reads the same id
 * and skips that argument without calling the object. Any other id throws RemoteException from
 * both methods.
 */
package com.belretra.af.ccdecoder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.VoidCodec;

// skeleton class
public class RGraphicsAdapterSkel extends Skeleton
{
	@Override
	public String getType() {
		return "af.ccdecoder.RGraphicsAdapter";
	}

	public long getTag() {
		return 6445070915620331664L;
	}

	///////////////////////////////////////////////////////////////////////////////////
	// codecs
	///////////////////////////////////////////////////////////////////////////////////

	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec interfaceCodec = InterfaceCodec.instance;

	///////////////////////////////////////////////////////////////////////////////////
	// constructors
	///////////////////////////////////////////////////////////////////////////////////

	public RGraphicsAdapterSkel() {
	}

	/**
	 * The cast in __call_setGraphicsHandler requires object to be an RGraphicsAdapter before any
	 * request arrives.
	 */
	public RGraphicsAdapterSkel(RGraphicsAdapter object) {
		this.object = object;
	}

	///////////////////////////////////////////////////////////////////////////////////
	// scan
	///////////////////////////////////////////////////////////////////////////////////

	@Override
	public void scan(Buffer buffer) {
		switch(buffer.readI32()) {
		case 1602457419:
			interfaceCodec.scan(buffer);
			break;
		default:
			throw new RemoteException("Method not found");
		}
	}

	///////////////////////////////////////////////////////////////////////////////////
	// process request
	///////////////////////////////////////////////////////////////////////////////////

	@Override
	public void processRequest(LocalCall call) {
		switch(call.buffer.readI32()) {
		case 1602457419:
			__call_setGraphicsHandler(call);
			break;
		default:
			throw new RemoteException("Method not found");
		}
	}

	private void __call_setGraphicsHandler(LocalCall call) {
		Buffer buffer = call.buffer;
		// The handler arrives as an interface reference, decoded by the same codec that scan uses
		// to skip it.
		RGraphicsHandler gh = (RGraphicsHandler)interfaceCodec.read(buffer);
		((RGraphicsAdapter)object).setGraphicsHandler( gh);
		// write response
		call.codec = voidCodec;
		// No value is set for a void method; only the codec and index change.
		call.index = 0;
	}
}
