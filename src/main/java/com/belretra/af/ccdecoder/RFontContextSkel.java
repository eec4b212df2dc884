/*
 * Dispatches encoded requests to a wrapped RFontContext. Each request starts with a 32-bit method
 * id. processRequest decodes the arguments for that id, calls the object, and leaves the result
 * and its codec in the LocalCall. scan reads the same id and skips the same arguments without
 * calling anything. The two switches must list the same ids and consume arguments in the same
 * order and sizes, or the buffer is left at the wrong position after a request.
 */
package com.belretra.af.ccdecoder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

// skeleton class
public class RFontContextSkel extends Skeleton
{
	@Override
	public String getType() {
		return "af.ccdecoder.RFontContext";
	}

	public long getTag() {
		return -4428966050488109507L;
	}

	///////////////////////////////////////////////////////////////////////////////////
	// codecs
	///////////////////////////////////////////////////////////////////////////////////

	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec interfaceCodec = InterfaceCodec.instance;
	private static final Codec f32Codec = F32Codec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec fontMetricsCodec = RFontMetricsCodec.instance;
	// not used
	@SuppressWarnings("unused")
	private static final Codec i32Codec = I32Codec.instance;

	///////////////////////////////////////////////////////////////////////////////////
	// constructors
	///////////////////////////////////////////////////////////////////////////////////

	public RFontContextSkel() {
	}

	/**
	 * object is the inherited target, and every __call_ method casts it to RFontContext, so it
	 * must hold one before processRequest runs.
	 */
	public RFontContextSkel(RFontContext object) {
		this.object = object;
	}

	///////////////////////////////////////////////////////////////////////////////////
	// scan
	///////////////////////////////////////////////////////////////////////////////////

	@Override
	public void scan(Buffer buffer) {
		switch(buffer.readI32()) {
		case 231462003:
			interfaceCodec.scan(buffer);
			break;
		case -1756726543:
			stringCodec.scan(buffer);
			break;
		// getFontMetrics takes no arguments, so nothing follows the id.
		case 1649892302:
			break;
		case -1573939815:
			interfaceCodec.scan(buffer);
			stringCodec.scan(buffer);
			// These three 4-byte drops match the x, y and add_width ints that __call_drawString
			// reads with readI32, so 12 bytes are passed over after the surface and string.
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
		case 231462003:
			__call_setFont(call);
			break;
		case -1756726543:
			__call_stringWidth(call);
			break;
		case 1649892302:
			__call_getFontMetrics(call);
			break;
		case -1573939815:
			__call_drawString(call);
			break;
		default:
			throw new RemoteException("Method not found");
		}
	}

	private void __call_setFont(LocalCall call) {
		Buffer buffer = call.buffer;
		RFont f = (RFont)interfaceCodec.read(buffer);
		((RFontContext)object).setFont( f);
		// write response
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_stringWidth(LocalCall call) {
		Buffer buffer = call.buffer;
		String string = (String)stringCodec.read(buffer);
		// The float width is wrapped with New.f32 so that f32Codec can write it as the response
		// value.
		call.value = New.f32(((RFontContext)object).stringWidth( string));
		// write response
		call.codec = f32Codec;
		call.index = 0;
	}

	private void __call_getFontMetrics(LocalCall call) {
		Buffer buffer = call.buffer;
		// The metrics object is returned as is and encoded by RFontMetricsCodec rather than
		// through the interface codec.
		call.value = ((RFontContext)object).getFontMetrics();
		// write response
		call.codec = fontMetricsCodec;
		call.index = 0;
	}

	private void __call_drawString(LocalCall call) {
		Buffer buffer = call.buffer;
		RSurface s = (RSurface)interfaceCodec.read(buffer);
		String string = (String)stringCodec.read(buffer);
		int x = buffer.readI32();
		int y = buffer.readI32();
		int add_width = buffer.readI32();
		((RFontContext)object).drawString( s, string, x, y, add_width);
		// write response
		call.codec = voidCodec;
		call.index = 0;
	}
}
