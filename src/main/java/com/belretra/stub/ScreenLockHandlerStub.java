/*
 * Sends screen-lock events to a remote handler. onLock, onUnlock and onPreNotify are one-way: flag
 * 128, no arguments, and asyncCall with nothing read back. onUnlockWithPin is the only blocking
 * call; it writes the pin, sets a bool reply codec, waits in syncCall and turns the reply into a
 * boolean or a RemoteException. Each method takes a RemoteCall from New and releases it in finally
 * only when isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.hostmgr.RScreenLockHandler;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

// Client-side stub that forwards RScreenLockHandler calls to the remote object.
public class ScreenLockHandlerStub extends Stub implements RScreenLockHandler {
	@Override
	public String __getType() {
		return "af.hostmgr.RScreenLockHandler";
	}

	@Override
	public long __getTag() {
		return -8311970379346660468L;
	}

	/**
	 * Used only to describe the reply of onUnlockWithPin; the bool itself is read straight from
	 * the buffer.
	 */
	private static final Codec boolCodec = BoolCodec.instance;
	private static final Codec stringCodec = StringCodec.instance;

	@Override
	public void onLock() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// flag 128 is used for the one-way (asynchronous) calls
			call.init(this, 128, -613489253);
			// The buffer that init returns is dropped because these events carry no data.
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	@Override
	public void onUnlock() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			call.init(this, 128, 1856403099);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	@Override
	public void onPreNotify() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			call.init(this, 128, 91831929);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] onUnlockWithPinReturnCodecs = new Codec[] {boolCodec};
	@Override
	public boolean onUnlockWithPin(String pin) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, -976199854);
			// The pin is written with the string codec after init and before syncCall; no check on
			// it is made here.
			stringCodec.write(pin, buffer);
			call.setReturnCodecs(onUnlockWithPinReturnCodecs);
			remote.registry.syncCall(call);
			// the low six bits of the reply header carry the call status
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				// Reached only when the status bits are 0; any other status throws, so false
				// always means a reply was received.
				return buffer.readBool();
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

}
