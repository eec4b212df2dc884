/*
 * Relays recording session events to a remote callback. Each method fills a pooled RemoteCall
 * flagged 0x80 with its arguments, if it has any, and sends it through asyncCall. Nothing is read
 * back, and the call is released to the New pool only when isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.dvr.RRecordingSessionCallback;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I16Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class RecordingSessionCallbackStub extends Stub implements RRecordingSessionCallback {

    @Override
    public String __getType() { return "af.dvr.RRecordingSessionCallback"; }
    @Override
    public long __getTag() { return 4366630417443942515L; }

    private static final Codec shortCodec = I16Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;


    @Override
    public void onError(short cause) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0x80, -570358648);
            // The cause goes out as a 16-bit field written directly on the buffer.
            buf.writeI16(cause);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onRecordingStopped() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // onRecordingStopped and onTuned carry no arguments, so init's buffer is ignored and
            // only the method identifier is sent.
            call.init(this, 0x80, -423497827);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onRecordingStarted(String channelId) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0x80, 1975908210);
            // channelId is written with the plain StringCodec, not a nullable wrapper.
            stringCodec.write(channelId, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onTuned() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            call.init(this, 0x80, 11924388);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
