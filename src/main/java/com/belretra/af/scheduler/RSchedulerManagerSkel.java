/*
 * Receives encoded calls for an RSchedulerManager and forwards them to a local implementation;
 * getScheduler is its only method. A request holds a 32-bit method code followed by the name
 * string. The scheduler that the call returns is left on the call, to be encoded by
 * InterfaceCodec.
 */
package com.belretra.af.scheduler;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RSchedulerManagerSkel extends Skeleton {
	public String getType() {
		return "af.scheduler.RSchedulerManager";
	}

	public long getTag() {
		return 3980413642305185986L;
	}

	static private final Codec schedulerCodec = InterfaceCodec.instance;
	static private final Codec stringCodec = StringCodec.instance;

	public RSchedulerManagerSkel() {
		super();
	}

	public RSchedulerManagerSkel(RSchedulerManager object) {
		super();
		this.object = object;
	}

	public void scan(Buffer buffer) {
		switch(buffer.readI32()) {
			case 2021706111: // getScheduler
			// Only the name string follows the code, so skipping it uses up the whole request.
			stringCodec.scan(buffer);
			break;
			default: throw new RemoteException("Method not found");
		}
	}

	public void processRequest(LocalCall call) {
		switch(call.buffer.readI32()) {
			case 2021706111: // getScheduler
			__call_getScheduler(call);
			break;
			// Any other code is rejected, because this skeleton serves one method.
			default: throw new RemoteException("Method not found");
		}
	}

	private void __call_getScheduler(LocalCall call) {
		Buffer buffer = call.buffer;
		String name = (String)stringCodec.read(buffer);
		// A result is returned by storing its value and the codec that encodes it on the call; it
		// is not written to the buffer here.
		call.value = ((RSchedulerManager)object).getScheduler(name);
		call.codec = schedulerCodec;
		call.index = 0;
	}

}
