/*
 * Dispatches the single onRecordingReceived request to a wrapped RRecordingsCallback. scan and
 * processRequest both read the 32-bit method id, and any other id raises RemoteException. The
 * argument is a list of RRecording values decoded through a nullable list codec.
 */
package com.belretra.af.dvr;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

import java.util.List;

public class RRecordingsCallbackSkel extends Skeleton {
    public String getType() {
	return "af.dvr.RRecordingsCallback";
    }
    public long getTag() {
	return -6840181226317542227L;
    }
    /**
     * scan and read both go through this one composed codec, so ListCodec and RRecordingCodec
     * together define the list's layout.
     */
    private static final Codec recordingListCodec = new NullableCodec(new ListCodec(RRecordingCodec.instance));

    public RRecordingsCallbackSkel() {
    }

    public RRecordingsCallbackSkel(RRecordingsCallback object) {
	this.object = object;
    }

    public void scan(Buffer buffer) {
	switch (buffer.readI32()) {
	     case 1132789447: {
		 recordingListCodec.scan(buffer);
		 break;
	     }
	    default: throw new RemoteException("Method not found");
	}
    }

    public void processRequest(LocalCall call) {
	switch (call.buffer.readI32()) {
	     case 1132789447: {
		 __call_onRecordingReceived(call);
		 break;
	     }
	    default: throw new RemoteException("Method not found");
	}
    }

    private void __call_onRecordingReceived(LocalCall call) {
	Buffer buffer = call.buffer;
	List recordedService = (List)recordingListCodec.read(buffer);
	((RRecordingsCallback)object).onRecordingReceived(recordedService);
    }
}
