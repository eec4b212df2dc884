/*
 * Client-side proxy for the RHostManager interface that turns each Java call into a RemoteCall
 * sent through remote.registry. Calls without a result go one-way through asyncCall; calls with a
 * result block in syncCall. Each call borrows a RemoteCall from the New pool. init binds it to
 * this stub with a flag value and a per-method id, and returns the buffer that arguments are
 * written into. Blocking calls register a per-method return-codec array and then read a status
 * byte and the result from that same buffer.
 */
package com.belretra.stub;

import com.belretra.af.hostmgr.RHostManager;
import com.belretra.af.hostmgr.RPowerModeChangeListener;
import com.belretra.af.hostmgr.RSystemEventListener;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class HostManagerStub extends Stub implements RHostManager {
    /**
     * Constant interface name reported through the Stub contract; it is the RHostManager package
     * path without the com.belretra prefix.
     */
    @Override
    public String __getType() {
        return "af.hostmgr.RHostManager";
    }

    /**
     * Constant 64-bit tag reported alongside the type name; it is returned as is and never
     * computed.
     */
    @Override
    public long __getTag() {
        return -6010509823081140060L;
    }

    /**
     * Codecs shared by every method: the int and bool ones fill return-codec arrays, and the
     * others serialise arguments or results directly.
     */
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    /**
     * Both listener setters write their argument through InterfaceCodec wrapped in NullableCodec.
     */
    private static final Codec nullableInterfaceCodec = new NullableCodec(InterfaceCodec.instance);
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    /**
     * One-way call: flag 128 with asyncCall(rc, false), no arguments, and nothing read back.
     */
    @Override
    public void reboot() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            rc.init(this, 128, 1260668200);
            remote.registry.asyncCall(rc, false);
        } finally {
            // The pooled RemoteCall is handed back only when isDone is set; otherwise this method
            // leaves it unreleased. The same guard closes every method below.
            if (rc.isDone) New.release(rc);
        }
    }

    /**
     * Same one-way pattern as reboot, with a single 32-bit argument written by writeI32 on the
     * buffer that init returns.
     */
    @Override
    public void reboot1(int value) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            rc.init(this, 128, -1301068514)
                .writeI32(value);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    /**
     * Return codecs for getPowerMode: one int. Each blocking method has its own array with one
     * entry per returned value, passed to setReturnCodecs before syncCall.
     */
    public static final Codec[] getPowerModeCodecs = {
        intCodec
    };

    @Override
    public int getPowerMode() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            // Blocking calls pass 0 where one-way calls pass 128, and the buffer from init is also
            // where the reply is read after syncCall.
            Buffer in = rc.init(this, 0, 403791566);
            rc.setReturnCodecs(getPowerModeCodecs);
            remote.registry.syncCall(rc);
            // The low six bits of the first reply byte are the status. 0x40 & 0x3f = 0 takes the
            // success branch and reads the int, while 0x41 & 0x3f = 1 throws RemoteException. The
            // same check guards every blocking method.
            switch (in.readI8() & 0x3f) {
            case 0:
                return in.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    public static final Codec[] setPowerModeCodecs = {
        boolCodec
    };

    @Override
    public boolean setPowerMode(int mode) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer in = rc.init(this, 0, 454294261);
            // The argument goes into the buffer before setReturnCodecs and syncCall, the same
            // order used in setVolumeLevel, setMute and setMacrovision.
            in.writeI32(mode);
            rc.setReturnCodecs(setPowerModeCodecs);
            remote.registry.syncCall(rc);
            switch (in.readI8() & 0x3f) {
            case 0:
                return in.readBool();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    /**
     * Unlike setPowerMode, this sends the mode one-way and gets no boolean result.
     */
    @Override
    public void notifyPowerMode(int mode) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            rc.init(this, 128, 736289999)
                .writeI32(mode);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    /**
     * Registers a listener by serialising the interface reference into the request; the call is
     * one-way, so no confirmation comes back.
     */
    @Override
    public void setPowerModeChangeListener(RPowerModeChangeListener listener) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer out = rc.init(this, 128, -1310507762);
            nullableInterfaceCodec.write(listener, out);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    /**
     * Same as the power-mode listener setter but for RSystemEventListener, with its own method id.
     */
    @Override
    public void setSystemEventListener(RSystemEventListener listener) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer out = rc.init(this, 128, -1735464614);
            nullableInterfaceCodec.write(listener, out);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    public static final Codec[] getEdidCodecs = {
        byteArrayCodec
    };

    @Override
    public byte[] getEdid() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer in = rc.init(this, 0, 1482949148);
            rc.setReturnCodecs(getEdidCodecs);
            remote.registry.syncCall(rc);
            switch (in.readI8() & 0x3f) {
            case 0:
                // The EDID bytes are decoded by byteArrayCodec.read instead of a Buffer primitive,
                // and the result is cast because the codec's read result is not typed as byte[]
                // here.
                return ((byte[])byteArrayCodec.read(in));
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    /**
     * Sends the text one-way through stringCodec; no status or reply is read.
     */
    @Override
    public void displayFrontPanel(String text) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer out = rc.init(this, 128, -1164764669);
            stringCodec.write(text, out);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    /**
     * setVolumeLevel gets a bool back from the remote side, so its codec array holds boolCodec.
     */
    public static final Codec[] setVolumeLevelCodecs = {
        boolCodec
    };

    @Override
    public boolean setVolumeLevel(int level) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer in = rc.init(this, 0, 941801976);
            in.writeI32(level);
            rc.setReturnCodecs(setVolumeLevelCodecs);
            remote.registry.syncCall(rc);
            switch (in.readI8() & 0x3f) {
            case 0:
                return in.readBool();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    public static final Codec[] getVolumeLevelCodecs = {
        intCodec
    };

    @Override
    public int getVolumeLevel() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer in = rc.init(this, 0, -499624886);
            rc.setReturnCodecs(getVolumeLevelCodecs);
            remote.registry.syncCall(rc);
            switch (in.readI8() & 0x3f) {
            case 0:
                return in.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    public static final Codec[] setMuteCodecs = {
        boolCodec
    };

    @Override
    public boolean setMute(boolean mute) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer in = rc.init(this, 0, 1888752447);
            // The bool argument goes through writeBool on the same request buffer that the reply
            // is later read from.
            in.writeBool(mute);
            rc.setReturnCodecs(setMuteCodecs);
            remote.registry.syncCall(rc);
            switch (in.readI8() & 0x3f) {
            case 0:
                return in.readBool();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    public static final Codec[] isMuteCodecs = {
        boolCodec
    };

    @Override
    public boolean isMute() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer in = rc.init(this, 0, -456428289);
            rc.setReturnCodecs(isMuteCodecs);
            remote.registry.syncCall(rc);
            switch (in.readI8() & 0x3f) {
            case 0:
                return in.readBool();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    /**
     * Minimum and maximum levels come from separate blocking calls, each with its own single-int
     * codec array, so reading the full range takes two syncCall calls.
     */
    public static final Codec[] getMinVolumeLevelCodecs = {
        intCodec
    };

    @Override
    public int getMinVolumeLevel() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer in = rc.init(this, 0, 1185152819);
            rc.setReturnCodecs(getMinVolumeLevelCodecs);
            remote.registry.syncCall(rc);
            switch (in.readI8() & 0x3f) {
            case 0:
                return in.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    public static final Codec[] getMaxVolumeLevelCodecs = {
        intCodec
    };

    @Override
    public int getMaxVolumeLevel() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer in = rc.init(this, 0, 1276340231);
            rc.setReturnCodecs(getMaxVolumeLevelCodecs);
            remote.registry.syncCall(rc);
            switch (in.readI8() & 0x3f) {
            case 0:
                return in.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    /**
     * One-way call with no arguments, like reboot.
     */
    @Override
    public void setBootCompleted() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            rc.init(this, 128, -2393435);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    public static final Codec[] setMacrovisionCodecs = {
        boolCodec
    };

    /**
     * Sends the enable flag and returns the boolean that the remote side answers with.
     */
    @Override
    public boolean setMacrovision(boolean enable) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer in = rc.init(this, 0, 753405894);
            in.writeBool(enable);
            rc.setReturnCodecs(setMacrovisionCodecs);
            remote.registry.syncCall(rc);
            switch (in.readI8() & 0x3f) {
            case 0:
                return in.readBool();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    public static final Codec[] isEnabledMacrovisionCodecs = {
        boolCodec
    };

    /**
     * Reads back the current flag with no arguments, decoding the reply through
     * isEnabledMacrovisionCodecs.
     */
    @Override
    public boolean isEnabledMacrovision() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer in = rc.init(this, 0, 301504745);
            rc.setReturnCodecs(isEnabledMacrovisionCodecs);
            remote.registry.syncCall(rc);
            switch (in.readI8() & 0x3f) {
            case 0:
                return in.readBool();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }
}
