/*
 * Proxy for RTuningService that mixes blocking and one-way calls. start, tuneCab, tuneSat and the
 * three getters start their call with a flag of 0 and block in syncCall, then decode the reply by
 * status. Status 0 reads a boolean or int, 1 (tuning methods only) decodes and throws
 * RResourceContentionException, and any other value raises RemoteException. stop and
 * setTuningServiceEventListener use a flag of 128 and asyncCall, and read no reply.
 */
package com.belretra.stub;

import com.belretra.af.builder.RTuneParamCab;
import com.belretra.af.builder.RTuneParamCabCodec;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.af.tpinfomanager.RSatTpInfo;
import com.belretra.af.tpinfomanager.RSatTpInfoCodec;
import com.belretra.af.tuningservice.RTuningService;
import com.belretra.af.tuningservice.RTuningServiceEventListener;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class RTuningServiceStub extends Stub implements RTuningService {

    @Override
    public String __getType() { return "af.tuningservice.RTuningService"; }
    @Override
    public long __getTag() { return 852210092729535517L; }

    static private final Codec boolCodec = BoolCodec.instance;
    static private final Codec resourceContentionExceptionCodec = RResourceContentionExceptionCodec.instance;
    static private final Codec stringCodec = StringCodec.instance;
    static private final Codec tuneParamCabCodec = RTuneParamCabCodec.instance;
    static private final Codec satTpInfoCodec = RSatTpInfoCodec.instance;
    static private final Codec interfaceCodec = InterfaceCodec.instance;
    static private final Codec i32Codec = I32Codec.instance;


    /**
     * The start and tune methods list boolCodec at entry 0 and the contention codec at entry 1,
     * matching switch cases 0 and 1.
     */
    static public final Codec[] startReturnCodecs = new Codec[] {
        boolCodec,
        resourceContentionExceptionCodec
    };
    @Override
    public boolean start(String path) throws RResourceContentionException {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, -2013736396);
            stringCodec.write(path, __ropBuf);
            __ropCall.setReturnCodecs(startReturnCodecs);
            remote.registry.syncCall(__ropCall);
            // The status is masked to its low six bits; for example, 0x01 leads to the thrown
            // exception and 0x00 to readBool.
            int ret = __ropBuf.readI8() & 0x3F;
            switch (ret) {
            // The boolean result is read straight from the buffer with readBool, right after the
            // status byte.
            case 0: return __ropBuf.readBool();
            case 1: throw (RResourceContentionException) resourceContentionExceptionCodec.read(__ropBuf);
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    static public final Codec[] tuneCabReturnCodecs = new Codec[] {
        boolCodec,
        resourceContentionExceptionCodec
    };
    @Override
    public boolean tuneCab(RTuneParamCab tuneParamCab) throws RResourceContentionException {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, 179448114);
            // The whole tuning parameter object is encoded by RTuneParamCabCodec as the only
            // argument.
            tuneParamCabCodec.write(tuneParamCab, __ropBuf);
            __ropCall.setReturnCodecs(tuneCabReturnCodecs);
            remote.registry.syncCall(__ropCall);
            int ret = __ropBuf.readI8() & 0x3F;
            switch (ret) {
            case 0: return __ropBuf.readBool();
            case 1: throw (RResourceContentionException) resourceContentionExceptionCodec.read(__ropBuf);
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    static public final Codec[] tuneSatReturnCodecs = new Codec[] {
        boolCodec,
        resourceContentionExceptionCodec
    };
    @Override
    public boolean tuneSat(RSatTpInfo satTpInfo) throws RResourceContentionException {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, -37764190);
            // The RSatTpInfo is encoded by its own codec as the only argument, the same way
            // tuneCab encodes its parameter.
            satTpInfoCodec.write(satTpInfo, __ropBuf);
            __ropCall.setReturnCodecs(tuneSatReturnCodecs);
            remote.registry.syncCall(__ropCall);
            int ret = __ropBuf.readI8() & 0x3F;
            switch (ret) {
            case 0: return __ropBuf.readBool();
            case 1: throw (RResourceContentionException) resourceContentionExceptionCodec.read(__ropBuf);
            default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    @Override
    public void stop() {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            // stop writes no arguments, so the buffer that init returns is not kept.
            __ropCall.init(this, 128, -491542317);
            remote.registry.asyncCall(__ropCall, false);
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    @Override
    public void setTuningServiceEventListener(RTuningServiceEventListener listener) {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            // The listener is sent as an interface reference through a one-way call, so the caller
            // sees no result of the registration.
            Buffer __ropBuf = __ropCall.init(this, 128, 827178369);
            interfaceCodec.write(listener, __ropBuf);
            remote.registry.asyncCall(__ropCall, false);
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

    static public final Codec[] getTunerIdReturnCodecs = new Codec[] {
        i32Codec
    };
    @Override
    public int getTunerId() {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            // The getters write no arguments; a successful reply holds the status byte followed by
            // one 32-bit int.
            Buffer __ropBuf = __ropCall.init(this, 0, -448442664);
            __ropCall.setReturnCodecs(getTunerIdReturnCodecs);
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

    static public final Codec[] getSourceIdReturnCodecs = new Codec[] {
        i32Codec
    };
    @Override
    public int getSourceId() {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, -1717920870);
            __ropCall.setReturnCodecs(getSourceIdReturnCodecs);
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

    static public final Codec[] getDsmccServiceIdReturnCodecs = new Codec[] {
        i32Codec
    };
    @Override
    public int getDsmccServiceId() {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 0, 561439672);
            __ropCall.setReturnCodecs(getDsmccServiceIdReturnCodecs);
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

}
