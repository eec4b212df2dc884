/*
 * Client-side proxy for a recording manager interface: each method turns a local call into a
 * message sent through the registry held by the inherited remote field. Synchronous methods follow
 * a fixed sequence. They take a RemoteCall from New, initialise it with flag 0 to get a buffer,
 * and write the arguments in order. They then set the return codecs and call syncCall. Finally
 * they read a status byte and, on status 0, the result. One-way methods initialise with flag 0x80,
 * write arguments and hand the call to asyncCall without reading anything back. The static codec
 * fields and return-codec arrays are shared by every instance and every method.
 */
package com.belretra.stub;

import com.belretra.af.dvr.RRecording;
import com.belretra.af.dvr.RRecordingCodec;
import com.belretra.af.dvr.RRecordingManager;
import com.belretra.af.dvr.RRecordingManagerStateListener;
import com.belretra.af.dvr.RRecordingSession;
import com.belretra.af.dvr.RRecordingSessionCallback;
import com.belretra.af.dvr.RRecordingsCallback;
import com.belretra.af.dvr.RSchedule;
import com.belretra.af.dvr.RScheduleCodec;
import com.belretra.af.dvr.RScheduleMonitor;
import com.belretra.af.dvr.RStorageFormatHandler;
import com.belretra.af.dvr.RStorageFormatListener;
import com.belretra.af.programmanager.RProgram;
import com.belretra.af.programmanager.RProgramCodec;
import com.belretra.af.resource.RResourceClient;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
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
import com.belretra.rop.VoidCodec;

import java.util.List;
import java.util.Map;

/**
 * Inherits the remote field from Stub and implements RRecordingManager, so callers use it as an
 * ordinary manager while every method body only encodes a request and, for synchronous methods,
 * decodes the reply.
 */
public class RecordingManagerStub extends Stub implements RRecordingManager {
    /**
     * Returns a constant name string that is written out here rather than derived from the class,
     * so renaming the Java type leaves it unchanged.
     */
    @Override
    public java.lang.String __getType() {
        return "af.dvr.RRecordingManager";
    }

    /**
     * Returns a constant tag that is also hard-coded; the trailing l makes the literal a long,
     * which is required because the value is larger than an int can hold.
     */
    @Override
    public long __getTag() {
        return 1538048520385022907l;
    }

    /**
     * One shared codec for every interface-typed value: callbacks, listeners, the monitor, the
     * handler and the session returned by createRecordingSession.
     */
    private static final Codec interfaceCodec = InterfaceCodec.instance;
    /**
     * Decodes the list results of getRecordings and getRecordingsByScheduleId; the list of
     * recordings is wrapped in NullableCodec, unlike the plain codecs used for arguments.
     */
    private static final Codec recordingListCodec = 
        new NullableCodec(new ListCodec(RRecordingCodec.instance));
    /**
     * Appears only in getScheduleRunningStateReturnCodecs; the method itself reads its result with
     * buffer.readI32, so both must agree on the wire format.
     */
    private static final Codec intCodec = I32Codec.instance;
    /**
     * Listed in every boolean return-codec array, while the methods read the value with
     * buffer.readBool directly.
     */
    private static final Codec boolCodec = BoolCodec.instance;
    /**
     * Decodes the single-recording results of getRecording and startInstantRecording through the
     * nullable wrapper.
     */
    private static final Codec nullableRecordingCodec = 
        new NullableCodec(RRecordingCodec.instance);
    /**
     * Listed only for getCurrentRecordingDuration, whose result is read with buffer.readI64.
     */
    private static final Codec longCodec = I64Codec.instance;
    /**
     * Writes every String argument in this class and also reads the result of
     * getDefaultRecordDirectory; it has no nullable wrapper, unlike nullableStringCodec.
     */
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    /**
     * Decodes the schedule returned by getSchedule and by the four add...Schedule methods.
     */
    private static final Codec nullableScheduleCodec = 
        new NullableCodec(RScheduleCodec.instance);
    /**
     * Serves both directions: it decodes the result of getSchedules and encodes the argument of
     * removeSchedules, so both use one list layout.
     */
    private static final Codec nullableScheduleListCodec = 
        new NullableCodec(new ListCodec(RScheduleCodec.instance));
    /**
     * Writes the RProgram argument of addEventBasedSchedule and addSeriesBasedScheduleWithProgram
     * without a nullable wrapper.
     */
    private static final Codec programCodec = RProgramCodec.instance;
    /**
     * Writes the schedule argument of updateSchedule without a nullable wrapper, while schedule
     * results go through nullableScheduleCodec.
     */
    private static final Codec scheduleCodec = RScheduleCodec.instance;
    /**
     * Decodes the String results of getUserData, getExtData and getScheduleUserData.
     */
    private static final Codec nullableStringCodec = new NullableCodec(StringCodec.instance);
    /**
     * Decodes String-to-String maps for getAllUserData and getAllScheduleUserData; both key and
     * value use the plain string codec inside the nullable wrapper.
     */
    private static final Codec nullableStringMapCodec = 
        new NullableCodec(new MapCodec(StringCodec.instance, StringCodec.instance));

    /**
     * Each synchronous method has its own public array of one entry naming the codec of its
     * result, handed to setReturnCodecs before the call is sent; one-way methods have no such
     * array.
     */
    public static final Codec[] createRecordingSessionReturnCodecs = { 
        interfaceCodec,  // RRecordingSession
    };
    /**
     * Writes the callback and then the client as interface references, in that order, and returns
     * the session decoded from the reply with interfaceCodec.
     */
    @Override
    public RRecordingSession createRecordingSession(RRecordingSessionCallback callback, RResourceClient client) {
        // The call object comes from New and goes back only through New.release in the finally
        // block, so no path should keep a reference to it after the method returns.
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Flag 0 is used by every method that waits for a reply; init returns the buffer that
            // arguments are appended to, and the third value is the constant that distinguishes
            // this method's request.
            Buffer buffer = call.init(this, 0, 1417943429);
            // Argument order here is the wire order, so the receiving side must read the callback
            // before the client; swapping these two lines would change the message.
            interfaceCodec.write(callback, buffer);    // RRecordingSessionCallback
            interfaceCodec.write(client, buffer);    // RResourceClient
            // Registered before syncCall, as in every synchronous method here, so the call carries
            // the expected result codec when it is sent.
            call.setReturnCodecs(createRecordingSessionReturnCodecs);
            // After syncCall returns, the same buffer holds the reply and is read from its current
            // position, starting with the status byte.
            remote.registry.syncCall(call);

            // Only the low six bits of the status byte are compared. For example, 0x40 & 0x3f is 0
            // and takes the success branch, while 0x41 gives 1 and falls through to the exception.
            switch(buffer.readI8() & 0x3f) {    
            case 0:
                RRecordingSession ret = (RRecordingSession) interfaceCodec.read(buffer);
                return (RRecordingSession) ret;
            }

            // Every non-zero status ends here with the same generic message; nothing further is
            // read from the buffer to explain the failure.
            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * Takes no arguments, so the request consists only of what init writes; the reply is a list
     * decoded element by element with RRecordingCodec.
     */
    public static final Codec[] getRecordingsReturnCodecs = { 
        recordingListCodec,  // List
    };
    @Override
    public List getRecordings() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -421835494);
            call.setReturnCodecs(getRecordingsReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                List ret = (List) recordingListCodec.read(buffer);
                return (List) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getRecordingsByScheduleIdReturnCodecs = { 
        recordingListCodec,  // List
    };
    /**
     * Writes the schedule id as a 32-bit int and then the flag as a boolean, straight through the
     * buffer; the receiver must read them in that order.
     */
    @Override
    public List getRecordingsByScheduleId(int scheduleId, boolean state) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 503066930);
            buffer.writeI32(scheduleId);
            buffer.writeBool(state);
            call.setReturnCodecs(getRecordingsByScheduleIdReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                List ret = (List) recordingListCodec.read(buffer);
                return (List) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getRecordingReturnCodecs = { 
        nullableRecordingCodec,  // RRecording
    };
    /**
     * The recording id is a 64-bit value written with writeI64. The nullable codec lets the reply
     * carry an absent recording, which arrives as whatever NullableCodec decodes for it.
     */
    @Override
    public RRecording getRecording(long id) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -2043905504);
            buffer.writeI64(id);
            call.setReturnCodecs(getRecordingReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                RRecording ret = (RRecording) nullableRecordingCodec.read(buffer);
                return (RRecording) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * One-way: flag 0x80, no return codecs and asyncCall instead of syncCall, so the method
     * returns without reading a reply. Any result can only reach the caller through the callback
     * passed in.
     */
    @Override
    public void getRecordingsAsync(RRecordingsCallback callback) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // The 0x80 flag appears on every one-way method in this class and on none of the
            // synchronous ones.
            Buffer buffer = call.init(this, 0x80, -284982124);
            interfaceCodec.write(callback, buffer);    // RRecordingsCallback
            remote.registry.asyncCall(call, false);
        } finally {
            // For an asynchronous call, release depends on isDone at the moment asyncCall returns;
            // if it is not yet set, the object is not released here.
            if (call.isDone) {
                New.release(call);
            }
        }
    }


    public static final Codec[] startInstantRecordingReturnCodecs = { 
        nullableRecordingCodec,  // RRecording
    };
    /**
     * Sends the URI as a string and then the duration as a 64-bit value, and returns the recording
     * decoded through the nullable wrapper.
     */
    @Override
    public RRecording startInstantRecording(java.lang.String uri, long duration) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 206620026);
            stringCodec.write(uri, buffer);
            buffer.writeI64(duration);
            call.setReturnCodecs(startInstantRecordingReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                RRecording ret = (RRecording) nullableRecordingCodec.read(buffer);
                return (RRecording) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    public static final Codec[] deleteRecordingReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * The boolean result is read with readBool rather than through boolCodec, although boolCodec
     * is the registered return codec; the casts to boolean around it change nothing.
     */
    @Override
    public boolean deleteRecording(java.lang.String uri) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 275620566);
            stringCodec.write(uri, buffer);
            call.setReturnCodecs(deleteRecordingReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    public static final Codec[] stopRecordingReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * Same layout as deleteRecording, a single URI string in and a boolean out; only the method
     * constant passed to init differs.
     */
    @Override
    public boolean stopRecording(java.lang.String uri) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 545336850);
            stringCodec.write(uri, buffer);
            call.setReturnCodecs(stopRecordingReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * The single null entry stands for a void result, and on success nothing is read after the
     * status byte.
     */
    public static final Codec[] setDefaultRecordDirectoryReturnCodecs = { 
        null,  // void
    };
    /**
     * Although nothing is returned, this method still waits for the reply, so a non-zero status
     * reaches the caller as a RemoteException.
     */
    @Override
    public void setDefaultRecordDirectory(java.lang.String directory) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 2020886407);
            stringCodec.write(directory, buffer);
            call.setReturnCodecs(setDefaultRecordDirectoryReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                return; // void
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
    public static final Codec[] getDefaultRecordDirectoryReturnCodecs = { 
        stringCodec,  // String
    };
    /**
     * The directory is read with the plain stringCodec, not the nullable wrapper used for
     * user-data lookups, so the reply must always contain a string.
     */
    @Override
    public java.lang.String getDefaultRecordDirectory() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 566042711);
            call.setReturnCodecs(getDefaultRecordDirectoryReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                java.lang.String ret = (java.lang.String) stringCodec.read(buffer);
                return (java.lang.String) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }


    /**
     * One-way: the flag is written as a boolean and the method returns without confirmation, so a
     * failure on the remote side is not reported to the caller.
     */
    @Override
    public void setHDDReady(boolean flag) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0x80, -443394554);
            buffer.writeBool(flag);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] isHDDReadyReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * Synchronous query with no arguments; the reply is a single boolean read directly from the
     * buffer.
     */
    @Override
    public boolean isHDDReady() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 333735351);
            call.setReturnCodecs(isHDDReadyReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }


    /**
     * One-way registration: the listener goes out as an interface reference and no reply is
     * awaited, so the method returning does not show that the listener was registered.
     */
    @Override
    public void addRecordingManagerStateListener(RRecordingManagerStateListener listener) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0x80, 2099852024);
            interfaceCodec.write(listener, buffer);    // RRecordingManagerStateListener
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * Also one-way and sent as a separate asyncCall. Nothing here orders it against an earlier
     * add, and nothing reports whether the listener was present.
     */
    @Override
    public void removeRecordingManagerStateListener(RRecordingManagerStateListener listener) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0x80, -915213404);
            interfaceCodec.write(listener, buffer);    // RRecordingManagerStateListener
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }


    /**
     * Sends the monitor as an interface reference through a one-way call; there is no matching
     * getter or remover in this class.
     */
    @Override
    public void setRScheduleMonitor(RScheduleMonitor monitor) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0x80, -1412229424);
            interfaceCodec.write(monitor, buffer);    // RScheduleMonitor
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getScheduleReturnCodecs = { 
        nullableScheduleCodec,  // RSchedule
    };
    /**
     * Schedule ids are 32-bit and written with writeI32, while recording ids elsewhere are 64-bit;
     * passing one kind where the other is expected changes the byte layout the receiver reads.
     */
    @Override
    public RSchedule getSchedule(int id) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1715744433);
            buffer.writeI32(id);
            call.setReturnCodecs(getScheduleReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                RSchedule ret = (RSchedule) nullableScheduleCodec.read(buffer);
                return (RSchedule) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getSchedulesReturnCodecs = { 
        nullableScheduleListCodec,  // List
    };
    /**
     * Returns the full schedule list, decoded with the same nullable list codec that
     * removeSchedules uses to send one.
     */
    @Override
    public List getSchedules() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1316345426);
            call.setReturnCodecs(getSchedulesReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                List ret = (List) nullableScheduleListCodec.read(buffer);
                return (List) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] addTimeBasedScheduleReturnCodecs = { 
        nullableScheduleCodec,  // RSchedule
    };
    /**
     * Arguments go out as URI string, start time, duration, manual-block flag and repeat mask in
     * exactly this order, as string, two 64-bit values, a boolean and a 32-bit int.
     */
    @Override
    public RSchedule addTimeBasedSchedule(java.lang.String uri, long startTime, long duration, boolean manualBlock, int repeatMask) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 485733617);
            stringCodec.write(uri, buffer);
            buffer.writeI64(startTime);
            buffer.writeI64(duration);
            buffer.writeBool(manualBlock);
            buffer.writeI32(repeatMask);
            call.setReturnCodecs(addTimeBasedScheduleReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                RSchedule ret = (RSchedule) nullableScheduleCodec.read(buffer);
                return (RSchedule) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] addEventBasedScheduleReturnCodecs = { 
        nullableScheduleCodec,  // RSchedule
    };
    /**
     * The whole program object is encoded with RProgramCodec and no nullable wrapper; the new
     * schedule comes back through the nullable schedule codec.
     */
    @Override
    public RSchedule addEventBasedSchedule(RProgram program) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1492229234);
            programCodec.write(program, buffer);
            call.setReturnCodecs(addEventBasedScheduleReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                RSchedule ret = (RSchedule) nullableScheduleCodec.read(buffer);
                return (RSchedule) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] addSeriesBasedScheduleReturnCodecs = { 
        nullableScheduleCodec,  // RSchedule
    };
    /**
     * Sends only the series identifier as a plain string.
     */
    @Override
    public RSchedule addSeriesBasedSchedule(java.lang.String seriesId) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1855829291);
            stringCodec.write(seriesId, buffer);
            call.setReturnCodecs(addSeriesBasedScheduleReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                RSchedule ret = (RSchedule) nullableScheduleCodec.read(buffer);
                return (RSchedule) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] addSeriesBasedScheduleWithProgramReturnCodecs = { 
        nullableScheduleCodec,  // RSchedule
    };
    /**
     * Writes the series identifier first and the program second; apart from the extra program
     * argument it mirrors addSeriesBasedSchedule.
     */
    @Override
    public RSchedule addSeriesBasedScheduleWithProgram(java.lang.String seriesId, RProgram program) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 76914801);
            stringCodec.write(seriesId, buffer);
            programCodec.write(program, buffer);
            call.setReturnCodecs(addSeriesBasedScheduleWithProgramReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                RSchedule ret = (RSchedule) nullableScheduleCodec.read(buffer);
                return (RSchedule) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] updateScheduleReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * The full schedule is written with the non-nullable scheduleCodec, and the boolean reply is
     * read directly.
     */
    @Override
    public boolean updateSchedule(RSchedule schedule) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1909196506);
            scheduleCodec.write(schedule, buffer);
            call.setReturnCodecs(updateScheduleReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] removeSchedulesReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * The list is encoded with nullableScheduleListCodec, the same codec that decodes
     * getSchedules, so a list obtained there can be passed back in the same format.
     */
    @Override
    public boolean removeSchedules(List scheduleList) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1241260350);
            nullableScheduleListCodec.write(scheduleList, buffer);
            call.setReturnCodecs(removeSchedulesReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] removeScheduleReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * Removes by 32-bit id rather than by schedule object and returns the boolean reply.
     */
    @Override
    public boolean removeSchedule(int id) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1014675222);
            buffer.writeI32(id);
            call.setReturnCodecs(removeScheduleReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getScheduleRunningStateReturnCodecs = { 
        intCodec,  // int
    };
    /**
     * The state comes back as a 32-bit int read with readI32; this class gives the values no
     * meaning beyond passing them through.
     */
    @Override
    public int getScheduleRunningState(int id) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -363601875);
            buffer.writeI32(id);
            call.setReturnCodecs(getScheduleRunningStateReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                int ret = (int) buffer.readI32();
                return (int) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getCurrentRecordingDurationReturnCodecs = { 
        longCodec,  // long
    };
    /**
     * Takes a 64-bit id and returns a 64-bit duration read with readI64.
     */
    @Override
    public long getCurrentRecordingDuration(long id) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -967699133);
            buffer.writeI64(id);
            call.setReturnCodecs(getCurrentRecordingDurationReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                long ret = (long) buffer.readI64();
                return (long) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * One-way: the id, key and value are written in that order and no reply is read, so the method
     * cannot tell the caller whether the entry was stored.
     */
    @Override
    public void addUserData(long id, java.lang.String key, java.lang.String value) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0x80, -821073782);
            buffer.writeI64(id);
            stringCodec.write(key, buffer);
            stringCodec.write(value, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getUserDataReturnCodecs = { 
        nullableStringCodec,  // String
    };
    /**
     * Writes a 64-bit id and a key and returns the value through the nullable string codec, so a
     * missing entry can be represented in the reply.
     */
    @Override
    public java.lang.String getUserData(long id, java.lang.String key) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -2068539811);
            buffer.writeI64(id);
            stringCodec.write(key, buffer);
            call.setReturnCodecs(getUserDataReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                java.lang.String ret = (java.lang.String) nullableStringCodec.read(buffer);
                return (java.lang.String) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getAllUserDataReturnCodecs = { 
        nullableStringMapCodec,  // Map
    };
    /**
     * Returns every key-value pair for the id as a String-to-String map decoded through the
     * nullable wrapper.
     */
    @Override
    public Map getAllUserData(long id) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 653809036);
            buffer.writeI64(id);
            call.setReturnCodecs(getAllUserDataReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                Map ret = (Map) nullableStringMapCodec.read(buffer);
                return (Map) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] removeUserDataReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * Synchronous counterpart to addUserData for removal, with the same id-then-key layout.
     */
    @Override
    public boolean removeUserData(long id, java.lang.String key) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -476699492);
            buffer.writeI64(id);
            stringCodec.write(key, buffer);
            call.setReturnCodecs(removeUserDataReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] removeAllUserDataReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * Sends only the id and returns the boolean reply.
     */
    @Override
    public boolean removeAllUserData(long id) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1433827575);
            buffer.writeI64(id);
            call.setReturnCodecs(removeAllUserDataReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] updateProgramReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * The recording id is written as a 64-bit value and the program identifier as a plain string,
     * in that order.
     */
    @Override
    public boolean updateProgram(long recordingId, java.lang.String programId) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1457836961);
            buffer.writeI64(recordingId);
            stringCodec.write(programId, buffer);
            call.setReturnCodecs(updateProgramReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] setDoNotDeleteFlagReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * A 64-bit id followed by a boolean; the reply is a separate boolean read directly from the
     * buffer.
     */
    @Override
    public boolean setDoNotDeleteFlag(long id, boolean value) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1205246946);
            buffer.writeI64(id);
            buffer.writeBool(value);
            call.setReturnCodecs(setDoNotDeleteFlagReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] setManualBlockFlagReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * Same layout as setDoNotDeleteFlag, a 64-bit id and a boolean in and a boolean out; only the
     * method constant differs.
     */
    @Override
    public boolean setManualBlockFlag(long recordingId, boolean flag) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 429835886);
            buffer.writeI64(recordingId);
            buffer.writeBool(flag);
            call.setReturnCodecs(setManualBlockFlagReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getExtDataReturnCodecs = { 
        nullableStringCodec,  // String
    };
    /**
     * Same wire layout as getUserData, a 64-bit id and a key in and a nullable string out; only
     * the method constant differs.
     */
    @Override
    public java.lang.String getExtData(long id, java.lang.String key) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1605137492);
            buffer.writeI64(id);
            stringCodec.write(key, buffer);
            call.setReturnCodecs(getExtDataReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                java.lang.String ret = (java.lang.String) nullableStringCodec.read(buffer);
                return (java.lang.String) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * Schedule-keyed counterpart of addUserData, with a 32-bit id instead of 64-bit. It is also
     * one-way, so it gives no confirmation.
     */
    @Override
    public void addScheduleUserData(int id, java.lang.String key, java.lang.String value) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0x80, 769912578);
            buffer.writeI32(id);
            stringCodec.write(key, buffer);
            stringCodec.write(value, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getScheduleUserDataReturnCodecs = { 
        nullableStringCodec,  // String
    };
    /**
     * Writes a 32-bit schedule id and a key and returns the value through the nullable string
     * codec.
     */
    @Override
    public java.lang.String getScheduleUserData(int id, java.lang.String key) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -312420449);
            buffer.writeI32(id);
            stringCodec.write(key, buffer);
            call.setReturnCodecs(getScheduleUserDataReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                java.lang.String ret = (java.lang.String) nullableStringCodec.read(buffer);
                return (java.lang.String) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] getAllScheduleUserDataReturnCodecs = { 
        nullableStringMapCodec,  // Map
    };
    /**
     * Returns all user data for the schedule as a String-to-String map, decoded like
     * getAllUserData but keyed by a 32-bit id.
     */
    @Override
    public Map getAllScheduleUserData(int id) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 445235685);
            buffer.writeI32(id);
            call.setReturnCodecs(getAllScheduleUserDataReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                Map ret = (Map) nullableStringMapCodec.read(buffer);
                return (Map) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] removeScheduleUserDataReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * Writes the 32-bit id and then the key; the boolean reply is read directly.
     */
    @Override
    public boolean removeScheduleUserData(int id, java.lang.String key) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -1606792730);
            buffer.writeI32(id);
            stringCodec.write(key, buffer);
            call.setReturnCodecs(removeScheduleUserDataReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] removeAllScheduleUserDataReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * Sends only the 32-bit id and returns the boolean reply.
     */
    @Override
    public boolean removeAllScheduleUserData(int id) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 809218963);
            buffer.writeI32(id);
            call.setReturnCodecs(removeAllScheduleUserDataReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }



    /**
     * One-way with no arguments, so the buffer returned by init is not kept; the request carries
     * only what init writes.
     */
    @Override
    public void notifyFormatMounted() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 0x80, -1852368949);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * Same shape as notifyFormatMounted, no arguments and no reply, with its own method constant.
     */
    @Override
    public void notifyFormatUnMounted() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 0x80, -622816131);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * One-way notification with no arguments and no reply.
     */
    @Override
    public void notifyFormatStarted() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 0x80, 438981722);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * One-way notification with no arguments and no reply.
     */
    @Override
    public void notifyFormatCompleted() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 0x80, 1649832759);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * The only notification with a payload: the code is written as a 32-bit int and sent without
     * waiting for a reply.
     */
    @Override
    public void notifyFormatError(int code) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0x80, -398426488);
            buffer.writeI32(code);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * Sends the handler as an interface reference through a one-way call.
     */
    @Override
    public void setRStorageFormatHandler(RStorageFormatHandler handler) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0x80, 1476431104);
            interfaceCodec.write(handler, buffer);    // RStorageFormatHandler
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * Sends the listener as an interface reference through a one-way call; as with the other
     * setters here, the caller gets no confirmation.
     */
    @Override
    public void setRStorageFormatListener(RStorageFormatListener listener) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0x80, 477347039);
            interfaceCodec.write(listener, buffer);    // RStorageFormatListener
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    /**
     * One-way with no arguments: the method returns as soon as asyncCall does, and nothing here
     * waits for the format to finish or reports its result.
     */
    @Override
    public void format() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 0x80, -511504104);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] isStorageMountedReturnCodecs = { 
        boolCodec,  // boolean
    };
    /**
     * Synchronous query with no arguments; the boolean reply is read directly after the status
     * byte.
     */
    @Override
    public boolean isStorageMounted() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1776513182);
            call.setReturnCodecs(isStorageMountedReturnCodecs);
            remote.registry.syncCall(call);

            switch(buffer.readI8() & 0x3f) {    
            case 0:
                boolean ret = (boolean) buffer.readBool();
                return (boolean) ret;
            }

            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

}
