/*
 * Client-side proxy for a remote scan manager: each interface method borrows a pooled RemoteCall
 * from New, initialises it against this stub with a fixed method id, serialises its arguments into
 * the call's buffer and dispatches it through remote.registry. setEventListener goes out with
 * asyncCall and reads nothing back. Every other method registers a one-element boolean return
 * codec array, waits in syncCall, then reads a status byte and a boolean from the same buffer.
 * Every method hands the call back to the pool in a finally block, but only once call.isDone is
 * set.
 */
package com.belretra.stub;

import com.belretra.af.builder.RScanListener;
import com.belretra.af.builder.RScanManager;
import com.belretra.af.builder.RScanParam;
import com.belretra.af.builder.RScanParamCab;
import com.belretra.af.builder.RScanParamCabCodec;
import com.belretra.af.builder.RScanParamCodec;
import com.belretra.af.builder.RScanParamTer;
import com.belretra.af.builder.RScanParamTerCodec;
import com.belretra.af.builder.RTuneParamTer;
import com.belretra.af.builder.RTuneParamTerCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class RScanManagerStub extends Stub implements RScanManager {
    @Override
    public String __getType() {
        // The type name and the tag below are constants, so every instance of this stub reports
        // the same identity to the Stub machinery.
        return "af.builder.RScanManager";
    }

    @Override
    public long __getTag() {
        return -3194249050333696762L;
    }

    /**
     * Codecs are static singletons shared by all instances; the listener is written with
     * InterfaceCodec because it is passed as an interface reference rather than a plain value.
     */
    private static final Codec listenerCodec = InterfaceCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;

    private static final Codec scanParamCodec = RScanParamCodec.instance;
    private static final Codec scanParamTerCodec = RScanParamTerCodec.instance;
    private static final Codec tuneParamTerCodec = RTuneParamTerCodec.instance;
    private static final Codec scanParamCabCodec = RScanParamCabCodec.instance;

    private static final Codec i32Codec = I32Codec.instance;

    @Override
    public void setEventListener(RScanListener listener) {
        // The RemoteCall comes from the New pool rather than a constructor, so it must be handed
        // back with New.release, which the finally block does.
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // One-way calls pass 128 as the second init argument, while the boolean-returning
            // methods below pass 0; the returned buffer is where the arguments are written.
            Buffer buffer = call.init(this, 128, 1038437700);
            listenerCodec.write(listener, buffer);
            // No return codecs are set and the buffer is not read after asyncCall, so the method
            // returns without a result from the remote side.
            remote.registry.asyncCall(call, false);
        } finally {
            // The call goes back to the pool only when isDone is set; a call whose isDone is still
            // false after dispatch is not released here.
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Shared by every startScan invocation; the single bool codec matches the one boolean read
     * back from the reply.
     */
    public static final Codec[] startScanReturnCodecs =
            new Codec[] { boolCodec };

    @Override
    public boolean startScan(RScanParam param) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // The same buffer carries the request and, after syncCall, is read for the reply.
            Buffer buffer = call.init(this, 0, 1336058373);
            scanParamCodec.write(param, buffer);
            // Return codecs are set before syncCall so the reply can be decoded into the buffer
            // that is read next.
            call.setReturnCodecs(startScanReturnCodecs);
            remote.registry.syncCall(call);
            // Only the low six bits of the status byte are tested: 0x00 or 0x40 both give 0 and
            // the boolean result is read next, while 0x01 or 0x41 give 1 and end in
            // RemoteException.
            switch (buffer.readI8() & 0x3f) {
                case 0: return buffer.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            // Runs on both normal return and exception, so a done call is released even when the
            // status reported a failure.
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] startScanTerReturnCodecs =
            new Codec[] { boolCodec };

    @Override
    public boolean startScanTer(RScanParamTer param) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // Same steps as startScan, differing only in the method id and in encoding the
            // argument with the Ter scan parameter codec.
            Buffer buffer = call.init(this, 0, -577584641);
            scanParamTerCodec.write(param, buffer);
            call.setReturnCodecs(startScanTerReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
                case 0: return buffer.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] startTuneTerReturnCodecs =
            new Codec[] { boolCodec };

    @Override
    public boolean startTuneTer(RTuneParamTer param) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // Differs from startScanTer only in the method id and in using the tune parameter
            // codec for the argument.
            Buffer buffer = call.init(this, 0, -563622645);
            tuneParamTerCodec.write(param, buffer);
            call.setReturnCodecs(startTuneTerReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
                case 0: return buffer.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] startScanCabReturnCodecs =
            new Codec[] { boolCodec };

    @Override
    public boolean startScanCab(RScanParamCab param) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // Same steps again with the Cab parameter codec; each method id must stay distinct
            // from the others in this stub.
            Buffer buffer = call.init(this, 0, 1604433923);
            scanParamCabCodec.write(param, buffer);
            call.setReturnCodecs(startScanCabReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
                case 0: return buffer.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] pauseScanReturnCodecs =
            new Codec[] { boolCodec };

    @Override
    public boolean pauseScan() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // No arguments, so nothing is written between init and setting the return codecs; the
            // reply is still a status byte followed by a boolean.
            Buffer buffer = call.init(this, 0, -480611003);
            call.setReturnCodecs(pauseScanReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
                case 0: return buffer.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] resumeScanReturnCodecs =
            new Codec[] { boolCodec };

    @Override
    public boolean resumeScan() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -176128737);
            call.setReturnCodecs(resumeScanReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
                case 0: return buffer.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] stopScanReturnCodecs =
            new Codec[] { boolCodec };

    @Override
    public boolean stopScan() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // stopScan, like pauseScan and resumeScan, sends an empty request and returns the
            // remote boolean unchanged.
            Buffer buffer = call.init(this, 0, 298299148);
            call.setReturnCodecs(stopScanReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
                case 0: return buffer.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] saveResultReturnCodecs =
            new Codec[] { boolCodec };

    @Override
    public boolean saveResult() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // Same empty-request pattern; a nonzero status in the low six bits throws instead of
            // returning false.
            Buffer buffer = call.init(this, 0, -856310560);
            call.setReturnCodecs(saveResultReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
                case 0: return buffer.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] selectConflictedChannelRegionReturnCodecs =
            new Codec[] { boolCodec };

    @Override
    public boolean selectConflictedChannelRegion(int channelIndex, int regionIndex) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1326013632);
            // The two indices are written raw, channel first and region second; this order fixes
            // the wire layout, so swapping the lines swaps the arguments as seen remotely.
            buffer.writeI32(channelIndex);
            buffer.writeI32(regionIndex);
            call.setReturnCodecs(selectConflictedChannelRegionReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 0x3f) {
                case 0: return buffer.readBool();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

}
