/*
 * Client proxy for a remote recording session, mixing one-way and blocking calls. release and
 * stopRecording go out with flag 0x80 through asyncCall and read nothing back. startRecording,
 * getRecordingDuration and tune go out with flag 0, register a per-method return-codec table and
 * block in syncCall. They then read a status byte from the same buffer to choose the outcome, and
 * only tune can map that status to a checked exception.
 */
package com.belretra.stub;

import com.belretra.af.dvr.RRecording;
import com.belretra.af.dvr.RRecordingCodec;
import com.belretra.af.dvr.RRecordingSession;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class RecordingSessionStub extends Stub implements RRecordingSession {

    @Override
    public String __getType() { return "af.dvr.RRecordingSession"; }
    @Override
    public long __getTag() { return 3981059761848693238L; }

    /**
     * Wrapped in NullableCodec, so startRecording decodes its result through the nullable form
     * rather than the bare RRecordingCodec.
     */
    private static final Codec recordingCodec = new NullableCodec(RRecordingCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec longCodec = I64Codec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec contentionCodec = RResourceContentionExceptionCodec.instance;


    @Override
    public void release() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            call.init(this, 0x80, 1198831850);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * Index 0 holds the codec for a normal result, lining up with the masked status value 0 in the
     * switch below.
     */
    public static final Codec[] startRecordingReturns = {
            recordingCodec,
    };

    @Override
    public RRecording startRecording(String channelId) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0xd3204ad6);
            stringCodec.write(channelId, buf);
            call.setReturnCodecs(startRecordingReturns);
            remote.registry.syncCall(call);
            // Status 0 means a recording follows and is decoded with recordingCodec; any other
            // masked value, for example 0x05, becomes RemoteException.
            switch (buf.readI8() & 0x3f) {
            case 0:
                return (RRecording)recordingCodec.read(buf);
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            // The check runs on both the return and the throw paths; a call with isDone still
            // false stays out of the pool.
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    @Override
    public void stopRecording() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            call.init(this, 0x80, 1801240184);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] recordingDurationReturns = {
            longCodec,
    };

    @Override
    public long getRecordingDuration() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0xe8080bf7);
            call.setReturnCodecs(recordingDurationReturns);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
            case 0:
                // The duration is read straight from the buffer as a 64-bit value, matching
                // longCodec in the returns table.
                return buf.readI64();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * Slot 0 is null since a successful tune returns nothing; slot 1 holds the contention
     * exception codec for status 1.
     */
    public static final Codec[] tuneReturns = {
            null,
            contentionCodec,
    };

    @Override
    public void tune(String channelId) throws RResourceContentionException {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0x3f6a1eae);
            stringCodec.write(channelId, buf);
            call.setReturnCodecs(tuneReturns);
            remote.registry.syncCall(call);
            // A status byte of 0x41 masks to 1, so the contention exception is decoded from the
            // rest of the reply and thrown. A byte of 0x40 masks to 0 and tune returns normally,
            // while a masked value of 2 or more becomes RemoteException.
            switch (buf.readI8() & 0x3f) {
            case 0:
                return;
            case 1:
                throw (RResourceContentionException)contentionCodec.read(buf);
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
