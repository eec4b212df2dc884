/*
 * Proxies RServiceMonitoringMainStream onto a remote peer. Every method makes a blocking syncCall,
 * the void setters included, so each one waits for and checks a status byte before returning.
 * Setters write their one argument into the buffer from init and register a return-codec array
 * whose only entry is null, since no value comes back. Getters register the codec for their result
 * and read it from that same buffer after syncCall returns. All methods follow one order: take a
 * pooled call, init, encode, set return codecs, call, switch on the masked status, then release in
 * finally.
 */
package com.belretra.stub;

import com.belretra.af.tr135datamodel.RAVStream;
import com.belretra.af.tr135datamodel.RAVStreamCodec;
import com.belretra.af.tr135datamodel.RServiceMonitoringMainStream;
import com.belretra.af.tr135datamodel.RServiceMonitoringMainStreamTotal;
import com.belretra.af.tr135datamodel.RServiceMonitoringMainStreamTotalCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class ServiceMonitoringMainStreamStub extends Stub implements RServiceMonitoringMainStream {
    @Override
    public String __getType() { return "af.tr135datamodel.RServiceMonitoringMainStream"; }
    @Override
    public long __getTag() { return 2005674481527446781L; }

    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec avStreamCodec = RAVStreamCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec totalCodec = RServiceMonitoringMainStreamTotalCodec.instance;

    /**
     * Holds the codec for the value carried with status 0. The position in the array follows the
     * case number in the switch that reads the reply.
     */
    public static final Codec [] statusReturnCodecs = new Codec[] { stringCodec };

    @Override
    public String getStatus() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // A second init argument of 0 is used by every blocking call in these stubs, and 128
            // by the async ones.
            Buffer buffer = call.init(this, 0, -1836748714);
            call.setReturnCodecs(statusReturnCodecs);
            remote.registry.syncCall(call);
            // The status byte is masked to its low six bits. A value of 0 returns the decoded
            // string, and any other value, such as 5, ends in RemoteException.
            switch (buffer.readI8() & 63) {
                case 0: return (String)stringCodec.read(buffer);
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    /**
     * The single null entry marks status 0 as carrying no value. This matches case 0 returning
     * without reading further.
     */
    public static final Codec [] enableReturnCodecs = new Codec[] { null };

    @Override
    public void enable(boolean enabled) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1015588586);
            // The flag is written directly with writeBool rather than through boolCodec. Arguments
            // have to be in the buffer before syncCall, because the same buffer is read for the
            // reply afterwards.
            buffer.writeBool(enabled);
            call.setReturnCodecs(enableReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                // The method returns only after the peer reports status 0, so a failed setter
                // surfaces here as RemoteException.
                case 0: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    public static final Codec [] setServiceTypeReturnCodecs = new Codec[] { null };

    @Override
    public void setServiceType(String serviceType) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1917222936);
            // Unlike the int and bool setters, the string is framed by stringCodec rather than
            // written with a raw buffer method.
            stringCodec.write(serviceType, buffer);
            call.setReturnCodecs(setServiceTypeReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                case 0: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    public static final Codec [] avStreamReturnCodecs = new Codec[] { avStreamCodec };

    @Override
    public RAVStream getAVStream() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1341918732);
            // The codec set here must be the same one that decodes case 0 below, avStreamCodec in
            // both places.
            call.setReturnCodecs(avStreamReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                case 0: return (RAVStream)avStreamCodec.read(buffer);
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    public static final Codec [] setGminReturnCodecs = new Codec[] { null };

    @Override
    public void setGmin(int gmin) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -667936907);
            // The int goes in raw through writeI32 with no codec. setSevereLossMinDistance and
            // setSevereLossMinLength follow the same shape.
            buffer.writeI32(gmin);
            call.setReturnCodecs(setGminReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                case 0: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    public static final Codec [] setSevereLossMinDistanceReturnCodecs = new Codec[] { null };

    @Override
    public void setSevereLossMinDistance(int distance) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -987580738);
            buffer.writeI32(distance);
            call.setReturnCodecs(setSevereLossMinDistanceReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                case 0: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    public static final Codec [] setSevereLossMinLengthReturnCodecs = new Codec[] { null };

    @Override
    public void setSevereLossMinLength(int length) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 982999627);
            buffer.writeI32(length);
            call.setReturnCodecs(setSevereLossMinLengthReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                case 0: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    public static final Codec [] resetReturnCodecs = new Codec[] { null };

    @Override
    public void resetServiceMonitoringMainStreamTotal() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // No argument is written. The request is identified only by its method id, yet it
            // still blocks for a status byte.
            Buffer buffer = call.init(this, 0, -884607117);
            call.setReturnCodecs(resetReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                case 0: return;
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    /**
     * The totals record has its own codec, used both for registration and for decoding at status
     * 0.
     */
    public static final Codec [] totalReturnCodecs = new Codec[] { totalCodec };

    @Override
    public RServiceMonitoringMainStreamTotal getServiceMonitoringMainStreamTotal() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -2923086);
            call.setReturnCodecs(totalReturnCodecs);
            remote.registry.syncCall(call);
            switch (buffer.readI8() & 63) {
                // Codec.read is cast to the declared return type. The cast only holds if the codec
                // stored in totalReturnCodecs is the one used here.
                case 0: return (RServiceMonitoringMainStreamTotal)totalCodec.read(buffer);
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            // The call is released on both the return and the throw paths, provided it is done.
            if (call.isDone)
                New.release(call);
        }
    }

}
