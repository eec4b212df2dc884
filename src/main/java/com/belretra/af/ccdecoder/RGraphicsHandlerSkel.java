/*
 * Dispatches encoded requests to a wrapped RGraphicsHandler. Every request begins with a 32-bit
 * method id. processRequest decodes that method's arguments in parameter order, invokes the object
 * and stores the result with the codec that will encode it. scan consumes the same arguments
 * without invoking anything. The three create methods hand their result to InterfaceCodec, the
 * same codec that decodes surface and font arguments.
 */
package com.belretra.af.ccdecoder;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

// skeleton class
public class RGraphicsHandlerSkel extends Skeleton
{
	@Override
	public String getType() {
		return "af.ccdecoder.RGraphicsHandler";
	}

	public long getTag() {
		return 2676025033944520489L;
	}

	///////////////////////////////////////////////////////////////////////////////////
	// codecs
	///////////////////////////////////////////////////////////////////////////////////

	private static final Codec voidCodec = VoidCodec.instance;
	// not used
	@SuppressWarnings("unused")
	private static final Codec i32Codec = I32Codec.instance;
	private static final Codec interfaceCodec = InterfaceCodec.instance;
	private static final Codec rRectCodec = RRectCodec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec boolCodec = BoolCodec.instance;

	///////////////////////////////////////////////////////////////////////////////////
	// constructors
	///////////////////////////////////////////////////////////////////////////////////

	public RGraphicsHandlerSkel() {
	}

	/**
	 * object must hold an RGraphicsHandler before processRequest runs, since each handler casts
	 * it.
	 */
	public RGraphicsHandlerSkel(RGraphicsHandler object) {
		this.object = object;
	}

	///////////////////////////////////////////////////////////////////////////////////
	// scan
	///////////////////////////////////////////////////////////////////////////////////

	@Override
	public void scan(Buffer buffer) {
		// The ids and argument layouts here must match processRequest case by case, or the buffer
		// is left at the wrong position.
		switch(buffer.readI32()) {
		case 1406424295:
			rRectCodec.scan(buffer);
			break;
		case 821703360:
			interfaceCodec.scan(buffer);
			break;
		case -40640590:
			stringCodec.scan(buffer);
			// After the name string, createFont's size is one 4-byte int and bold and italic are
			// one byte each. That makes 6 bytes dropped, matching readI32 followed by two readBool
			// calls.
			buffer.drop(4);
			buffer.drop(1);
			buffer.drop(1);
			break;
		case -1813741232:
			interfaceCodec.scan(buffer);
			break;
		case -1431374341:
			// setResolution's width and height are two ints, 8 bytes in all.
			buffer.drop(4);
			buffer.drop(4);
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
		// Unknown ids throw RemoteException before any argument is read.
		switch(call.buffer.readI32()) {
		case 1406424295:
			__call_createSurface(call);
			break;
		case 821703360:
			__call_createFontContext(call);
			break;
		case -40640590:
			__call_createFont(call);
			break;
		case -1813741232:
			__call_deleteSurface(call);
			break;
		case -1431374341:
			__call_setResolution(call);
			break;
		default:
			throw new RemoteException("Method not found");
		}
	}

	private void __call_setResolution(LocalCall call) {
		Buffer buffer = call.buffer;
		int width = buffer.readI32();
		int height = buffer.readI32();
		((RGraphicsHandler)object).setResolution( width, height);
		// write response
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_createSurface(LocalCall call) {
		Buffer buffer = call.buffer;
		RRect rect = (RRect)rRectCodec.read(buffer);
		call.value = ((RGraphicsHandler)object).createSurface( rect);
		// write response
		call.codec = interfaceCodec;
		call.index = 0;
	}

	private void __call_deleteSurface(LocalCall call) {
		Buffer buffer = call.buffer;
		RSurface s = (RSurface)interfaceCodec.read(buffer);
		((RGraphicsHandler)object).deleteSurface( s);
		// write response
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_createFont(LocalCall call) {
		Buffer buffer = call.buffer;
		String name = (String)stringCodec.read(buffer);
		int size = buffer.readI32();
		// The booleans are read in parameter order, so bold must come before italic in the buffer.
		boolean bold = buffer.readBool();
		boolean italic = buffer.readBool();
		call.value = ((RGraphicsHandler)object).createFont( name, size, bold, italic);
		// write response
		call.codec = interfaceCodec;
		call.index = 0;
	}

	private void __call_createFontContext(LocalCall call) {
		Buffer buffer = call.buffer;
		RFont f = (RFont)interfaceCodec.read(buffer);
		// The font passed in is decoded as an interface reference, the same way deleteSurface
		// decodes its surface.
		call.value = ((RGraphicsHandler)object).createFontContext( f);
		// write response
		call.codec = interfaceCodec;
		call.index = 0;
	}
}
