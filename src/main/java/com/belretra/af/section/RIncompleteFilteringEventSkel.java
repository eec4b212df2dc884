/*
 * Receives encoded calls for an RIncompleteFilteringEvent and forwards them to a local
 * implementation, handling getSource and getAppDataId. Neither method takes arguments, so scan
 * only checks the 32-bit code. Each helper stores the result and its codec on the call: the app
 * data id as a 32-bit int made by New.i32, and the source through InterfaceCodec.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RIncompleteFilteringEventSkel extends Skeleton {
	public String getType() {
		return "af.section.RIncompleteFilteringEvent";
	}

	public long getTag() {
		return -2190322840151923176L;
	}

	static private final Codec intCodec = I32Codec.instance;
	static private final Codec interfaceCodec = InterfaceCodec.instance;

	public RIncompleteFilteringEventSkel() {
		super();
	}

	public RIncompleteFilteringEventSkel(RIncompleteFilteringEvent object) {
		super();
		this.object = object;
	}

	public void scan(Buffer buffer) {
		switch(buffer.readI32()) {
			case -212460905: // getSource
			case 1565952361: // getAppDataId
			// Both methods take no arguments, so a known code needs no bytes skipped.
			break;
			// Any other code is rejected, because its argument layout is unknown here.
			default: throw new RemoteException("Method not found");
		}
	}

	public void processRequest(LocalCall call) {
		switch(call.buffer.readI32()) {
			case -212460905: // getSource
			__call_getSource(call);
			break;
			case 1565952361: // getAppDataId
			__call_getAppDataId(call);
			break;
			default: throw new RemoteException("Method not found");
		}
	}

	private void __call_getAppDataId(LocalCall call) {
		Buffer buffer = call.buffer;
		// The int is passed through New.i32 so that it can be stored as the call's Object value.
		call.value = New.i32(((RIncompleteFilteringEvent)object).getAppDataId());
		call.codec = intCodec;
		call.index = 0;
	}

	private void __call_getSource(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = ((RIncompleteFilteringEvent)object).getSource();
		call.codec = interfaceCodec;
		call.index = 0;
	}

}
