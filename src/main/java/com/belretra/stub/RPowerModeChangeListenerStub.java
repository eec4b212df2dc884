/*
 * Proxy for a remote RPowerModeChangeListener with one one-way method and one blocking method.
 * onPowerModeChange writes the mode as a raw 32-bit value and sends it through asyncCall without
 * waiting. checkWakeupDelay registers an int return codec, waits in syncCall, and reads the delay
 * from the reply buffer after the status byte.
 */
package com.belretra.stub;

import com.belretra.af.hostmgr.RPowerModeChangeListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class RPowerModeChangeListenerStub extends Stub implements RPowerModeChangeListener {
	@Override
	public String __getType() {
		return "af.hostmgr.RPowerModeChangeListener";
	}

	@Override
	public long __getTag() {
		return -2102733785734936621L;
	}

	private static final Codec intCodec = I32Codec.instance;

	public RPowerModeChangeListenerStub() {
	}
	@Override
	public void onPowerModeChange(int powerMode) {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 128, 709472609);
			__buf.writeI32(powerMode);
			remote.registry.asyncCall(__call, false);
		} finally {
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
	public static final Codec[] checkWakeupDelayReturnCodecs = {
		intCodec
	};
	@Override
	public int checkWakeupDelay() {
		RemoteCall	__call	= (RemoteCall)New.get(RemoteCall.class);
		try {
			Buffer	__buf	= __call.init(this, 0, -1871008793);
			__call.setReturnCodecs(checkWakeupDelayReturnCodecs);
			remote.registry.syncCall(__call);

			switch (__buf.readI8() & 0x3f) {
				case 0:
					return __buf.readI32();
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			// The RemoteCall goes back to New only once isDone is set; if it is not done when the
			// method exits, it is not released here.
			if (__call.isDone) {
				New.release(__call);
			}
		}
	}
}
