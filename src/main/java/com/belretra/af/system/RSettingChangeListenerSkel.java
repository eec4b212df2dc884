/*
 * Server-side dispatcher for callbacks sent to a setting-change listener. A 32-bit method code
 * selects one of three notifications, and any string argument is decoded before the wrapped
 * listener is called. scan consumes the same bytes as the handlers without building values. None
 * of the three handlers assigns call.value, call.codec or call.index.
 */
package com.belretra.af.system;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RSettingChangeListenerSkel extends Skeleton {
	public String getType() { return "af.system.RSettingChangeListener"; }
	public long getTag() { return 1250788611879201833L; }
	private static final Codec stringCodec = StringCodec.instance;

	public RSettingChangeListenerSkel() {
	}

	public RSettingChangeListenerSkel(RSettingChangeListener object) {
		this.object = object;
	}

	@Override
	public void scan(Buffer buffer) {
		// Each code is matched to its argument layout; the two success callbacks carry one string,
		// and the factory-reset callback carries nothing after the code.
		switch (buffer.readI32()) {
		case -1260068581:{//onUpdateItemSuccess(String)
			stringCodec.scan(buffer);
			break;}
		case -272258733:{//onRegisterItemSuccess(String)
			stringCodec.scan(buffer);
			break;}
		// With no arguments, reading the code alone is the whole request.
		case 1384646909:{//onFactoryResetSuccess()
			break;}
		default: throw new RemoteException("Method not found");}
	}

	@Override
	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
		case -1260068581: // onUpdateItemSuccess(String)
			__call_onUpdateItemSuccess(call);
			return;
		case -272258733: // onRegisterItemSuccess(String)
			__call_onRegisterItemSuccess(call);
			return;
		case 1384646909: // onFactoryResetSuccess()
			__call_onFactoryResetSuccess(call);
			return;
		default: throw new RemoteException("Method not found");}
	}

	private void __call_onFactoryResetSuccess(LocalCall call) {
		Buffer buffer = call.buffer;
		RSettingChangeListener object = ((RSettingChangeListener) this.object);
		object.onFactoryResetSuccess();
	}

	private void __call_onRegisterItemSuccess(LocalCall call) {
		Buffer buffer = call.buffer;
		// The string is decoded before the target is cast, so a malformed buffer fails before the
		// listener is reached.
		String arg0 = (String) stringCodec.read(buffer);
		RSettingChangeListener object = ((RSettingChangeListener) this.object);
		object.onRegisterItemSuccess(arg0);
	}

	private void __call_onUpdateItemSuccess(LocalCall call) {
		Buffer buffer = call.buffer;
		String arg0 = (String) stringCodec.read(buffer);
		RSettingChangeListener object = ((RSettingChangeListener) this.object);
		object.onUpdateItemSuccess(arg0);
	}
}
