/*
 * Dispatches encoded requests to a wrapped RSurface. Each request starts with a 32-bit method id.
 * processRequest decodes the arguments, calls fillRectSolid, scroll or onUpdated, and sets a void
 * response. scan reads the same id and skips the same bytes. None of the three methods returns a
 * value, so call.value is never set in this class.
 */
package com.belretra.af.ccdecoder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.VoidCodec;

// skeleton class
public class RSurfaceSkel extends Skeleton
{
	@Override
	public String getType() {
		return "af.ccdecoder.RSurface";
	}

	public long getTag() {
		return 8450041243431027662L;
	}

	///////////////////////////////////////////////////////////////////////////////////
	// codecs
	///////////////////////////////////////////////////////////////////////////////////

	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec rRectCodec = RRectCodec.instance;
	// not used
	@SuppressWarnings("unused")
	private static final Codec i32Codec = I32Codec.instance;

	///////////////////////////////////////////////////////////////////////////////////
	// constructors
	///////////////////////////////////////////////////////////////////////////////////

	public RSurfaceSkel() {
	}

	/**
	 * Each __call_ method casts object to RSurface, so it must hold one before requests are
	 * processed.
	 */
	public RSurfaceSkel(RSurface object) {
		this.object = object;
	}

	///////////////////////////////////////////////////////////////////////////////////
	// scan
	///////////////////////////////////////////////////////////////////////////////////

	@Override
	public void scan(Buffer buffer) {
		switch(buffer.readI32()) {
		case 2070637051:
			rRectCodec.scan(buffer);
			// The color after the rectangle is one 4-byte int, read by readI32 in
			// __call_fillRectSolid.
			buffer.drop(4);
			break;
		case -1254511371:
			break;
		case 1138329649:
			// scroll carries five ints (dir, x, y, w and h), so 5 × 4 = 20 bytes are dropped in
			// the same order that __call_scroll reads them.
			buffer.drop(4);
			buffer.drop(4);
			buffer.drop(4);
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
		switch(call.buffer.readI32()) {
		case 2070637051:
			__call_fillRectSolid(call);
			break;
		case -1254511371:
			__call_onUpdated(call);
			break;
		case 1138329649:
			__call_scroll(call);
			break;
		default:
			throw new RemoteException("Method not found");
		}
	}

	private void __call_fillRectSolid(LocalCall call) {
		Buffer buffer = call.buffer;
		RRect r = (RRect)rRectCodec.read(buffer);
		int color = buffer.readI32();
		((RSurface)object).fillRectSolid( r, color);
		// write response
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_scroll(LocalCall call) {
		Buffer buffer = call.buffer;
		// dir is passed through unchecked, so any int reaches scroll, not only SCROLL_UP or
		// SCROLL_DOWN.
		int dir = buffer.readI32();
		int x = buffer.readI32();
		int y = buffer.readI32();
		int w = buffer.readI32();
		int h = buffer.readI32();
		((RSurface)object).scroll( dir, x, y, w, h);
		// write response
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_onUpdated(LocalCall call) {
		Buffer buffer = call.buffer;
		((RSurface)object).onUpdated();
		// write response
		call.codec = voidCodec;
		call.index = 0;
	}
}
