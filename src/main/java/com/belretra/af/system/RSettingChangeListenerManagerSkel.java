/*
 * Server-side dispatcher for a manager of setting-change listeners. Each request starts with a
 * 32-bit method code, then the encoded arguments; the skeleton decodes those arguments with shared
 * codecs and calls the matching method on the wrapped object. scan skips the same arguments
 * without building values, so scan and each handler must consume fields in the same order and with
 * the same codecs. All three handlers report a void result through call.codec and call.index.
 */
package com.belretra.af.system;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

import java.util.List;

public class RSettingChangeListenerManagerSkel extends Skeleton {
	public String getType() { return "af.system.RSettingChangeListenerManager"; }
	public long getTag() { return 7822576425358200458L; }
	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec interfaceCodec = InterfaceCodec.instance;
	/**
	 * Wraps the string codec so that each element of add1's list argument is scanned and read as a
	 * string.
	 */
	private static final Codec stringListCodec = new ListCodec(StringCodec.instance);

	public RSettingChangeListenerManagerSkel() {
	}

	/**
	 * Stores the target that processRequest later casts to RSettingChangeListenerManager; every
	 * handler relies on that cast succeeding.
	 */
	public RSettingChangeListenerManagerSkel(RSettingChangeListenerManager object) {
		this.object = object;
	}

	@Override
	public void scan(Buffer buffer) {
		// Skips one request body without decoding it, scanning the same argument codecs, in the
		// same order, that the matching handler reads; an unknown code raises RemoteException just
		// as processRequest does.
		switch (buffer.readI32()) {
		case -374478754:{//remove(RSettingChangeListener)
			interfaceCodec.scan(buffer);
			break;}
		case 297674724:{//add0(RSettingChangeListener)
			interfaceCodec.scan(buffer);
			break;}
		case -1426717314:{//add1(RSettingChangeListener,List)
			interfaceCodec.scan(buffer);
			stringListCodec.scan(buffer);
			break;}
		default: throw new RemoteException("Method not found");}
	}

	@Override
	public void processRequest(LocalCall call) {
		// The code is the first 32-bit value in call.buffer, so the handler picks up reading at
		// the first argument.
		switch (call.buffer.readI32()) {
		case -374478754: // remove(RSettingChangeListener)
			__call_remove(call);
			return;
		case 297674724: // add0(RSettingChangeListener)
			__call_add0(call);
			return;
		case -1426717314: // add1(RSettingChangeListener,List)
			__call_add1(call);
			return;
		default: throw new RemoteException("Method not found");}
	}

	private void __call_remove(LocalCall call) {
		Buffer buffer = call.buffer;
		RSettingChangeListener arg0 = (RSettingChangeListener) interfaceCodec.read(buffer);
		RSettingChangeListenerManager object = ((RSettingChangeListenerManager) this.object);
		object.remove(arg0);
		// Index 0 marks a normal return, and the void codec matches the manager methods returning
		// nothing.
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_add0(LocalCall call) {
		Buffer buffer = call.buffer;
		RSettingChangeListener arg0 = (RSettingChangeListener) interfaceCodec.read(buffer);
		RSettingChangeListenerManager object = ((RSettingChangeListenerManager) this.object);
		object.add0(arg0);
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_add1(LocalCall call) {
		Buffer buffer = call.buffer;
		RSettingChangeListener arg0 = (RSettingChangeListener) interfaceCodec.read(buffer);
		// The listener is read before the list, in the same order scan uses for code -1426717314.
		List arg1 = (List) stringListCodec.read(buffer);
		RSettingChangeListenerManager object = ((RSettingChangeListenerManager) this.object);
		object.add1(arg0, arg1);
		call.codec = voidCodec;
		call.index = 0;
	}
}
