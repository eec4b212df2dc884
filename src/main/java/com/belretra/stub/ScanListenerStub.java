/*
 * Sends each of three scan notifications as a blocking remote call that returns nothing. A call is
 * taken from the New pool, filled through the Buffer returned by init, run with syncCall, and
 * checked by reading one status byte from that Buffer. Any masked status other than 0 raises
 * RemoteException. No method reads a result value, so every reply table holds a single null slot.
 * The call object returns to the pool in finally only once isDone is true.
 */
package com.belretra.stub;

import com.belretra.af.builder.RScanConflictRegionCodec;
import com.belretra.af.builder.RScanEventObject;
import com.belretra.af.builder.RScanEventObjectCodec;
import com.belretra.af.builder.RScanListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

import java.util.List;

public class ScanListenerStub extends Stub implements RScanListener {
    public String __getType() {
        return "af.builder.RScanListener";
    }
    public long __getTag() {
        return -6241654929895851785L;
    }

    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec scanEventObjectCodec = RScanEventObjectCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    /**
     * Conflict regions are encoded as a list of RScanConflictRegionCodec items inside a
     * NullableCodec wrapper, so how a null list is written is left to that wrapper.
     */
    private static final Codec conflictRegionListCodec = new NullableCodec( new ListCodec(RScanConflictRegionCodec.instance) ); 

    /**
     * Slot 0 is null because a void return has no value to decode; notifyScanSaveResultFinished
     * and notifyScanConflict use the same shape.
     */
    public static final Codec[] notifyScanEventReturnCodecs = {null};
    public void notifyScanEvent(RScanEventObject eventObject) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 2123512081);
            scanEventObjectCodec.write(eventObject, buf);
            call.setReturnCodecs(notifyScanEventReturnCodecs);
            remote.registry.syncCall(call);
            switch(buf.readI8() & 63) {
            case 0:
                break;
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] notifyScanSaveResultFinishedReturnCodecs = {null};
    public void notifyScanSaveResultFinished() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -634235147);
            call.setReturnCodecs(notifyScanSaveResultFinishedReturnCodecs);
            remote.registry.syncCall(call);
            switch(buf.readI8() & 63) {
            case 0:
                break;
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] notifyScanConflictReturnCodecs = {null};
    public void notifyScanConflict(int conflictType, List conflictRegions) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1457670471);
            // The int goes first and the list second; swapping these writes changes the bytes the
            // remote end receives.
            buf.writeI32(conflictType);
            conflictRegionListCodec.write(conflictRegions, buf);
            call.setReturnCodecs(notifyScanConflictReturnCodecs);
            remote.registry.syncCall(call);
            switch(buf.readI8() & 63) {
            case 0:
                break;
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

}
