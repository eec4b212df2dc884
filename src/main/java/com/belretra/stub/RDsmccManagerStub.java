/*
 * Turns each RDsmccManager method into a blocking remote call. Each method takes a pooled
 * RemoteCall from New, initialises it with a method-specific integer, writes its arguments into
 * the returned buffer, sets a single-entry return codec array, then waits on
 * remote.registry.syncCall. Afterwards it reads a status byte from the same buffer. It returns on
 * success and throws RemoteException otherwise, and hands the RemoteCall back to New only once it
 * reports done.
 */
package com.belretra.stub;

import com.belretra.af.dsmccmanager.RDsmccListener;
import com.belretra.af.dsmccmanager.RDsmccManager;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class RDsmccManagerStub extends Stub implements RDsmccManager {
	@Override
	public String __getType() {
		return "af.dsmccmanager.RDsmccManager";
	}

	@Override
	public long __getTag() {
		return -2647049387634573389L;
	}

	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec interfaceCodec = InterfaceCodec.instance;
	private static final Codec intCodec = I32Codec.instance;
	private static final Codec stringCodec = StringCodec.instance;

	public RDsmccManagerStub() {
	}
	/**
	 * Holds one null entry because the method returns nothing; the other void methods below use
	 * the same shape.
	 */
	public static final Codec[] addRDsmccListenerReturnCodecs = {
		null
	};
	@Override
	public void addRDsmccListener(RDsmccListener listener) {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			// The buffer returned here carries the outgoing arguments and is read again for the
			// reply after syncCall. The third argument differs for each method.
			Buffer	__buf	= __call.init(this, 0, 53204428);
			// The listener goes through the interface codec, not as a plain value.
			interfaceCodec.write(listener, __buf);
			__call.setReturnCodecs(addRDsmccListenerReturnCodecs);
			remote.registry.syncCall(__call);

			// Only the low six bits of the status byte count. For example, 0x40 masks to 0 and
			// succeeds, while 0x01 masks to 1 and throws.
			switch (__buf.readI8() & 0x3f) {
				case 0:
					return;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			// If syncCall throws before the call finishes, isDone stays false and the RemoteCall
			// is not returned to the pool.
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
	public static final Codec[] removeRDsmccListenerReturnCodecs = {
		null
	};
	@Override
	public void removeRDsmccListener(RDsmccListener listener) {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 0, -1792228229);
			interfaceCodec.write(listener, __buf);
			__call.setReturnCodecs(removeRDsmccListenerReturnCodecs);
			remote.registry.syncCall(__call);

			switch (__buf.readI8() & 0x3f) {
				case 0:
					return;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
	public static final Codec[] requestDownloadReturnCodecs = {
		null
	};
	@Override
	public void requestDownload(int serviceId, int carouselId) {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 0, -724024075);
			// Both identifiers are written as 32-bit ints in parameter order, serviceId first.
			__buf.writeI32(serviceId);
			__buf.writeI32(carouselId);
			__call.setReturnCodecs(requestDownloadReturnCodecs);
			remote.registry.syncCall(__call);

			switch (__buf.readI8() & 0x3f) {
				case 0:
					return;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
	public static final Codec[] requestDownloadWithPathReturnCodecs = {
		null
	};
	@Override
	public void requestDownloadWithPath(int serviceId, int carouselId, String path) {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 0, -1731455228);
			__buf.writeI32(serviceId);
			__buf.writeI32(carouselId);
			// The path is written after the two ints, so the argument layout is int, int, string.
			stringCodec.write(path, __buf);
			__call.setReturnCodecs(requestDownloadWithPathReturnCodecs);
			remote.registry.syncCall(__call);

			switch (__buf.readI8() & 0x3f) {
				case 0:
					return;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
	public static final Codec[] cancelDownloadReturnCodecs = {
		null
	};
	@Override
	public void cancelDownload(int serviceId, int carouselId) {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 0, 193923428);
			__buf.writeI32(serviceId);
			__buf.writeI32(carouselId);
			__call.setReturnCodecs(cancelDownloadReturnCodecs);
			remote.registry.syncCall(__call);

			switch (__buf.readI8() & 0x3f) {
				case 0:
					return;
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
