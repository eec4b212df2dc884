/*
 * Client-side proxy for RSectionFilterGroup. Each method takes a pooled RemoteCall from New and
 * starts it with this stub, a flag of 0 and a constant that differs per method. It then writes the
 * arguments into the call buffer in parameter order, sets the codecs for the possible replies and
 * blocks in syncCall. The first byte of the reply, masked to its low six bits, picks the case: 0
 * reads the normal result, 1 (only for attach) decodes and throws a contention exception, and any
 * other value becomes RemoteException.
 */
package com.belretra.stub;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.af.section.RSectionFilterGroup;
import com.belretra.af.section.RTableSectionFilter;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class RSectionFilterGroupStub extends Stub implements RSectionFilterGroup {

    @Override
    public String __getType() { return "af.section.RSectionFilterGroup"; }
    @Override
    public long __getTag() { return 922780483889524554L; }

    /**
     * Shared static codec instances; stubs write arguments and read results through these, or
     * directly with Buffer methods for plain ints.
     */
    static private final Codec i32Codec = I32Codec.instance;
    static private final Codec voidCodec = VoidCodec.instance;
    static private final Codec resourceContentionExceptionCodec = RResourceContentionExceptionCodec.instance;
    static private final Codec stringCodec = StringCodec.instance;
    static private final Codec interfaceCodec = InterfaceCodec.instance;


    /**
     * The position of each entry in a ...ReturnCodecs array matches a reply case in the switch
     * below: entry 0 is the normal result and entry 1 the exception that case 1 decodes.
     */
    static public final Codec[] getNumberOfFiltersReturnCodecs = new Codec[] {
        i32Codec
    };
    @Override
    public int getNumberOfFilters() {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, 182569447);
            __ropCall.setReturnCodecs(getNumberOfFiltersReturnCodecs);
            remote.registry.syncCall(__ropCall);
            // Only the low six bits count as the status; for example, a byte of 0x40 masks to 0
            // and takes the normal path, while 0x41 masks to 1.
            int ret = __ropBuf.readI8() & 0x3F;
            switch (ret) {
            case 0: return __ropBuf.readI32();
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            // The RemoteCall goes back to the pool only when its isDone flag is set; otherwise
            // this method does not release it.
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    static public final Codec[] getResourcePriorityReturnCodecs = new Codec[] {
        i32Codec
    };
    @Override
    public int getResourcePriority() {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, -1318598982);
            __ropCall.setReturnCodecs(getResourcePriorityReturnCodecs);
            remote.registry.syncCall(__ropCall);
            int ret = __ropBuf.readI8() & 0x3F;
            switch (ret) {
            case 0: return __ropBuf.readI32();
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    /**
     * Entry 0 is null because a void return has no value to decode; entry 1 decodes the contention
     * exception that case 1 throws.
     */
    static public final Codec[] attachReturnCodecs = new Codec[] {
        null,
        resourceContentionExceptionCodec
    };
    @Override
    public void attach(String tunerName, RResourceClient reserver) throws RResourceContentionException {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            // The tuner name is written first and the reserver reference second; the receiving
            // side reads the arguments in this order.
            Buffer __ropBuf = __ropCall.init(this, 0, -2012223078);
            stringCodec.write(tunerName, __ropBuf);
            interfaceCodec.write(reserver, __ropBuf);
            __ropCall.setReturnCodecs(attachReturnCodecs);
            remote.registry.syncCall(__ropCall);
            int ret = __ropBuf.readI8() & 0x3F;
            switch (ret) {
            case 0: return;
            // The exception is decoded from the rest of the reply buffer and thrown here as the
            // declared checked exception.
            case 1: throw (RResourceContentionException) resourceContentionExceptionCodec.read(__ropBuf);
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    /**
     * detach has a single null entry, so its only outcomes are a plain return or RemoteException.
     */
    static public final Codec[] detachReturnCodecs = new Codec[] {
        null
    };
    @Override
    public void detach() {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, 1633704214);
            __ropCall.setReturnCodecs(detachReturnCodecs);
            remote.registry.syncCall(__ropCall);
            int ret = __ropBuf.readI8() & 0x3F;
            switch (ret) {
            case 0: return;
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    static public final Codec[] newTableSectionFilterReturnCodecs = new Codec[] {
        interfaceCodec
    };
    @Override
    public RTableSectionFilter newTableSectionFilter() {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, -1069657883);
            __ropCall.setReturnCodecs(newTableSectionFilterReturnCodecs);
            remote.registry.syncCall(__ropCall);
            int ret = __ropBuf.readI8() & 0x3F;
            switch (ret) {
            // The reference is decoded by InterfaceCodec and cast; a reply of some other type
            // fails with ClassCastException.
            case 0: return (RTableSectionFilter) interfaceCodec.read(__ropBuf);
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    static public final Codec[] newTableSectionFilterWithSizeReturnCodecs = new Codec[] {
        interfaceCodec
    };
    @Override
    public RTableSectionFilter newTableSectionFilterWithSize(int size) {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, 1046031521);
            // The size is written as a raw 32-bit int with no range check in the stub, so zero or
            // negative values are sent unchanged.
            __ropBuf.writeI32(size);
            __ropCall.setReturnCodecs(newTableSectionFilterWithSizeReturnCodecs);
            remote.registry.syncCall(__ropCall);
            int ret = __ropBuf.readI8() & 0x3F;
            switch (ret) {
            case 0: return (RTableSectionFilter) interfaceCodec.read(__ropBuf);
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    static public final Codec[] setSourceIdReturnCodecs = new Codec[] {
        null
    };
    @Override
    public void setSourceId(int sourceId) {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, 907205103);
            // The source id is written as a raw 32-bit int with no check; it is the only argument
            // in the buffer.
            __ropBuf.writeI32(sourceId);
            __ropCall.setReturnCodecs(setSourceIdReturnCodecs);
            remote.registry.syncCall(__ropCall);
            int ret = __ropBuf.readI8() & 0x3F;
            switch (ret) {
            case 0: return;
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

}
