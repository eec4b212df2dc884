/*
 * Server-side dispatcher that decodes remote calls for an RXcasMessageManager and forwards them to
 * the wrapped object. Each request starts with a 32-bit method id. processRequest picks the
 * handler by that id, and the handler reads the arguments in wire order and calls the target. For
 * sendSASMessage and getXCasUIInfo, the handler also puts the reply codec and value on the
 * LocalCall. scan uses the same ids to step over a request's arguments without decoding them, and
 * any unknown id raises RemoteException.
 */
package com.belretra.af.cab.xcasmessagemanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.VoidCodec;

public class RXcasMessageManagerSkel extends Skeleton {

	public String getType() { return "af.cab.xcasmessagemanager.RXcasMessageManager"; }
	public long getTag() { return 6044059222111915533L; }

	private static final Codec interfaceCodec = InterfaceCodec.instance;
	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec intCodec = I32Codec.instance;
	private static final Codec byteArrayCodec = I8ArrayCodec.instance;
	/**
	 * The UI info reply is wrapped as nullable, so getXCasUIInfo may return null.
	 */
	private static final Codec uiInfoCodec = new NullableCodec(RXcasUIInfoCodec.instance);

	public RXcasMessageManagerSkel() {
	}

	public RXcasMessageManagerSkel(RXcasMessageManager object) {
		this.object = object;
	}

	/**
	 * The ids here must match those in processRequest, and each branch skips exactly the bytes
	 * that the matching handler reads.
	 */
	public void scan(Buffer buffer) {
		switch (buffer.readI32()) {
		case -691999570:
			interfaceCodec.scan(buffer);
			return;
		case 224113950:
			// The two drop(4) calls pass the two 32-bit ints that come before the byte array, as
			// in __call_sendSASMessage.
			buffer.drop(4);
			buffer.drop(4);
			byteArrayCodec.scan(buffer);
			return;
		case 1104577972:
			interfaceCodec.scan(buffer);
			return;
		case 1276864648:
			interfaceCodec.scan(buffer);
			return;
		// getXCasUIInfo takes no arguments, so there is nothing to skip.
		case 1337618262:
			return;
		default:
			throw new RemoteException("Method not found");
		}
	}

	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
		case -691999570:
			__call_addXCasErrorMessageListener(call);
			return;
		case 224113950:
			__call_sendSASMessage(call);
			return;
		case 1104577972:
			__call_setXCasSASListener(call);
			return;
		case 1276864648:
			__call_removeXCasErrorMessageListener(call);
			return;
		case 1337618262:
			__call_getXCasUIInfo(call);
			return;
		default:
			throw new RemoteException("Method not found");
		}
	}

	private void __call_setXCasSASListener(LocalCall call) {
		Buffer buffer = call.buffer;
		RXcasSASListener listener = (RXcasSASListener)interfaceCodec.read(buffer);
		((RXcasMessageManager)object).setXCasSASListener(listener);
	}

	private void __call_addXCasErrorMessageListener(LocalCall call) {
		Buffer buffer = call.buffer;
		RXcasErrorMessageListener listener = (RXcasErrorMessageListener)interfaceCodec.read(buffer);
		((RXcasMessageManager)object).addXCasErrorMessageListener(listener);
	}

	private void __call_removeXCasErrorMessageListener(LocalCall call) {
		Buffer buffer = call.buffer;
		RXcasErrorMessageListener listener = (RXcasErrorMessageListener)interfaceCodec.read(buffer);
		((RXcasMessageManager)object).removeXCasErrorMessageListener(listener);
	}

	private void __call_sendSASMessage(LocalCall call) {
		Buffer buffer = call.buffer;
		int param1 = buffer.readI32();
		int param2 = buffer.readI32();
		byte[] buf = (byte[])byteArrayCodec.read(buffer);
		((RXcasMessageManager)object).sendSASMessage(param1, param2, buf);
		// Sets the void codec as the reply codec, so no return value is written.
		call.codec = voidCodec;
		call.index = 0;
	}

	private void __call_getXCasUIInfo(LocalCall call) {
		Buffer buffer = call.buffer;
		RXcasUIInfo returnObject = ((RXcasMessageManager)object).getXCasUIInfo();
		call.value = returnObject;
		call.codec = uiInfoCodec;
		call.index = 0;
	}

}
