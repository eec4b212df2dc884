/*
 * Maps the resource contention context onto remote calls. getClientSets blocks in syncCall and
 * reads a status byte and then a list from the buffer; abandonClientSet uses flag 128, writes one
 * client set and hands the call to asyncCall without reading any reply. Both take a RemoteCall
 * from New and release it only when isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.resource.RResourceClientSet;
import com.belretra.af.resource.RResourceClientSetCodec;
import com.belretra.af.resource.RResourceContentionContext;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

import java.util.List;

// Client-side stub that forwards RResourceContentionContext calls to the remote object.
public class ResourceContentionContextStub extends Stub implements RResourceContentionContext {
	@Override
	public String __getType() {
		return "af.resource.RResourceContentionContext";
	}

	@Override
	public long __getTag() {
		return -9078947766676997662L;
	}

	/**
	 * The list codec is wrapped in NullableCodec so a null list can be read; each element goes
	 * through the client set codec also used on its own below.
	 */
	private static final Codec nullableClientSetListCodec = new NullableCodec(new ListCodec(RResourceClientSetCodec.instance));
	private static final Codec clientSetCodec = RResourceClientSetCodec.instance;

	public static final Codec[] getClientSetsReturnCodecs = new Codec[] {nullableClientSetListCodec};
	@Override
	public List getClientSets() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 821035372);
			call.setReturnCodecs(getClientSetsReturnCodecs);
			remote.registry.syncCall(call);
			// the low six bits of the reply header carry the call status
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				// The list is returned untyped, and each element is decoded by
				// RResourceClientSetCodec.
				return (List) nullableClientSetListCodec.read(buffer);
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	@Override
	public void abandonClientSet(RResourceClientSet set) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// flag 128 is used for the one-way (asynchronous) calls
			Buffer buffer = call.init(this, 128, 1299893351);
			// The set is encoded by the same codec that decodes list elements in getClientSets, so
			// a set read from there can be passed back unchanged.
			clientSetCodec.write(set, buffer);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) New.release(call);
		}
	}

}
