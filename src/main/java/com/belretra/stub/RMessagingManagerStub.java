/*
 * Client-side proxy that turns the two RMessagingManager methods into blocking remote calls. Each
 * method takes a RemoteCall from New, gets a Buffer from init, writes any arguments into it,
 * registers the reply codecs and waits in remote.registry.syncCall. The reply is then read from
 * the same buffer: a status byte, then the value through the matching codec.
 */
package com.belretra.stub;

import com.belretra.af.messagingsystem.RMessagingManager;
import com.belretra.af.messagingsystem.RMessagingService;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class RMessagingManagerStub extends Stub implements RMessagingManager {
	@Override
	public String __getType() {
		return "af.messagingsystem.RMessagingManager";
	}

	@Override
	public long __getTag() {
		return -2257668903115255393L;
	}

	/**
	 * Shared codecs: nullableStringCodec wraps StringCodec so that a reply may be null, while
	 * arguments are written with the plain stringCodec.
	 */
	private static final Codec interfaceCodec = InterfaceCodec.instance;
	private static final Codec nullableStringCodec = new NullableCodec(StringCodec.instance);
	private static final Codec stringCodec = StringCodec.instance;
	public static final Codec[] createMessagingServiceReturnCodecs = {
		interfaceCodec
	};
	@Override
	public RMessagingService createMessagingService() {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 0, -1077122341);
			__call.setReturnCodecs(createMessagingServiceReturnCodecs);
			remote.registry.syncCall(__call);

			// Only the low six bits of the status byte are tested, so a byte of 0x40 masks to 0
			// and still counts as success; any non-zero result raises RemoteException instead of
			// returning a value.
			switch (__buf.readI8() & 0x3f) {
				case 0:
					return (RMessagingService)interfaceCodec.read(__buf);
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
	public static final Codec[] sendMessageReturnCodecs = {
		nullableStringCodec
	};
	@Override
	public String sendMessage(String destination, String message) {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 0, -778473261);
			stringCodec.write(destination, __buf);
			stringCodec.write(message, __buf);
			__call.setReturnCodecs(sendMessageReturnCodecs);
			remote.registry.syncCall(__call);

			switch (__buf.readI8() & 0x3f) {
				case 0:
					return (String)nullableStringCodec.read(__buf);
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
