/*
 * Decodes incoming recording session callback requests. A 32-bit id selects one of four methods.
 * scan skips that method's arguments, and processRequest reads them and calls the wrapped
 * RRecordingSessionCallback. No handler places a result on the call.
 */
package com.belretra.af.dvr;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I16Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RRecordingSessionCallbackSkel extends Skeleton {
    public String getType() {
	return "af.dvr.RRecordingSessionCallback";
    }
    public long getTag() {
	return 4366630417443942515L;
    }
    private static final Codec i16Codec = I16Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    public RRecordingSessionCallbackSkel() {
    }

    public RRecordingSessionCallbackSkel(RRecordingSessionCallback object) {
	this.object = object;
    }

    public void scan(Buffer buffer) {
	switch (buffer.readI32()) {
	     case 1975908210: {
		 stringCodec.scan(buffer);
		 break;
	     }
	     case -570358648: {
		 // onError's argument is a short, so 2 bytes are skipped, matching readI16 in
		 // __call_onError.
		 buffer.drop(2);
		 break;
	     }
	     // onTuned and onRecordingStopped take no arguments, so only the id is consumed.
	     case 11924388: {
		 break;
	     }
	     case -423497827: {
		 break;
	     }
	    default: throw new RemoteException("Method not found");
	}
    }

    public void processRequest(LocalCall call) {
	switch (call.buffer.readI32()) {
	     case 1975908210: {
		 __call_onRecordingStarted(call);
		 break;
	     }
	     case -570358648: {
		 __call_onError(call);
		 break;
	     }
	     case 11924388: {
		 __call_onTuned(call);
		 break;
	     }
	     case -423497827: {
		 __call_onRecordingStopped(call);
		 break;
	     }
	    default: throw new RemoteException("Method not found");
	}
    }

    private void __call_onError(LocalCall call) {
	Buffer buffer = call.buffer;
	// Read as 16 bits to match the short error constants in RRecordingSessionCallback, for example
	// 2 for RECORDING_ERROR_INSUFFICIENT_SPACE.
	short error = buffer.readI16();
	((RRecordingSessionCallback)object).onError(error);
    }
    private void __call_onTuned(LocalCall call) {
	Buffer buffer = call.buffer;
	((RRecordingSessionCallback)object).onTuned();
    }
    private void __call_onRecordingStarted(LocalCall call) {
	Buffer buffer = call.buffer;
	String uri = (String)stringCodec.read(buffer);
	((RRecordingSessionCallback)object).onRecordingStarted(uri);
    }
    private void __call_onRecordingStopped(LocalCall call) {
	Buffer buffer = call.buffer;
	((RRecordingSessionCallback)object).onRecordingStopped();
    }
}
