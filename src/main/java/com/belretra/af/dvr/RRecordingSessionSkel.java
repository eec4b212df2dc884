/*
 * Serves RRecordingSession over the remote-call layer. processRequest reads a 32-bit method id,
 * decodes the arguments and invokes the wrapped session. Methods with a result store it in
 * call.value, together with the codec that encodes it and an index. Index 0 marks a normal return,
 * and index 1 marks the RResourceContentionException declared by tune. scan skips a request's
 * arguments using the same id, without calling the session.
 */
package com.belretra.af.dvr;

import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RRecordingSessionSkel extends Skeleton {
    public String getType() {
	return "af.dvr.RRecordingSession";
    }
    public long getTag() {
	return 3981059761848693238L;
    }
    /**
     * startRecording's result goes through this NullableCodec wrapper around RRecordingCodec, not
     * through the bare codec.
     */
    private static final Codec nullableRecordingCodec = new NullableCodec(RRecordingCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec i64Codec = I64Codec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec resourceContentionExceptionCodec = RResourceContentionExceptionCodec.instance;

    public RRecordingSessionSkel() {
    }

    public RRecordingSessionSkel(RRecordingSession object) {
	this.object = object;
    }

    public void scan(Buffer buffer) {
	switch (buffer.readI32()) {
	     case -752858410: {
		 stringCodec.scan(buffer);
		 break;
	     }
	     // release, getRecordingDuration and stopRecording take no arguments, so only the id is
	     // consumed.
	     case 1198831850: {
		 break;
	     }
	     case -402125833: {
		 break;
	     }
	     case 1063919278: {
		 stringCodec.scan(buffer);
		 break;
	     }
	     case 1801240184: {
		 break;
	     }
	    default: throw new RemoteException("Method not found");
	}
    }

    public void processRequest(LocalCall call) {
	switch (call.buffer.readI32()) {
	     case -752858410: {
		 __call_startRecording(call);
		 break;
	     }
	     case 1198831850: {
		 __call_release(call);
		 break;
	     }
	     case -402125833: {
		 __call_getRecordingDuration(call);
		 break;
	     }
	     case 1063919278: {
		 __call_tune(call);
		 break;
	     }
	     case 1801240184: {
		 __call_stopRecording(call);
		 break;
	     }
	    default: throw new RemoteException("Method not found");
	}
    }

    private void __call_release(LocalCall call) {
	Buffer buffer = call.buffer;
	((RRecordingSession)object).release();
    }
    private void __call_tune(LocalCall call) {
	Buffer buffer = call.buffer;
		// Only RResourceContentionException becomes a result. Any other exception from the string
		// decode or from tune leaves the call fields unset and propagates out of processRequest.
		try {
		    try {
			String serviceUri = (String)stringCodec.read(buffer);
			((RRecordingSession)object).tune(serviceUri);
			// A successful tune returns no value, so only the void codec and index 0 are recorded.
			call.codec = voidCodec;
			call.index = 0;
		    } catch (RResourceContentionException e) {
			call.value = e;
			call.codec = resourceContentionExceptionCodec;
			call.index = 1;
		    }
		} finally {
		}
    }
    private void __call_startRecording(LocalCall call) {
	Buffer buffer = call.buffer;
	String programUri = (String)stringCodec.read(buffer);
	call.value = ((RRecordingSession)object).startRecording(programUri);
	call.codec = nullableRecordingCodec;
	call.index = 0;
    }
    private void __call_stopRecording(LocalCall call) {
	Buffer buffer = call.buffer;
	((RRecordingSession)object).stopRecording();
    }
    private void __call_getRecordingDuration(LocalCall call) {
	Buffer buffer = call.buffer;
	// call.value holds an Object, so the long duration is passed through New.i64 and paired with
	// i64Codec.
	call.value = New.i64(((RRecordingSession)object).getRecordingDuration());
	call.codec = i64Codec;
	call.index = 0;
    }
}
