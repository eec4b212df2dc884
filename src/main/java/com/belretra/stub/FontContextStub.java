/*
 * Forwards RFontContext calls to a remote peer. Each method takes a RemoteCall from New, writes
 * its arguments into the buffer returned by init, names the codecs for the reply, and blocks in
 * syncCall. The first reply byte, masked to its low six bits, picks the outcome: 0 is success and
 * any other value becomes a RemoteException. The call is handed back through New.release only once
 * it is marked done.
 */
package com.belretra.stub;

import com.belretra.af.ccdecoder.RFont;
import com.belretra.af.ccdecoder.RFontContext;
import com.belretra.af.ccdecoder.RFontMetrics;
import com.belretra.af.ccdecoder.RFontMetricsCodec;
import com.belretra.af.ccdecoder.RSurface;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class FontContextStub extends Stub implements RFontContext
{
	@Override
	public String __getType() {
		return "af.ccdecoder.RFontContext";
	}

	@Override
	public long __getTag() {
		return -4428966050488109507L;
	}

	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec objectCodec = InterfaceCodec.instance;
	private static final Codec floatCodec = F32Codec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec fontMetricsCodec = RFontMetricsCodec.instance;
	private static final Codec intCodec = I32Codec.instance;
	/**
	 * Index 0 is null because setFont returns nothing; the array lines up with the status values
	 * read after the call, and it has no exception entries, so only status 0 succeeds.
	 */
	public static final Codec[] setFontReturnCodecs = new Codec[] {
		null
	};
	@Override
	public void setFont( RFont font )
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, 231462003 );
			objectCodec.write( font, _m );
			_call.setReturnCodecs( setFontReturnCodecs );
			remote.registry.syncCall( _call );
			// The mask keeps the low six bits, so a reply byte of 0x40 still counts as status 0
			// (0x40 & 0x3f = 0); every other status throws here.
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					return;
				}
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			// The finally block runs on success and on every throw, including the RemoteException
			// above, so this release check is made on every exit path.
			if( _call.isDone ) New.release( _call );
		}
	}
	public static final Codec[] stringWidthReturnCodecs = new Codec[] {
		floatCodec
	};
	@Override
	public float stringWidth( String text )
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, -1756726543 );
			stringCodec.write( text, _m );
			_call.setReturnCodecs( stringWidthReturnCodecs );
			remote.registry.syncCall( _call );
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					// The float result is read from the same buffer the argument was written to,
					// right after the status byte.
					float retVal = _m.readF32();
					return retVal;
				}
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	public static final Codec[] getFontMetricsReturnCodecs = new Codec[] {
		fontMetricsCodec
	};
	@Override
	public RFontMetrics getFontMetrics()
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, 1649892302 );
			_call.setReturnCodecs( getFontMetricsReturnCodecs );
			remote.registry.syncCall( _call );
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					// The result is decoded with the same codec listed at index 0 of
					// getFontMetricsReturnCodecs, so the two must change together.
					RFontMetrics retVal = (RFontMetrics)fontMetricsCodec.read(_m);
					return retVal;
				}
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	public static final Codec[] drawStringReturnCodecs = new Codec[] {
		null
	};
	@Override
	public void drawString( RSurface surface, String text, int x, int y, int color )
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, -1573939815 );
			// The encoding is positional: surface, text, then x, y and color as raw 32-bit ints,
			// so this order must match what the remote side expects.
			objectCodec.write( surface, _m );
			stringCodec.write( text, _m );
			_m.writeI32( x );
			_m.writeI32( y );
			_m.writeI32( color );
			_call.setReturnCodecs( drawStringReturnCodecs );
			remote.registry.syncCall( _call );
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					return;
				}
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}

}
