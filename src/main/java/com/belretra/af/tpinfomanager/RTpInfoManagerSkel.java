/*
 * Serves remote calls to an RTpInfoManager held in the inherited object field, which is set by the
 * one-argument constructor. processRequest reads a 32-bit method id, and the matching handler
 * decodes the arguments and calls the object. The handler then leaves the result, its codec and
 * index 0 on the call. scan reads the same ids but only skips their arguments, so both switches
 * must match the argument layout.
 */
package com.belretra.af.tpinfomanager;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RTpInfoManagerSkel extends Skeleton {
	public String getType() {
		return "af.tpinfomanager.RTpInfoManager";
	}

	public long getTag() {
		return 2728152640501755983L;
	}

	private static final Codec satTpInfoListCodec = new ListCodec(RSatTpInfoCodec.instance);
	private static final Codec i32Codec = I32Codec.instance;
	private static final Codec boolCodec = BoolCodec.instance;
	private static final Codec satTpInfoCodec = RSatTpInfoCodec.instance;

	public RTpInfoManagerSkel() {
	}

	public RTpInfoManagerSkel(RTpInfoManager object) {
		this.object = object;
	}
	
	public void scan(Buffer buffer) {
		switch (buffer.readI32()) {
		case -1473144948:
			// The only argument is one i32, so skipping 4 bytes passes over it.
			buffer.drop(4);
			break;
		case 1451889134:
			satTpInfoCodec.scan(buffer);
			break;
		default:
			// An unknown id cannot be skipped, because its argument length is unknown.
			throw new RemoteException("Method not found");
		}
	}

	public void processRequest(LocalCall call) {
		switch (call.buffer.readI32()) {
		case -1473144948:
			__call_getSatTpInformations(call);
			break;
		case 1451889134:
			__call_setSatUserTpInformation(call);
			break;
		default:
			throw new RemoteException("Method not found");
		}
	}

	private void __call_getSatTpInformations(LocalCall call) {
		Buffer buffer = call.buffer;
		int type = buffer.readI32();
		call.value = ((RTpInfoManager) object).getSatTpInformations(type);
		call.codec = satTpInfoListCodec;
		call.index = 0;
	}
    
	private void __call_setSatUserTpInformation(LocalCall call) {
		Buffer buffer = call.buffer;
		RSatTpInfo info = (RSatTpInfo) satTpInfoCodec.read(buffer);
		// call.value holds an object, so the boolean result is boxed through New.bool before
		// boolCodec encodes it.
		call.value = New.bool(((RTpInfoManager) object).setSatUserTpInformation(info));
		call.codec = boolCodec;
		call.index = 0;
	}
    
}
