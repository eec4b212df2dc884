/*
 * Proxy for a remote RSectionFilterEvent whose two getters each make a blocking call with no
 * arguments. Each one sets its return codecs, waits in syncCall, checks the reply's status byte,
 * and then reads the value from the same buffer: a raw 32-bit int for getAppDataId and an
 * interface reference through InterfaceCodec for getSource.
 */
package com.belretra.stub;

import com.belretra.af.section.RSectionFilter;
import com.belretra.af.section.RSectionFilterEvent;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class RSectionFilterEventStub extends Stub implements RSectionFilterEvent {
	@Override
	public String __getType() {
		return "af.section.RSectionFilterEvent";
	}
	@Override
	public long __getTag() {
		return -2448633995541156370L;
	}
	private static final Codec intCodec = I32Codec.instance;
	private static final Codec interfaceCodec = InterfaceCodec.instance;
	public static final Codec[] getAppDataIdReturnCodecs = {
		intCodec
	};
	@Override
	public int getAppDataId() {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 0, 1565952361);
			__call.setReturnCodecs(getAppDataIdReturnCodecs);
			remote.registry.syncCall(__call);
			switch (__buf.readI8() & 0x3f) {
				case 0:
					// The int is read directly with readI32 rather than through intCodec, which in
					// this class appears only in getAppDataIdReturnCodecs.
					return __buf.readI32();
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
	public static final Codec[] getSourceReturnCodecs = {
		interfaceCodec
	};
	@Override
	public RSectionFilter getSource() {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 0, -212460905);
			__call.setReturnCodecs(getSourceReturnCodecs);
			remote.registry.syncCall(__call);
			switch (__buf.readI8() & 0x3f) {
				case 0:
					// The decoded object is cast to RSectionFilter, so a reply of another type
					// fails with ClassCastException.
					return (RSectionFilter)interfaceCodec.read(__buf);
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
}
