/*
 * Forwards RTimeOutEvent getters to a remote peer. Each getter takes a RemoteCall from New, sends
 * no arguments, blocks in syncCall, and reads the masked status byte: 0 means the result follows
 * in the buffer, any other value raises a RemoteException. The call is released only when marked
 * done.
 */
package com.belretra.stub;

import com.belretra.af.section.RSectionFilter;
import com.belretra.af.section.RTimeOutEvent;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class TimeOutEventStub extends Stub implements RTimeOutEvent
{
	@Override
	public String __getType() {
		return "af.section.RTimeOutEvent";
	}

	@Override
	public long __getTag() {
		return -3250170503681340027L;
	}

	private static final Codec intCodec = I32Codec.instance;
	private static final Codec objectCodec = InterfaceCodec.instance;
	public static final Codec[] getAppDataIdReturnCodecs = new Codec[] {
		intCodec
	};
	@Override
	public int getAppDataId()
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, 1565952361 );
			_call.setReturnCodecs( getAppDataIdReturnCodecs );
			remote.registry.syncCall( _call );
			// The mask keeps six bits, so only a byte whose low six bits are zero counts as
			// success.
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					// The int is read straight from the buffer after the status byte.
					int retVal = _m.readI32();
					return retVal;
				}
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}
	public static final Codec[] getSourceReturnCodecs = new Codec[] {
		objectCodec
	};
	@Override
	public RSectionFilter getSource()
	{
		RemoteCall _call = (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer _m = _call.init( this, 0, -212460905 );
			_call.setReturnCodecs( getSourceReturnCodecs );
			remote.registry.syncCall( _call );
			switch( _m.readI8() & 0x3f ) {
				case 0: {
					// The source filter is decoded as an interface reference and cast to
					// RSectionFilter.
					RSectionFilter retVal = (RSectionFilter)objectCodec.read(_m);
					return retVal;
				}
				default:
					throw new RemoteException( "Remote Call Failed." );
			}
		} finally {
			if( _call.isDone ) New.release( _call );
		}
	}

}
