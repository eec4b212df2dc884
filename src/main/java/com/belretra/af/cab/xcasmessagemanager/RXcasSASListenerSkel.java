/*
 * Dispatches incoming remote calls to an RXcasSASListener, and only one method id is recognised.
 * Its handler reads two 32-bit ints and a byte array before calling onSASMessage. scan skips the
 * same three fields, and any other id throws RemoteException.
 */
package com.belretra.af.cab.xcasmessagemanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RXcasSASListenerSkel extends Skeleton {

	public String getType() { return "af.cab.xcasmessagemanager.RXcasSASListener"; }
	public long getTag() { return 3572888343985081501L; }

	private static final Codec intCodec = I32Codec.instance;
	private static final Codec byteArrayCodec = I8ArrayCodec.instance;

	public RXcasSASListenerSkel() {
	}

	public RXcasSASListenerSkel(RXcasSASListener object) {
		this.object = object;
	}

	public void scan(Buffer buffer) {
		switch (buffer.readI32()) {
		case 1751743572:
			// Each drop(4) skips one of the two ints, nReqID and nEvent, ahead of the byte array.
			buffer.drop(4);
			buffer.drop(4);
			byteArrayCodec.scan(buffer);
			return;
		default:
			throw new RemoteException("Method not found");
		}
	}

	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
		case 1751743572:
			__call_onSASMessage(call);
			return;
		default:
			throw new RemoteException("Method not found");
		}
	}

	private void __call_onSASMessage(LocalCall call) {
		Buffer buffer = call.buffer;
		// Arguments must be read in wire order: the request id, then the event, then the byte
		// array.
		int nReqID = buffer.readI32();
		int nEvent = buffer.readI32();
		byte[] buffer_ = (byte[])byteArrayCodec.read(buffer);
		((RXcasSASListener)object).onSASMessage(nReqID, nEvent, buffer_);
	}

}
