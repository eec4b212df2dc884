/*
 * Server-side dispatcher for recording manager state listener requests. Each request starts with a
 * 32-bit method id. scan uses that id to skip the request's arguments, and processRequest uses it
 * to decode the arguments and call the wrapped listener. Both switches must list the same ids, and
 * each scan branch must consume exactly the bytes its handler reads, or later data in the buffer
 * is misread. None of the six handlers sets a result on the call.
 */
package com.belretra.af.dvr;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RRecordingManagerStateListenerSkel extends Skeleton {
    public String getType() {
	return "af.dvr.RRecordingManagerStateListener";
    }
    public long getTag() {
	return 2924277836678168402L;
    }
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec recordingCodec = RRecordingCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;

    public RRecordingManagerStateListenerSkel() {
    }

    /**
     * The handlers cast object to RRecordingManagerStateListener before calling it, so object must
     * refer to one before any request is dispatched.
     */
    public RRecordingManagerStateListenerSkel(RRecordingManagerStateListener object) {
	this.object = object;
    }

    public void scan(Buffer buffer) {
	switch (buffer.readI32()) {
	     // Skips a recording and one 4-byte int, the same shape __call_onRecordingRemoved reads
	     // (recording, then reason).
	     case 544005599: {
		 recordingCodec.scan(buffer);
		 buffer.drop(4);
		 break;
	     }
	     // Skips a recording and two 4-byte drops, one each for the state and error ints that the
	     // stopped handler reads.
	     case -1370122613: {
		 recordingCodec.scan(buffer);
		 buffer.drop(4);
		 buffer.drop(4);
		 break;
	     }
	     case 2040433102: {
		 recordingCodec.scan(buffer);
		 buffer.drop(4);
		 buffer.drop(4);
		 break;
	     }
	     // onStopped carries no arguments, so only the id is consumed.
	     case -1674360490: {
		 break;
	     }
	     case 1468400536: {
		 stringCodec.scan(buffer);
		 break;
	     }
	     case -170179783: {
		 buffer.drop(4);
		 break;
	     }
	    default: throw new RemoteException("Method not found");
	}
    }

    public void processRequest(LocalCall call) {
	switch (call.buffer.readI32()) {
	     case 544005599: {
		 __call_onRecordingRemoved(call);
		 break;
	     }
	     case -1370122613: {
		 __call_onRecordingStopped(call);
		 break;
	     }
	     case 2040433102: {
		 __call_onRecordingStarted(call);
		 break;
	     }
	     case -1674360490: {
		 __call_onStopped(call);
		 break;
	     }
	     case 1468400536: {
		 __call_onStarted(call);
		 break;
	     }
	     case -170179783: {
		 __call_onHddRemainingChanged(call);
		 break;
	     }
	    default: throw new RemoteException("Method not found");
	}
    }

    private void __call_onStarted(LocalCall call) {
	Buffer buffer = call.buffer;
	String state = (String)stringCodec.read(buffer);
	((RRecordingManagerStateListener)object).onStarted(state);
    }
    private void __call_onStopped(LocalCall call) {
	Buffer buffer = call.buffer;
	((RRecordingManagerStateListener)object).onStopped();
    }
    /**
     * Reads in wire order: recording, state, error. Both trailing values are ints, so swapping the
     * two readI32 calls would silently exchange state and error.
     */
    private void __call_onRecordingStarted(LocalCall call) {
	Buffer buffer = call.buffer;
	RRecording recordedService = (RRecording)recordingCodec.read(buffer);
	int state = buffer.readI32();
	int error = buffer.readI32();
	((RRecordingManagerStateListener)object).onRecordingStarted(recordedService, state, error);
    }
    private void __call_onRecordingStopped(LocalCall call) {
	Buffer buffer = call.buffer;
	RRecording recordedService = (RRecording)recordingCodec.read(buffer);
	int state = buffer.readI32();
	int error = buffer.readI32();
	((RRecordingManagerStateListener)object).onRecordingStopped(recordedService, state, error);
    }
    private void __call_onRecordingRemoved(LocalCall call) {
	Buffer buffer = call.buffer;
	RRecording recordedService = (RRecording)recordingCodec.read(buffer);
	int reason = buffer.readI32();
	((RRecordingManagerStateListener)object).onRecordingRemoved(recordedService, reason);
    }
    private void __call_onHddRemainingChanged(LocalCall call) {
	Buffer buffer = call.buffer;
	int amount = buffer.readI32();
	((RRecordingManagerStateListener)object).onHddRemainingChanged(amount);
    }
}
