/*
 * Forwards each RFrontEnd method as a blocking remote call. Each method obtains a RemoteCall from
 * New, writes any int argument into the buffer that init returns, sets its return codec list and
 * waits in syncCall. The same buffer is then read as the reply. Its first byte, masked to six
 * bits, must be 0 or a RemoteException is thrown, and on success the value follows that byte. Each
 * method hands the call back to New in finally once isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.tr135datamodel.RClientGroupStats;
import com.belretra.af.tr135datamodel.RClientGroupStatsCodec;
import com.belretra.af.tr135datamodel.RFrontEnd;
import com.belretra.af.tr135datamodel.RInbound;
import com.belretra.af.tr135datamodel.RInboundCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class FrontEndStub extends Stub implements RFrontEnd {
    @Override
    public String __getType() {
        return "af.tr135datamodel.RFrontEnd";
    }

    @Override
    public long __getTag() {
        return 3957162851960561781L;
    }

    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec inboundCodec = RInboundCodec.instance;
    private static final Codec clientGroupStatsCodec = RClientGroupStatsCodec.instance;
    private static final Codec voidCodec = VoidCodec.instance;

    /**
     * Codec list that getStatus passes to setReturnCodecs. It has one entry because the reply
     * carries one string, and it is built once and shared by every call.
     */
    public static final Codec[] statusReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getStatus() {
        // The object from New.get must be cast back to RemoteCall. The finally block pairs it with
        // New.release.
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1836748714);
            call.setReturnCodecs(statusReturnCodecs);
            remote.registry.syncCall(call);
            String ret;
            // Only the low six bits of the leading reply byte are tested. A byte of 0x40 or -128
            // masks to 0 and counts as success, while 0x41 masks to 1 and throws.
            switch (buf.readI8() & 0x3F) {
                case 0:
                    ret = (String) stringCodec.read(buf);
                    break;
                default:
                    throw new RemoteException("Remote Call Failed.");
            }
            return ret;
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] nameReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getName() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 2093925731);
            call.setReturnCodecs(nameReturnCodecs);
            remote.registry.syncCall(call);
            String ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    ret = (String) stringCodec.read(buf);
                    break;
                default:
                    throw new RemoteException("Remote Call Failed.");
            }
            return ret;
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Lists intCodec, but the value itself is read below with a direct readI32 rather than through
     * the codec.
     */
    public static final Codec[] inboundNumberOfEntriesReturnCodecs = {
        intCodec, 
    };

    @Override
    public int getInboundNumberOfEntries() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1862673947);
            call.setReturnCodecs(inboundNumberOfEntriesReturnCodecs);
            remote.registry.syncCall(call);
            int ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    ret = buf.readI32();
                    break;
                default:
                    throw new RemoteException("Remote Call Failed.");
            }
            return ret;
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] inboundReturnCodecs = {
        inboundCodec, 
    };

    @Override
    public RInbound getInbound(final int index) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -650271303);
            // The index is written right after init and before the codecs are set, so it is the
            // request's only argument. It is sent as given, with no range check against
            // getInboundNumberOfEntries.
            buf.writeI32(index);
            call.setReturnCodecs(inboundReturnCodecs);
            remote.registry.syncCall(call);
            RInbound ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    ret = (RInbound) inboundCodec.read(buf);
                    break;
                default:
                    throw new RemoteException("Remote Call Failed.");
            }
            return ret;
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] clientGroupStatsNumberOfEntriesReturnCodecs = {
        intCodec, 
    };

    @Override
    public int getClientGroupStatsNumberOfEntries() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Counterpart of getInboundNumberOfEntries for client group stats. The index that
            // getClientGroupStats sends is likewise unchecked here.
            Buffer buf = call.init(this, 0, 744814397);
            call.setReturnCodecs(clientGroupStatsNumberOfEntriesReturnCodecs);
            remote.registry.syncCall(call);
            int ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    ret = buf.readI32();
                    break;
                default:
                    throw new RemoteException("Remote Call Failed.");
            }
            return ret;
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] clientGroupStatsReturnCodecs = {
        clientGroupStatsCodec, 
    };

    @Override
    public RClientGroupStats getClientGroupStats(final int index) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1936302106);
            buf.writeI32(index);
            call.setReturnCodecs(clientGroupStatsReturnCodecs);
            remote.registry.syncCall(call);
            RClientGroupStats ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    ret = (RClientGroupStats) clientGroupStatsCodec.read(buf);
                    break;
                default:
                    throw new RemoteException("Remote Call Failed.");
            }
            return ret;
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * The single null entry matches a setter that returns nothing: no codec decodes a value after
     * the status byte.
     */
    public static final Codec[] dejitteringBufferSizeReturnCodecs = {
        null, 
    };

    @Override
    public void setDejitteringBufferSize(final int size) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -610852590);
            // The size is written as a 32-bit int with no local validation, so zero or negative
            // values go out unchanged.
            buf.writeI32(size);
            call.setReturnCodecs(dejitteringBufferSizeReturnCodecs);
            remote.registry.syncCall(call);
            // Only the status byte is read. Any nonzero masked status still throws, even though
            // there is no value to return.
            switch (buf.readI8() & 0x3F) {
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
