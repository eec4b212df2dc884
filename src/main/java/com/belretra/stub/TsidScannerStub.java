/*
 * Proxies RTsidScanner to a remote peer. getTsids, startTsidScan and stopTsidScan block in
 * syncCall and decode their result from the request buffer. The listener setter is sent with
 * asyncCall and reads nothing back. startTsidScan is the one method whose reply can carry a
 * declared exception: status 1 decodes an RResourceContentionException and throws it.
 */
package com.belretra.stub;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.af.tsidscanner.RTsidScanListener;
import com.belretra.af.tsidscanner.RTsidScanner;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class TsidScannerStub extends Stub implements RTsidScanner {
    @Override
    public String __getType() { return "af.tsidscanner.RTsidScanner"; }
    @Override
    public long __getTag() { return 2271930166982110962L; }

    /**
     * The tsid array is read through NullableCodec wrapping I32ArrayCodec, and the same object is
     * used both for registration and for decoding.
     */
    private static final Codec tsidsCodec = new NullableCodec(I32ArrayCodec.instance);

    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec contentionCodec = RResourceContentionExceptionCodec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

    public static final Codec [] getTsidsReturnCodecs = new Codec[] { tsidsCodec };

    @Override
    public int[] getTsids() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 233626155);
            call.setReturnCodecs(getTsidsReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                // The decoded object is cast to int[] and returned as is.
                case 0: return (int[])tsidsCodec.read(buffer);
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    /**
     * Position 0 is the boolean result and position 1 is the contention exception. These match
     * status values 0 and 1 in the switch below.
     */
    public static final Codec [] startTsidScanReturnCodecs = new Codec[] { boolCodec, contentionCodec };

    @Override
    public boolean startTsidScan(boolean flag, RResourceClient client) throws RResourceContentionException {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -336370755);
            // Arguments are written in declared order: the flag first, then the client through the
            // interface codec.
            buffer.writeBool(flag);
            interfaceCodec.write(client, buffer);
            call.setReturnCodecs(startTsidScanReturnCodecs);
            remote.registry.syncCall(call);
            // Masking with 63 maps a status byte of 65 to 1, which selects the exception branch,
            // and maps 64 to 0, which reads the boolean.
            switch (buffer.readI8() & 63) {
                case 0: return buffer.readBool();
                // The exception object is decoded from the reply and thrown, so callers see the
                // declared RResourceContentionException rather than RemoteException.
                case 1: throw (RResourceContentionException)contentionCodec.read(buffer);
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            // This also runs when the contention exception is thrown, and releases the call once
            // it is done.
            if (call.isDone)
                New.release(call);
        }
    }

    public static final Codec [] stopTsidScanReturnCodecs = new Codec[] { boolCodec };

    @Override
    public boolean stopTsidScan() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1549684775);
            call.setReturnCodecs(stopTsidScanReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                // Any non-zero status ends in RemoteException, because the codec array here has no
                // exception entry.
                case 0: return buffer.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    @Override
    public void setRTsidScanListener(RTsidScanListener listener) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // The listener is sent asynchronously, so this setter returns without waiting for or
            // checking any status.
            Buffer buffer = call.init(this, 128, -1319592449);
            interfaceCodec.write(listener, buffer);
            remote.registry.asyncCall(call, false);
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }
}
