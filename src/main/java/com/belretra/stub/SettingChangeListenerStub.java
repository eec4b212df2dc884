/*
 * Sends setting-change notifications to a remote RSettingChangeListener as one-way calls. Each
 * method initializes a pooled RemoteCall with flags 0x80 and its own method id, writes its
 * argument if it has one, and passes the call to asyncCall with false; no reply is read, and the
 * call is released only if it is already marked done.
 */
package com.belretra.stub;

import com.belretra.af.system.RSettingChangeListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class SettingChangeListenerStub extends Stub implements RSettingChangeListener {

	@Override
	public String __getType() {
		return "af.system.RSettingChangeListener";
	}

	@Override
	public long __getTag() {
		return 1250788611879201833L;
	}

	private static final Codec stringCodec = StringCodec.instance;

	@Override
	public void onFactoryResetSuccess()  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// No argument follows the method id, so the buffer returned by init is not kept.
			call.init(this, 0x80, 0x528808fd);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	/**
	 * The item string is the only payload, written with StringCodec; onUpdateItemSuccess below
	 * uses the same layout under a different method id.
	 */
	@Override
	public void onRegisterItemSuccess(String value)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0x80, 0xefc5a953);
			stringCodec.write(value, buffer);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	@Override
	public void onUpdateItemSuccess(String value)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0x80, 0xb4e4e11b);
			stringCodec.write(value, buffer);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

}
