/*
 * Answers RSystemInfo queries through blocking getters. Each getter obtains a RemoteCall from New,
 * optionally writes an int index, gives the call its return codec list and waits in
 * remote.registry.syncCall. The buffer from init is then read as the reply. Its first byte, masked
 * with 0x3F, must be 0 before the value is decoded, and any other status becomes a
 * RemoteException. Ints are read with readI32, strings through StringCodec, byte arrays through
 * I8ArrayCodec and tuner signal data through a NullableCodec wrapper. The call goes back to New in
 * finally only when isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.system.RSystemInfo;
import com.belretra.af.system.RTunerSignalInfo;
import com.belretra.af.system.RTunerSignalInfoCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class SystemInfoStub extends Stub implements RSystemInfo {
    @Override
    public String __getType() {
        return "af.system.RSystemInfo";
    }

    @Override
    public long __getTag() {
        return 3719314130400339679L;
    }

    private static final Codec intCodec = I32Codec.instance;
    /**
     * The only codec in this file built with new rather than taken from a shared instance. It
     * wraps RTunerSignalInfoCodec in NullableCodec, is created once at class load and is reused by
     * every getTunerSignalInfo call.
     */
    private static final Codec signalInfoCodec = new NullableCodec(RTunerSignalInfoCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;

    /**
     * Return codec list for getTunerCount, set on each call. It has one element because one int
     * comes back.
     */
    public static final Codec[] tunerCountReturnCodecs = {
        intCodec, 
    };

    @Override
    public int getTunerCount() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Nothing is written after init, so the request carries no arguments of its own. The
            // last constant is distinct to this method.
            Buffer buf = call.init(this, 0, -1874116099);
            call.setReturnCodecs(tunerCountReturnCodecs);
            remote.registry.syncCall(call);
            int ret;
            // The status byte is masked to its low six bits. A value of 0 leads to reading the
            // int, and any other value, such as 0x02, throws.
            switch (buf.readI8() & 0x3F) {
                case 0:
                    // Read directly with readI32 rather than through intCodec, the codec listed
                    // for this call.
                    ret = buf.readI32();
                    break;
                default:
                    throw new RemoteException("Remote Call Failed.");
            }
            return ret;
        } finally {
            // When isDone is false, the call stays unreleased. The value was already read before
            // this block runs, so release cannot cut the read short.
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Lists the nullable-wrapped signal codec, the same wrapper the read below uses.
     */
    public static final Codec[] tunerSignalInfoReturnCodecs = {
        signalInfoCodec, 
    };

    @Override
    public RTunerSignalInfo getTunerSignalInfo(final int index) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1198992148);
            // The index is sent as given. Nothing here checks it against getTunerCount, so an
            // out-of-range or negative index is left to the remote side.
            buf.writeI32(index);
            call.setReturnCodecs(tunerSignalInfoReturnCodecs);
            remote.registry.syncCall(call);
            RTunerSignalInfo ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    // Decoded through the NullableCodec wrapper and then cast to RTunerSignalInfo.
                    // Any null the wrapper yields passes through the cast unchanged.
                    ret = (RTunerSignalInfo) signalInfoCodec.read(buf);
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
     * Same shape as the string getters below: one stringCodec entry, kept in its own array for
     * this method.
     */
    public static final Codec[] manufacturerIdReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getManufacturerId() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -60743228);
            call.setReturnCodecs(manufacturerIdReturnCodecs);
            remote.registry.syncCall(call);
            String ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    // The StringCodec result is cast to String. Whether an empty or absent string
                    // can arrive depends on that codec, not on this method.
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

    public static final Codec[] manufacturerNameReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getManufacturerName() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1304979447);
            call.setReturnCodecs(manufacturerNameReturnCodecs);
            // The reads below follow syncCall, so they see whatever that call left in buf.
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

    public static final Codec[] modelNameReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getModelName() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -286240053);
            // setReturnCodecs comes before syncCall, so the call already holds its codec list when
            // it is made.
            call.setReturnCodecs(modelNameReturnCodecs);
            remote.registry.syncCall(call);
            String ret;
            // A leading byte of 0xC0 (-64) masks to 0 and is read as success, so the top two bits
            // never affect the outcome.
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

    public static final Codec[] modelNumberReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getModelNumber() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Another argument-free getter, matching getModelName apart from the constant and the
            // codec array.
            Buffer buf = call.init(this, 0, 1155368345);
            call.setReturnCodecs(modelNumberReturnCodecs);
            remote.registry.syncCall(call);
            String ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    ret = (String) stringCodec.read(buf);
                    break;
                default:
                    // Every failure uses the same fixed message, and the masked status value is
                    // not kept in the exception.
                    throw new RemoteException("Remote Call Failed.");
            }
            return ret;
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Each getter has its own array even where the contents match, so editing one array changes
     * only the getter that uses it.
     */
    public static final Codec[] serialNumberReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getSerialNumber() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 848359394);
            call.setReturnCodecs(serialNumberReturnCodecs);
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

    public static final Codec[] hardwareVersionReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getHardwareVersion() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Nothing is cached locally. Every call to this getter makes a new syncCall, even for
            // a version string.
            Buffer buf = call.init(this, 0, -798704683);
            call.setReturnCodecs(hardwareVersionReturnCodecs);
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

    public static final Codec[] loaderVersionReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getLoaderVersion() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1563745801);
            call.setReturnCodecs(loaderVersionReturnCodecs);
            remote.registry.syncCall(call);
            String ret;
            // As in every getter here, a status of 64 (0x40) is treated like 0.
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

    public static final Codec[] mainSoftwareVersionReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getMainSoftwareVersion() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -470633111);
            call.setReturnCodecs(mainSoftwareVersionReturnCodecs);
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
            // The call is released only when isDone is set. A call that never reaches that state
            // is not returned to New by this method.
            if (call.isDone) New.release(call);
        }
    }

    /**
     * First byte-array result in this file. The list names I8ArrayCodec, which the read below also
     * uses.
     */
    public static final Codec[] hostIdReturnCodecs = {
        byteArrayCodec, 
    };

    @Override
    public byte[] getHostId() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -96244604);
            call.setReturnCodecs(hostIdReturnCodecs);
            remote.registry.syncCall(call);
            byte[] ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    // The codec result is cast to byte[] and returned to the caller as the codec
                    // produced it.
                    ret = (byte[]) byteArrayCodec.read(buf);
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
     * Uses the same array codec as getHostId. The two getters differ only in their method
     * constant.
     */
    public static final Codec[] hostMacAddressReturnCodecs = {
        byteArrayCodec, 
    };

    @Override
    public byte[] getHostMacAddress() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1901182882);
            call.setReturnCodecs(hostMacAddressReturnCodecs);
            remote.registry.syncCall(call);
            byte[] ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    // The byte array is taken as the codec returns it, and its length is not
                    // checked here.
                    ret = (byte[]) byteArrayCodec.read(buf);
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
     * String-typed, unlike getHostMacAddress, which returns raw bytes, so this list names
     * stringCodec.
     */
    public static final Codec[] macAddressInfoStringReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getMacAddressInfoString() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 935413050);
            call.setReturnCodecs(macAddressInfoStringReturnCodecs);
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
     * Build and update times come back as strings, and nothing here parses them.
     */
    public static final Codec[] buildTimeReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getBuildTime() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 71436156);
            call.setReturnCodecs(buildTimeReturnCodecs);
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

    public static final Codec[] firmwareUpdateTimeReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getFirmwareUpdateTime() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Argument-free like getBuildTime. The two differ only in their constant and codec
            // array.
            Buffer buf = call.init(this, 0, -136017165);
            call.setReturnCodecs(firmwareUpdateTimeReturnCodecs);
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

    public static final Codec[] firmwareDownloadVersionReturnCodecs = {
        stringCodec, 
    };

    @Override
    public String getFirmwareDownloadVersion() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 2131487881);
            call.setReturnCodecs(firmwareDownloadVersionReturnCodecs);
            remote.registry.syncCall(call);
            String ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    ret = (String) stringCodec.read(buf);
                    break;
                default:
                    // Any nonzero masked status, from 1 to 63, takes this path.
                    throw new RemoteException("Remote Call Failed.");
            }
            return ret;
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] driverVersionReturnCodecs = {
        stringCodec, 
    };

    /**
     * Last getter of the class, with the same status check and release rule as the rest.
     */
    @Override
    public String getDriverVersion() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 2009093056);
            call.setReturnCodecs(driverVersionReturnCodecs);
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

}
