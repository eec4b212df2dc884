/*
 * Unpacks incoming remote calls for the error-message listener and forwards them to the listener
 * object passed to the constructor. processRequest reads a 32-bit method id; for the single known
 * id it reads two booleans and three ints in order and calls onErrorMessage, while scan skips the
 * same fields without calling it. Any other id raises RemoteException.
 */
package com.belretra.af.cab.xcasmessagemanager;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RXcasErrorMessageListenerSkel extends Skeleton {

	public String getType() { return "af.cab.xcasmessagemanager.RXcasErrorMessageListener"; }
	public long getTag() { return 765147833043408937L; }

	private static final Codec boolCodec = BoolCodec.instance;
	private static final Codec intCodec = I32Codec.instance;

	public RXcasErrorMessageListenerSkel() {
	}

	public RXcasErrorMessageListenerSkel(RXcasErrorMessageListener object) {
		this.object = object;
	}

	/**
	 * Skips one call's arguments, 1+1+4+4+4 = 14 bytes. These sizes must stay in step with the
	 * reads in __call_onErrorMessage.
	 */
	public void scan(Buffer buffer) {
		switch (buffer.readI32()) {
		case 852493032:
			buffer.drop(1);
			buffer.drop(1);
			buffer.drop(4);
			buffer.drop(4);
			buffer.drop(4);
			return;
		default:
			throw new RemoteException("Method not found");
		}
	}

	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
		case 852493032:
			__call_onErrorMessage(call);
			return;
		default:
			throw new RemoteException("Method not found");
		}
	}

	/**
	 * Arguments are read in order from one buffer, so this order must match the sender's write
	 * order.
	 */
	private void __call_onErrorMessage(LocalCall call) {
		Buffer buffer = call.buffer;
		boolean isLowMemory = buffer.readBool();
		boolean isUnknown = buffer.readBool();
		int appId = buffer.readI32();
		int messageType = buffer.readI32();
		int errorCode = buffer.readI32();
		((RXcasErrorMessageListener)object).onErrorMessage(isLowMemory, isUnknown, appId, messageType, errorCode);
	}

}
