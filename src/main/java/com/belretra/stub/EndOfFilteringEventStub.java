/*
 * Turns the two getters of an end-of-filtering event into remote calls. Each getter takes a pooled
 * RemoteCall from New, starts it on this stub with flag 0 and its own method id, sets the codecs
 * for the reply, and blocks in the registry's syncCall. The result is then read from the same
 * buffer that init returned, after the status in the first reply byte is checked. The codec fields
 * are static and shared by every instance.
 */
package com.belretra.stub;

import com.belretra.af.section.REndOfFilteringEvent;
import com.belretra.af.section.RSectionFilter;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

// Client-side stub that forwards REndOfFilteringEvent calls to the remote object.
public class EndOfFilteringEventStub extends Stub implements REndOfFilteringEvent {
	@Override
	public String __getType() {
		return "af.section.REndOfFilteringEvent";
	}

	@Override
	public long __getTag() {
		return 9200942156269606702L;
	}

	private static final Codec intCodec = I32Codec.instance;
	private static final Codec sectionFilterCodec = InterfaceCodec.instance;

	/**
	 * Lists one codec for the one value that getAppDataId reads back; setReturnCodecs must get it
	 * before syncCall runs.
	 */
	public static final Codec[] appDataIdReturnCodecs = new Codec[] {intCodec};
	@Override
	public int getAppDataId() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 1565952361);
			call.setReturnCodecs(appDataIdReturnCodecs);
			remote.registry.syncCall(call);
			// the low six bits of the reply header carry the call status
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				// A header byte of 0x40 masks to 0 and lands here, so only the low bits decide;
				// 0x41 masks to 1 and throws below.
				return buffer.readI32();
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			// The call goes back to New only when isDone is set; a call that is not done is not
			// released here.
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] sourceReturnCodecs = new Codec[] {sectionFilterCodec};
	@Override
	public RSectionFilter getSource() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, -212460905);
			call.setReturnCodecs(sourceReturnCodecs);
			remote.registry.syncCall(call);
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				// The generic interface codec returns Object, so the cast to RSectionFilter is
				// what gives the caller its type.
				return (RSectionFilter) sectionFilterCodec.read(buffer);
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

}
