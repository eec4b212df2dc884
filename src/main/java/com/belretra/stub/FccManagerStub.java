/*
 * Maps the FCC manager interface onto remote calls, with two kinds of method. createChannelPrimer
 * and getChannelPrimers write their arguments after init, set the reply codecs, block in syncCall
 * and then read a status byte and a result from the same buffer. The two destroy methods use flag
 * 128, write only arguments and hand the call to asyncCall without reading any reply. Every method
 * takes its RemoteCall from New and releases it in finally only when isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.channel.fcc.RChannelPrimer;
import com.belretra.af.channel.fcc.RFccManager;
import com.belretra.af.resource.RResourceClient;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

import java.util.List;

// Client-side stub that forwards RFccManager calls to the remote object.
public class FccManagerStub extends Stub implements RFccManager {
	@Override
	public String __getType() {
		return "af.channel.fcc.RFccManager";
	}

	@Override
	public long __getTag() {
		return -7600172880597876756L;
	}

	private static final Codec interfaceCodec = InterfaceCodec.instance;
	/**
	 * Wraps the list codec in NullableCodec, so getChannelPrimers may return null as well as a
	 * list of interfaces.
	 */
	private static final Codec nullableInterfaceListCodec = new NullableCodec(new ListCodec(InterfaceCodec.instance));

	public static final Codec[] createChannelPrimerReturnCodecs = new Codec[] {interfaceCodec};
	@Override
	public RChannelPrimer createChannelPrimer(RResourceClient client) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, -307976159);
			// The argument must go into the buffer after init and before syncCall; the client is
			// encoded by the same interface codec that decodes the primer in the reply.
			interfaceCodec.write(client, buffer);
			call.setReturnCodecs(createChannelPrimerReturnCodecs);
			remote.registry.syncCall(call);
			// the low six bits of the reply header carry the call status
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				return (RChannelPrimer) interfaceCodec.read(buffer);
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	@Override
	public void destroyChannelPrimer(RChannelPrimer primer) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// flag 128 is used for the one-way (asynchronous) calls
			Buffer buffer = call.init(this, 128, 1016778308);
			interfaceCodec.write(primer, buffer);
			// No return codecs are set and nothing is read back, so this method cannot report a
			// remote failure to its caller.
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	@Override
	public void destroyAllChannelPrimers() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// The buffer from init is not kept because this call has no arguments to write.
			call.init(this, 128, -631218942);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] getChannelPrimersReturnCodecs = new Codec[] {nullableInterfaceListCodec};
	@Override
	public List getChannelPrimers() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 2122353060);
			call.setReturnCodecs(getChannelPrimersReturnCodecs);
			remote.registry.syncCall(call);
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				// The list comes back untyped, and each element is produced by InterfaceCodec.
				return (List) nullableInterfaceListCodec.read(buffer);
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

}
