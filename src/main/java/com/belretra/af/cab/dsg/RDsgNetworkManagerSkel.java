/*
 * Server side of remote calls to an RDsgNetworkManager. processRequest reads a 32-bit method
 * identifier; the matching handler then reads that method's arguments, calls the target, and
 * stores the int result, boxed by New.i32, together with i32Codec on the call. scan takes the same
 * identifiers but only skips argument bytes, and unknown identifiers raise RemoteException in both
 * paths.
 */
package com.belretra.af.cab.dsg;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RDsgNetworkManagerSkel extends Skeleton {
	public String getType() {
		return "af.cab.dsg.RDsgNetworkManager";
	}
	
	public long getTag() {
		return -6291619318127750430L;
	}

	private static final Codec i32Codec = I32Codec.instance;
	private static final Codec i8ArrayCodec = I8ArrayCodec.instance;

	public RDsgNetworkManagerSkel() {
	}

	public RDsgNetworkManagerSkel(RDsgNetworkManager object) {
		this.object = object;
	}
	
	/**
	 * For each identifier, skips nothing for getNetworkType, the byte array through its codec, or
	 * the 4-byte int; each case must consume what its handler reads.
	 */
	public void scan(Buffer buffer) {
		switch (buffer.readI32()) {
		case -1169744889: // af.cab.dsg.RDsgNetworkManager.getNetworkType()
			break;
		case 1048990576: // af.cab.dsg.RDsgNetworkManager.setCitIPAddress(byte[] addr)
			i8ArrayCodec.scan(buffer);
			break;
		case 1343454142: // af.cab.dsg.RDsgNetworkManager.setNetworkType(int arg0)
			buffer.drop(4);
			break;
		default:
			throw new RemoteException("Method not found");
		}
	}

	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
		case -1169744889: // getNetworkType
			__call_getNetworkType(call);
			break;
		case 1048990576: // setCitIPAddress
			__call_setCitIPAddress(call);
			break;
		case 1343454142: // setNetworkType
			__call_setNetworkType(call);
			break;
		default:
			throw new RemoteException("Method not found");
		}
	}

	private void __call_getNetworkType(LocalCall __call) {
		Buffer buffer = __call.buffer;

		__call.value = New.i32(((RDsgNetworkManager)object).getNetworkType());
		__call.codec = i32Codec;
		__call.index = 0;
	}

	private void __call_setNetworkType(LocalCall __call) {
		Buffer buffer = __call.buffer;
		int arg0 = buffer.readI32();

		__call.value = New.i32(((RDsgNetworkManager)object).setNetworkType(arg0));
		__call.codec = i32Codec;
		__call.index = 0;
	}

	private void __call_setCitIPAddress(LocalCall __call) {
		Buffer buffer = __call.buffer;
		// Address bytes come through the plain I8ArrayCodec rather than a nullable one, and the
		// target's int return value is passed back unchanged.
		byte[] addr = (byte[])i8ArrayCodec.read(buffer);

		__call.value = New.i32(((RDsgNetworkManager)object).setCitIPAddress(addr));
		__call.codec = i32Codec;
		__call.index = 0;
	}
}
