/*
 * Lets a caller walk the service monitoring main streams of a remote object.
 * getServiceMonitoringMainStreamOfEntries returns a count as a 32-bit int, and
 * getServiceMonitoringMainStream takes an index and returns a remote main stream interface. Both
 * block in syncCall, check the status bits of the first reply byte, and read the result from the
 * same buffer. Each takes a RemoteCall from New and releases it only when isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.tr135datamodel.RServiceMonitoring;
import com.belretra.af.tr135datamodel.RServiceMonitoringMainStream;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

// Client-side stub that forwards RServiceMonitoring calls to the remote object.
public class ServiceMonitoringStub extends Stub implements RServiceMonitoring {
	@Override
	public String __getType() {
		return "af.tr135datamodel.RServiceMonitoring";
	}

	@Override
	public long __getTag() {
		return -7588756518883576295L;
	}

	private static final Codec intCodec = I32Codec.instance;
	/**
	 * The generic interface codec decodes the main stream reply, which is then cast to
	 * RServiceMonitoringMainStream.
	 */
	private static final Codec mainStreamCodec = InterfaceCodec.instance;

	public static final Codec[] getServiceMonitoringMainStreamOfEntriesReturnCodecs = new Codec[] {intCodec};
	@Override
	public int getServiceMonitoringMainStreamOfEntries() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, -1905434373);
			call.setReturnCodecs(getServiceMonitoringMainStreamOfEntriesReturnCodecs);
			remote.registry.syncCall(call);
			// the low six bits of the reply header carry the call status
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				// A status of 0 means the count follows directly as 32 bits; it is returned
				// without any check of its range.
				return buffer.readI32();
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] getServiceMonitoringMainStreamReturnCodecs = new Codec[] {mainStreamCodec};
	@Override
	public RServiceMonitoringMainStream getServiceMonitoringMainStream(int index) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, -722623322);
			// The index is sent as is: negative values or values past the count are not caught
			// here and reach the remote side.
			buffer.writeI32(index);
			call.setReturnCodecs(getServiceMonitoringMainStreamReturnCodecs);
			remote.registry.syncCall(call);
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				// A nonzero status, for example from a rejected index, throws RemoteException
				// instead of returning.
				return (RServiceMonitoringMainStream) mainStreamCodec.read(buffer);
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

}
