/*
 * Client proxy for a remote program manager. Synchronous methods cover program lists, per-channel
 * program maps, extended program text and private descriptor arrays. One-way methods register or
 * remove a listener, or hand over a callback object. Each method borrows a RemoteCall from New and
 * writes its arguments into the call's buffer in a fixed order. It then either blocks in syncCall
 * and decodes the reply after a status check, or posts with asyncCall and returns without reading
 * anything.
 */
package com.belretra.stub;

import com.belretra.af.programmanager.RExtendedProgramDataCallback;
import com.belretra.af.programmanager.RProgramCodec;
import com.belretra.af.programmanager.RProgramManager;
import com.belretra.af.programmanager.RProgramScheduleUpdateListener;
import com.belretra.af.programmanager.RProgramsCallback;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32ArrayCodec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.MapCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

import java.util.List;
import java.util.Map;

public class ProgramManagerStub extends Stub implements RProgramManager {
    @Override
    public String __getType() {
        return "af.programmanager.RProgramManager";
    }

    @Override
    public long __getTag() {
        return -7294310917401883081L;
    }

    private static final Codec callbackCodec = InterfaceCodec.instance;
    /**
     * getPrograms and getPresentPrograms both decode through this one instance, wrapped in
     * NullableCodec; list arguments are written with the unwrapped stringListCodec instead.
     */
    private static final Codec programListCodec = new NullableCodec(new ListCodec(RProgramCodec.instance));
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec longCodec = I64Codec.instance;
    /**
     * The reply has string keys, each holding a list of RProgram values; getMultiPrograms and
     * getMultiPresentPrograms both read through it.
     */
    private static final Codec programMapCodec = new NullableCodec(new MapCodec(StringCodec.instance, new ListCodec(RProgramCodec.instance)));
    private static final Codec stringListCodec = new ListCodec(StringCodec.instance);
    private static final Codec nullableStringCodec = new NullableCodec(StringCodec.instance);
    private static final Codec intArrayCodec = new NullableCodec(I32ArrayCodec.instance);
    private static final Codec intCodec = I32Codec.instance;
    /**
     * A list of int arrays for getEntirePrivateDescriptors, unlike intArrayCodec, which reads a
     * single array for getPrivateDescriptor.
     */
    private static final Codec intArrayListCodec = new NullableCodec(new ListCodec(I32ArrayCodec.instance));


    @Override
    public void addProgramScheduleUpdateListener(RProgramScheduleUpdateListener listener) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // A one-way call: no return codecs are set and no status byte is read, so this method
            // has no failure check of its own.
            Buffer buffer = call.init(this, 128, 1030569590);
            callbackCodec.write(listener, buffer);

            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public void removeProgramScheduleUpdateListener(RProgramScheduleUpdateListener listener) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // The payload has the same layout as in addProgramScheduleUpdateListener; only the
            // method id passed to init differs.
            Buffer buffer = call.init(this, 128, 741559875);
            callbackCodec.write(listener, buffer);

            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public List getPrograms(String channelId, long startTime, long endTime) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1018728122);
            stringCodec.write(channelId, buffer);
            // The request layout is channel id string, then start time, then end time, each time
            // as a raw 64-bit value.
            buffer.writeI64(startTime);
            buffer.writeI64(endTime);
            // The return codec is set before syncCall, and the same codec instance decodes the
            // reply below.
            call.setReturnCodecs(programsReturnCodecs);
            remote.registry.syncCall(call);

            // Any status other than 0 in the low six bits skips the return and raises
            // RemoteException.
            switch (buffer.readI8() & 0x3f) {
                case 0:
                    return (List) programListCodec.read(buffer);
            }
            throw new RemoteException("Remote Call Failed.");
        } finally {
            // Release depends only on isDone, not on whether the method returned or threw.
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] programsReturnCodecs = new Codec[] { programListCodec };

    @Override
    public Map getMultiPrograms(List channelIds, long startTime, long endTime) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -865964574);
            // Each channel id is written by StringCodec inside the list codec, ahead of the two
            // times.
            stringListCodec.write(channelIds, buffer);
            buffer.writeI64(startTime);
            buffer.writeI64(endTime);
            call.setReturnCodecs(multiProgramsReturnCodecs);
            remote.registry.syncCall(call);

            switch (buffer.readI8() & 0x3f) {
                case 0:
                    // The result comes back as a Map built by programMapCodec, keyed by string.
                    return (Map) programMapCodec.read(buffer);
            }
            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] multiProgramsReturnCodecs = new Codec[] { programMapCodec };

    @Override
    public List getPresentPrograms(String channelId) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1367146808);
            stringCodec.write(channelId, buffer);
            call.setReturnCodecs(presentProgramsReturnCodecs);
            remote.registry.syncCall(call);

            switch (buffer.readI8() & 0x3f) {
                case 0:
                    return (List) programListCodec.read(buffer);
            }
            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] presentProgramsReturnCodecs = new Codec[] { programListCodec };

    @Override
    public Map getMultiPresentPrograms(List channelIds) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 11186852);
            stringListCodec.write(channelIds, buffer);
            call.setReturnCodecs(multiPresentProgramsReturnCodecs);
            remote.registry.syncCall(call);

            switch (buffer.readI8() & 0x3f) {
                case 0:
                    return (Map) programMapCodec.read(buffer);
            }
            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] multiPresentProgramsReturnCodecs = new Codec[] { programMapCodec };

    @Override
    public void getProgramsAsync(String hintChannelId, List currentChannelIds, long startTime, long endTime, RProgramsCallback callback) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // The callback is written last, after both times, as an interface reference through
            // InterfaceCodec; no reply is read.
            Buffer buffer = call.init(this, 128, 674300525);
            stringCodec.write(hintChannelId, buffer);
            stringListCodec.write(currentChannelIds, buffer);
            buffer.writeI64(startTime);
            buffer.writeI64(endTime);
            callbackCodec.write(callback, buffer);

            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public String getExtendedProgramData(String channelId, String programId) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1768978558);
            stringCodec.write(channelId, buffer);
            stringCodec.write(programId, buffer);
            call.setReturnCodecs(extendedProgramDataReturnCodecs);
            remote.registry.syncCall(call);

            switch (buffer.readI8() & 0x3f) {
                case 0:
                    // The extended data is read through the nullable string codec, not the plain
                    // stringCodec used for arguments.
                    return (String) nullableStringCodec.read(buffer);
            }
            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] extendedProgramDataReturnCodecs = new Codec[] { nullableStringCodec };

    @Override
    public void getExtendedProgramDataAsync(String channelId, String programId, RExtendedProgramDataCallback callback) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 557644550);
            stringCodec.write(channelId, buffer);
            stringCodec.write(programId, buffer);
            // As in getProgramsAsync, the callback goes after the string arguments and the call is
            // posted without waiting.
            callbackCodec.write(callback, buffer);

            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public int[] getPrivateDescriptor(int serviceId, int eventId, int descriptorTag) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1071474300);
            // Three 32-bit values follow whatever init wrote: serviceId, eventId, then
            // descriptorTag, 12 bytes in all.
            buffer.writeI32(serviceId);
            buffer.writeI32(eventId);
            buffer.writeI32(descriptorTag);
            call.setReturnCodecs(privateDescriptorReturnCodecs);
            remote.registry.syncCall(call);

            switch (buffer.readI8() & 0x3f) {
                case 0:
                    // The reply is decoded as a single int array through intArrayCodec.
                    return (int[]) intArrayCodec.read(buffer);
            }
            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] privateDescriptorReturnCodecs = new Codec[] { intArrayCodec };

    @Override
    public List getEntirePrivateDescriptors(int serviceId, int eventId) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -126638507);
            buffer.writeI32(serviceId);
            buffer.writeI32(eventId);
            call.setReturnCodecs(entirePrivateDescriptorsReturnCodecs);
            remote.registry.syncCall(call);

            switch (buffer.readI8() & 0x3f) {
                case 0:
                    // The reply is decoded as a list of int arrays, one per descriptor.
                    return (List) intArrayListCodec.read(buffer);
            }
            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Like the other ReturnCodecs arrays, this relies on the codec field above already being
     * initialised when the class loads.
     */
    public static final Codec[] entirePrivateDescriptorsReturnCodecs = new Codec[] { intArrayListCodec };

}
