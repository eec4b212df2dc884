/*
 * Sends the recording manager's state changes to a remote listener as one-way calls. Each method
 * obtains a RemoteCall from New and writes its arguments into the buffer returned by call.init. It
 * then submits the call with remote.registry.asyncCall without waiting for a reply. Recordings go
 * through RRecordingCodec and names through StringCodec, while status, reason and remaining values
 * are written as raw ints. A call is given back to New only if isDone is already set when the
 * finally block runs.
 */
package com.belretra.stub;

import com.belretra.af.dvr.RRecording;
import com.belretra.af.dvr.RRecordingCodec;
import com.belretra.af.dvr.RRecordingManagerStateListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class RecordingManagerStateListenerStub extends Stub implements RRecordingManagerStateListener {

    @Override
    public String __getType() { return "af.dvr.RRecordingManagerStateListener"; }
    @Override
    public long __getTag() { return 2924277836678168402L; }

    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec recordingCodec = RRecordingCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;

    @Override
    public void onStarted(String name) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, 1468400536);
            // The name is the only payload, encoded by StringCodec.
            stringCodec.write(name, b);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onStopped() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // onStopped carries no arguments, so the buffer returned by init is not kept, yet the
            // empty call is still submitted.
            call.init(this, 128, -1674360490);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onRecordingStarted(RRecording recording, int status, int reason) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, 2040433102);
            // The recording is written first, then status and reason as ints. onRecordingStopped
            // writes the same layout, and onRecordingRemoved drops the status field.
            recordingCodec.write(recording, b);
            b.writeI32(status);
            b.writeI32(reason);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onRecordingStopped(RRecording recording, int status, int reason) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, -1370122613);
            recordingCodec.write(recording, b);
            b.writeI32(status);
            b.writeI32(reason);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onRecordingRemoved(RRecording recording, int reason) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, 544005599);
            recordingCodec.write(recording, b);
            b.writeI32(reason);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onHddRemainingChanged(int remaining) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, -170179783);
            // The remaining value is sent as a single raw int with no codec.
            b.writeI32(remaining);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

}
