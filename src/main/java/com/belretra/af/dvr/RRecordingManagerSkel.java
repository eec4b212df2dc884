/*
 * Serves remote calls on a recording-manager object: every request buffer begins with a 32-bit
 * method selector, and processRequest uses it to pick one private __call_ helper. That helper
 * decodes the arguments in wire order, invokes the matching method on the wrapped object, and
 * leaves the result, the codec that will encode it, and an index in the LocalCall. scan walks the
 * same request layouts without building objects, only moving the buffer past the arguments, so its
 * per-selector byte counts and codec calls must stay in step with the reads in the helpers. The
 * static codec fields are built once and shared by both paths.
 */
package com.belretra.af.dvr;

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
import com.belretra.rop.LocalCall;
import com.belretra.rop.MapCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

import java.util.List;

/**
 * The target lives in the inherited object field, and every helper casts it to RRecordingManager
 * before calling it, so it must hold an implementation of that interface.
 */
public class RRecordingManagerSkel extends Skeleton {
    /** @return af.dvr.RRecordingManager */
    public String getType() { return "af.dvr.RRecordingManager"; }
    public long getTag() { return 1538048520385022907L; }

    /**
     * Reads every interface-typed argument (handler, listeners, monitor, callbacks, resource
     * client) and also encodes the session returned by createRecordingSession; each helper casts
     * what it reads to the interface type it expects.
     */
    private static final Codec interfaceCodec = InterfaceCodec.instance;
    /**
     * Result codec for getRecordings and getRecordingsByScheduleId; the list sits inside
     * NullableCodec, unlike the bare RRecordingCodec.
     */
    private static final Codec recordingListCodec = new NullableCodec(new ListCodec(RRecordingCodec.instance));
    /**
     * i32Codec and i64Codec are only result codecs here; int and long arguments are read straight
     * from the buffer with readI32 and readI64.
     */
    private static final Codec i32Codec = I32Codec.instance;
    /**
     * Result codec for every helper that returns a boolean; the primitive goes through New.bool
     * first.
     */
    private static final Codec boolCodec = BoolCodec.instance;
    /**
     * Result codec for startInstantRecording and getRecording.
     */
    private static final Codec recordingCodec = new NullableCodec(RRecordingCodec.instance);
    private static final Codec i64Codec = I64Codec.instance;
    /**
     * Reads every plain String argument and encodes the getDefaultRecordDirectory result; scan
     * calls its scan for strings because their length is not fixed.
     */
    private static final Codec stringCodec = StringCodec.instance;
    /**
     * Used only by __call_setDefaultRecordDirectory.
     */
    private static final Codec voidCodec = VoidCodec.instance;
    /**
     * Result codec for all three add*Schedule helpers and for getSchedule.
     */
    private static final Codec nullableScheduleCodec = new NullableCodec(RScheduleCodec.instance);
    /**
     * Used in both directions: it decodes the removeSchedules argument, encodes the getSchedules
     * result, and skips the removeSchedules argument in scan.
     */
    private static final Codec scheduleListCodec = new NullableCodec(new ListCodec(RScheduleCodec.instance));
    /**
     * programCodec and scheduleCodec are bare, not nullable, and only decode arguments: a program
     * for the two program-based schedule calls, a schedule for updateSchedule.
     */
    private static final Codec programCodec = RProgramCodec.instance;
    private static final Codec scheduleCodec = RScheduleCodec.instance;
    /**
     * Result codec for getExtData, getUserData and getScheduleUserData; their key arguments are
     * read with the plain stringCodec.
     */
    private static final Codec nullableStringCodec = new NullableCodec(StringCodec.instance);
    /**
     * Encodes the string-to-string map returned by getAllUserData and getAllScheduleUserData.
     */
    private static final Codec nullableStringMapCodec = new NullableCodec(new MapCodec(StringCodec.instance, StringCodec.instance));

    /**
     * Leaves object unassigned; it has to be set before processRequest runs, because each helper
     * casts object and calls a method on it.
     */
    public RRecordingManagerSkel() {}

    /**
     * Binds the implementation that every helper dispatches to.
     */
    public RRecordingManagerSkel(RRecordingManager object) {
        this.object = object;
    }

    /**
     * Reads the selector, then advances past that request's arguments: fixed-width values are
     * skipped with drop (8 bytes per long, 4 per int, 1 per boolean), while strings, records,
     * lists and interface references go through their codec's scan because their size varies. Each
     * case mirrors the read order of the same-named __call_ helper; a mismatch leaves the buffer
     * inside an argument.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
            // A string, then drop(8) for the long that the helper reads as p2.
            case 206620026: // startInstantRecording
                stringCodec.scan(buffer);
                buffer.drop(8);
                break;
            // drop(4) then drop(1) match readI32 then readBool in the helper, 5 bytes in all.
            case 503066930: // getRecordingsByScheduleId
                buffer.drop(4);
                buffer.drop(1);
                break;
            case 275620566: // deleteRecording
                stringCodec.scan(buffer);
                break;
            // Cases that only break are for methods without arguments, so nothing past the
            // selector is consumed.
            case -1316345426: // getSchedules
                break;
            case -967699133: // getCurrentRecordingDuration
                buffer.drop(8);
                break;
            case -476699492: // removeUserData
                buffer.drop(8);
                stringCodec.scan(buffer);
                break;
            case -363601875: // getScheduleRunningState
                buffer.drop(4);
                break;
            case 1605137492: // getExtData
                buffer.drop(8);
                stringCodec.scan(buffer);
                break;
            case 445235685: // getAllScheduleUserData
                buffer.drop(4);
                break;
            case 1649832759: // notifyFormatCompleted
                break;
            // The string comes before the program record, the same order the helper reads them.
            case 76914801: // addSeriesBasedScheduleWithProgram
                stringCodec.scan(buffer);
                programCodec.scan(buffer);
                break;
            case 1457836961: // updateProgram
                buffer.drop(8);
                stringCodec.scan(buffer);
                break;
            case -622816131: // notifyFormatUnMounted
                break;
            case 1476431104: // setRStorageFormatHandler
                interfaceCodec.scan(buffer);
                break;
            case -2043905504: // getRecording
                buffer.drop(8);
                break;
            case 477347039: // setRStorageFormatListener
                interfaceCodec.scan(buffer);
                break;
            case 1776513182: // isStorageMounted
                break;
            case -1412229424: // setRScheduleMonitor
                interfaceCodec.scan(buffer);
                break;
            case -1909196506: // updateSchedule
                scheduleCodec.scan(buffer);
                break;
            case -2068539811: // getUserData
                buffer.drop(8);
                stringCodec.scan(buffer);
                break;
            case -1606792730: // removeScheduleUserData
                buffer.drop(4);
                stringCodec.scan(buffer);
                break;
            case -398426488: // notifyFormatError
                buffer.drop(4);
                break;
            case 429835886: // setManualBlockFlag
                buffer.drop(8);
                buffer.drop(1);
                break;
            case 566042711: // getDefaultRecordDirectory
                break;
            // Two interface references in helper order: the session callback, then the resource
            // client.
            case 1417943429: // createRecordingSession
                interfaceCodec.scan(buffer);
                interfaceCodec.scan(buffer);
                break;
            case -1433827575: // removeAllUserData
                buffer.drop(8);
                break;
            case -1492229234: // addEventBasedSchedule
                programCodec.scan(buffer);
                break;
            // A string, then 8 + 8 + 1 + 4 = 21 fixed bytes, matching readI64, readI64, readBool
            // and readI32 for p2 through p5.
            case 485733617: // addTimeBasedSchedule
                stringCodec.scan(buffer);
                buffer.drop(8);
                buffer.drop(8);
                buffer.drop(1);
                buffer.drop(4);
                break;
            case -511504104: // format
                break;
            case -443394554: // setHDDReady
                buffer.drop(1);
                break;
            case -1852368949: // notifyFormatMounted
                break;
            case 653809036: // getAllUserData
                buffer.drop(8);
                break;
            case 1205246946: // setDoNotDeleteFlag
                buffer.drop(8);
                buffer.drop(1);
                break;
            case 809218963: // removeAllScheduleUserData
                buffer.drop(4);
                break;
            case 2099852024: // addRecordingManagerStateListener
                interfaceCodec.scan(buffer);
                break;
            case -421835494: // getRecordings
                break;
            case 2020886407: // setDefaultRecordDirectory
                stringCodec.scan(buffer);
                break;
            case -312420449: // getScheduleUserData
                buffer.drop(4);
                stringCodec.scan(buffer);
                break;
            case 438981722: // notifyFormatStarted
                break;
            case -284982124: // getRecordingsAsync
                interfaceCodec.scan(buffer);
                break;
            case 1855829291: // addSeriesBasedSchedule
                stringCodec.scan(buffer);
                break;
            case 333735351: // isHDDReady
                break;
            // An 8-byte long, then two strings, mirroring p1, p2, p3 in __call_addUserData.
            case -821073782: // addUserData
                buffer.drop(8);
                stringCodec.scan(buffer);
                stringCodec.scan(buffer);
                break;
            case -1241260350: // removeSchedules
                // Skips with the same nullable list codec the helper reads with, so the skipped
                // length equals the decoded one.
                scheduleListCodec.scan(buffer);
                break;
            case 545336850: // stopRecording
                stringCodec.scan(buffer);
                break;
            // The int id is dropped first, then the two strings, as __call_addScheduleUserData
            // reads them.
            case 769912578: // addScheduleUserData
                buffer.drop(4);
                stringCodec.scan(buffer);
                stringCodec.scan(buffer);
                break;
            case 1014675222: // removeSchedule
                buffer.drop(4);
                break;
            case -915213404: // removeRecordingManagerStateListener
                interfaceCodec.scan(buffer);
                break;
            case -1715744433: // getSchedule
                buffer.drop(4);
                break;
            // An unknown selector has no known layout, so it throws instead of skipping a guessed
            // length.
            default:
                throw new RemoteException("Method not found");
        }
    }

    /**
     * Consumes the selector from call.buffer, which leaves the buffer at the first argument for
     * the helper. Each case returns right after its helper, so one helper runs per request. An
     * unrecognised selector throws RemoteException before any argument is read.
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
            case 206620026: // startInstantRecording
                __call_startInstantRecording(call);
                return;
            case 503066930: // getRecordingsByScheduleId
                __call_getRecordingsByScheduleId(call);
                return;
            case 275620566: // deleteRecording
                __call_deleteRecording(call);
                return;
            case -1316345426: // getSchedules
                __call_getSchedules(call);
                return;
            case -967699133: // getCurrentRecordingDuration
                __call_getCurrentRecordingDuration(call);
                return;
            case -476699492: // removeUserData
                __call_removeUserData(call);
                return;
            case -363601875: // getScheduleRunningState
                __call_getScheduleRunningState(call);
                return;
            case 1605137492: // getExtData
                __call_getExtData(call);
                return;
            case 445235685: // getAllScheduleUserData
                __call_getAllScheduleUserData(call);
                return;
            case 1649832759: // notifyFormatCompleted
                __call_notifyFormatCompleted(call);
                return;
            case 76914801: // addSeriesBasedScheduleWithProgram
                __call_addSeriesBasedScheduleWithProgram(call);
                return;
            case 1457836961: // updateProgram
                __call_updateProgram(call);
                return;
            case -622816131: // notifyFormatUnMounted
                __call_notifyFormatUnMounted(call);
                return;
            case 1476431104: // setRStorageFormatHandler
                __call_setRStorageFormatHandler(call);
                return;
            case -2043905504: // getRecording
                __call_getRecording(call);
                return;
            case 477347039: // setRStorageFormatListener
                __call_setRStorageFormatListener(call);
                return;
            case 1776513182: // isStorageMounted
                __call_isStorageMounted(call);
                return;
            case -1412229424: // setRScheduleMonitor
                __call_setRScheduleMonitor(call);
                return;
            case -1909196506: // updateSchedule
                __call_updateSchedule(call);
                return;
            case -2068539811: // getUserData
                __call_getUserData(call);
                return;
            case -1606792730: // removeScheduleUserData
                __call_removeScheduleUserData(call);
                return;
            case -398426488: // notifyFormatError
                __call_notifyFormatError(call);
                return;
            case 429835886: // setManualBlockFlag
                __call_setManualBlockFlag(call);
                return;
            case 566042711: // getDefaultRecordDirectory
                __call_getDefaultRecordDirectory(call);
                return;
            case 1417943429: // createRecordingSession
                __call_createRecordingSession(call);
                return;
            case -1433827575: // removeAllUserData
                __call_removeAllUserData(call);
                return;
            case -1492229234: // addEventBasedSchedule
                __call_addEventBasedSchedule(call);
                return;
            case 485733617: // addTimeBasedSchedule
                __call_addTimeBasedSchedule(call);
                return;
            case -511504104: // format
                __call_format(call);
                return;
            case -443394554: // setHDDReady
                __call_setHDDReady(call);
                return;
            case -1852368949: // notifyFormatMounted
                __call_notifyFormatMounted(call);
                return;
            case 653809036: // getAllUserData
                __call_getAllUserData(call);
                return;
            case 1205246946: // setDoNotDeleteFlag
                __call_setDoNotDeleteFlag(call);
                return;
            case 809218963: // removeAllScheduleUserData
                __call_removeAllScheduleUserData(call);
                return;
            case 2099852024: // addRecordingManagerStateListener
                __call_addRecordingManagerStateListener(call);
                return;
            case -421835494: // getRecordings
                __call_getRecordings(call);
                return;
            case 2020886407: // setDefaultRecordDirectory
                __call_setDefaultRecordDirectory(call);
                return;
            case -312420449: // getScheduleUserData
                __call_getScheduleUserData(call);
                return;
            case 438981722: // notifyFormatStarted
                __call_notifyFormatStarted(call);
                return;
            case -284982124: // getRecordingsAsync
                __call_getRecordingsAsync(call);
                return;
            case 1855829291: // addSeriesBasedSchedule
                __call_addSeriesBasedSchedule(call);
                return;
            case 333735351: // isHDDReady
                __call_isHDDReady(call);
                return;
            case -821073782: // addUserData
                __call_addUserData(call);
                return;
            case -1241260350: // removeSchedules
                __call_removeSchedules(call);
                return;
            case 545336850: // stopRecording
                __call_stopRecording(call);
                return;
            case 769912578: // addScheduleUserData
                __call_addScheduleUserData(call);
                return;
            case 1014675222: // removeSchedule
                __call_removeSchedule(call);
                return;
            case -915213404: // removeRecordingManagerStateListener
                __call_removeRecordingManagerStateListener(call);
                return;
            case -1715744433: // getSchedule
                __call_getSchedule(call);
                return;
            default:
                throw new RemoteException("Method not found");
        }
    }

    /**
     * Helpers read arguments sequentially from the buffer processRequest left positioned, so the
     * order of the read calls is the wire order and must match scan.
     */
    private void __call_startInstantRecording(LocalCall call) {
        // method startInstantRecording
        Buffer buffer = call.buffer;
        String p1 = (String) stringCodec.read(buffer);
        long p2 = buffer.readI64();
        call.value = ((RRecordingManager) object).startInstantRecording(p1, p2);
        // The same nullable recording codec getRecording uses for its result.
        call.codec = recordingCodec;
        call.index = 0;
    }

    private void __call_getRecordingsByScheduleId(LocalCall call) {
        // method getRecordingsByScheduleId
        Buffer buffer = call.buffer;
        int p1 = buffer.readI32();
        boolean p2 = buffer.readBool();
        // p1 (int) is read before p2 (boolean); swapping the reads would shift every byte after
        // the selector.
        call.value = ((RRecordingManager) object).getRecordingsByScheduleId(p1, p2);
        call.codec = recordingListCodec;
        call.index = 0;
    }

    private void __call_deleteRecording(LocalCall call) {
        // method deleteRecording
        Buffer buffer = call.buffer;
        String p1 = (String) stringCodec.read(buffer);
        // The boolean result passes through New.bool before it is stored, because call.value also
        // carries lists, maps and records.
        call.value = New.bool(((RRecordingManager) object).deleteRecording(p1));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getSchedules(LocalCall call) {
        // method getSchedules
        Buffer buffer = call.buffer;
        // Nothing is read from the buffer; the selector was the whole request.
        call.value = ((RRecordingManager) object).getSchedules();
        call.codec = scheduleListCodec;
        call.index = 0;
    }

    private void __call_getCurrentRecordingDuration(LocalCall call) {
        // method getCurrentRecordingDuration
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        // The long result is passed through New.i64 and encoded with i64Codec.
        call.value = New.i64(((RRecordingManager) object).getCurrentRecordingDuration(p1));
        call.codec = i64Codec;
        call.index = 0;
    }

    private void __call_removeUserData(LocalCall call) {
        // method removeUserData
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        String p2 = (String) stringCodec.read(buffer);
        call.value = New.bool(((RRecordingManager) object).removeUserData(p1, p2));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getScheduleRunningState(LocalCall call) {
        // method getScheduleRunningState
        Buffer buffer = call.buffer;
        int p1 = buffer.readI32();
        // The int result goes through New.i32 and i32Codec.
        call.value = New.i32(((RRecordingManager) object).getScheduleRunningState(p1));
        call.codec = i32Codec;
        call.index = 0;
    }

    private void __call_getExtData(LocalCall call) {
        // method getExtData
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        String p2 = (String) stringCodec.read(buffer);
        call.value = ((RRecordingManager) object).getExtData(p1, p2);
        // The getExtData result is encoded with the nullable string codec.
        call.codec = nullableStringCodec;
        call.index = 0;
    }

    private void __call_getAllScheduleUserData(LocalCall call) {
        // method getAllScheduleUserData
        Buffer buffer = call.buffer;
        int p1 = buffer.readI32();
        // Schedule ids are 4-byte ints here, while the per-recording user-data calls take an
        // 8-byte long as their first argument.
        call.value = ((RRecordingManager) object).getAllScheduleUserData(p1);
        call.codec = nullableStringMapCodec;
        call.index = 0;
    }

    /**
     * A void method: nothing is written back to call.value, call.codec or call.index.
     */
    private void __call_notifyFormatCompleted(LocalCall call) {
        // method notifyFormatCompleted
        Buffer buffer = call.buffer;
        ((RRecordingManager) object).notifyFormatCompleted();
    }

    private void __call_addSeriesBasedScheduleWithProgram(LocalCall call) {
        // method addSeriesBasedScheduleWithProgram
        Buffer buffer = call.buffer;
        String p1 = (String) stringCodec.read(buffer);
        // The program is decoded with the bare program codec after the string p1.
        RProgram p2 = (RProgram) programCodec.read(buffer);
        call.value = ((RRecordingManager) object).addSeriesBasedScheduleWithProgram(p1, p2);
        call.codec = nullableScheduleCodec;
        call.index = 0;
    }

    private void __call_updateProgram(LocalCall call) {
        // method updateProgram
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        String p2 = (String) stringCodec.read(buffer);
        // The long id comes first, then the string, both in the order scan skips them.
        call.value = New.bool(((RRecordingManager) object).updateProgram(p1, p2));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_notifyFormatUnMounted(LocalCall call) {
        // method notifyFormatUnMounted
        Buffer buffer = call.buffer;
        ((RRecordingManager) object).notifyFormatUnMounted();
    }

    private void __call_setRStorageFormatHandler(LocalCall call) {
        // method setRStorageFormatHandler
        Buffer buffer = call.buffer;
        // The reference read by interfaceCodec is cast to the handler type; a reference of another
        // type fails here with ClassCastException before the manager is called.
        RStorageFormatHandler p1 = (RStorageFormatHandler) interfaceCodec.read(buffer);
        ((RRecordingManager) object).setRStorageFormatHandler(p1);
    }

    private void __call_getRecording(LocalCall call) {
        // method getRecording
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        // Encoded with the nullable recording codec.
        call.value = ((RRecordingManager) object).getRecording(p1);
        call.codec = recordingCodec;
        call.index = 0;
    }

    private void __call_setRStorageFormatListener(LocalCall call) {
        // method setRStorageFormatListener
        Buffer buffer = call.buffer;
        // Same cast-then-call pattern as the handler setter, with the listener type.
        RStorageFormatListener p1 = (RStorageFormatListener) interfaceCodec.read(buffer);
        ((RRecordingManager) object).setRStorageFormatListener(p1);
    }

    private void __call_isStorageMounted(LocalCall call) {
        // method isStorageMounted
        Buffer buffer = call.buffer;
        call.value = New.bool(((RRecordingManager) object).isStorageMounted());
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_setRScheduleMonitor(LocalCall call) {
        // method setRScheduleMonitor
        Buffer buffer = call.buffer;
        // The monitor reference is cast and handed to the manager; nothing is returned.
        RScheduleMonitor p1 = (RScheduleMonitor) interfaceCodec.read(buffer);
        ((RRecordingManager) object).setRScheduleMonitor(p1);
    }

    private void __call_updateSchedule(LocalCall call) {
        // method updateSchedule
        Buffer buffer = call.buffer;
        // The whole schedule record is decoded with the bare schedule codec; the boolean result
        // uses boolCodec.
        RSchedule p1 = (RSchedule) scheduleCodec.read(buffer);
        call.value = New.bool(((RRecordingManager) object).updateSchedule(p1));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getUserData(LocalCall call) {
        // method getUserData
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        String p2 = (String) stringCodec.read(buffer);
        // The getUserData result is encoded with the nullable string codec.
        call.value = ((RRecordingManager) object).getUserData(p1, p2);
        call.codec = nullableStringCodec;
        call.index = 0;
    }

    private void __call_removeScheduleUserData(LocalCall call) {
        // method removeScheduleUserData
        Buffer buffer = call.buffer;
        int p1 = buffer.readI32();
        String p2 = (String) stringCodec.read(buffer);
        call.value = New.bool(((RRecordingManager) object).removeScheduleUserData(p1, p2));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_notifyFormatError(LocalCall call) {
        // method notifyFormatError
        Buffer buffer = call.buffer;
        // The int is read and passed on; the call gets no result fields.
        int p1 = buffer.readI32();
        ((RRecordingManager) object).notifyFormatError(p1);
    }

    private void __call_setManualBlockFlag(LocalCall call) {
        // method setManualBlockFlag
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        // The boolean flag follows the 8-byte id, 9 bytes in all, matching drop(8) and drop(1) in
        // scan.
        boolean p2 = buffer.readBool();
        call.value = New.bool(((RRecordingManager) object).setManualBlockFlag(p1, p2));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getDefaultRecordDirectory(LocalCall call) {
        // method getDefaultRecordDirectory
        Buffer buffer = call.buffer;
        call.value = ((RRecordingManager) object).getDefaultRecordDirectory();
        // The result is encoded with the plain stringCodec rather than the nullable wrapper used
        // by the other string results.
        call.codec = stringCodec;
        call.index = 0;
    }

    private void __call_createRecordingSession(LocalCall call) {
        // method createRecordingSession
        Buffer buffer = call.buffer;
        // The two interface arguments are read in scan's order: callback first, then resource
        // client.
        RRecordingSessionCallback p1 = (RRecordingSessionCallback) interfaceCodec.read(buffer);
        RResourceClient p2 = (RResourceClient) interfaceCodec.read(buffer);
        call.value = ((RRecordingManager) object).createRecordingSession(p1, p2);
        // The returned session is itself sent back as an interface reference.
        call.codec = interfaceCodec;
        call.index = 0;
    }

    private void __call_removeAllUserData(LocalCall call) {
        // method removeAllUserData
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        // Takes only the long id; the boolean result goes through New.bool.
        call.value = New.bool(((RRecordingManager) object).removeAllUserData(p1));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_addEventBasedSchedule(LocalCall call) {
        // method addEventBasedSchedule
        Buffer buffer = call.buffer;
        // The only argument is a program record; the created schedule is encoded with the nullable
        // schedule codec.
        RProgram p1 = (RProgram) programCodec.read(buffer);
        call.value = ((RRecordingManager) object).addEventBasedSchedule(p1);
        call.codec = nullableScheduleCodec;
        call.index = 0;
    }

    private void __call_addTimeBasedSchedule(LocalCall call) {
        // method addTimeBasedSchedule
        Buffer buffer = call.buffer;
        // p1 is the string; the four fixed-width arguments follow, 21 bytes in total.
        String p1 = (String) stringCodec.read(buffer);
        long p2 = buffer.readI64();
        long p3 = buffer.readI64();
        boolean p4 = buffer.readBool();
        int p5 = buffer.readI32();
        call.value = ((RRecordingManager) object).addTimeBasedSchedule(p1, p2, p3, p4, p5);
        call.codec = nullableScheduleCodec;
        call.index = 0;
    }

    private void __call_format(LocalCall call) {
        // method format
        Buffer buffer = call.buffer;
        ((RRecordingManager) object).format();
    }

    private void __call_setHDDReady(LocalCall call) {
        // method setHDDReady
        Buffer buffer = call.buffer;
        // A single byte read as a boolean, matching drop(1) in scan.
        boolean p1 = buffer.readBool();
        ((RRecordingManager) object).setHDDReady(p1);
    }

    private void __call_notifyFormatMounted(LocalCall call) {
        // method notifyFormatMounted
        Buffer buffer = call.buffer;
        ((RRecordingManager) object).notifyFormatMounted();
    }

    private void __call_getAllUserData(LocalCall call) {
        // method getAllUserData
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        // The map result uses the nullable string-map codec, as getAllScheduleUserData does.
        call.value = ((RRecordingManager) object).getAllUserData(p1);
        call.codec = nullableStringMapCodec;
        call.index = 0;
    }

    private void __call_setDoNotDeleteFlag(LocalCall call) {
        // method setDoNotDeleteFlag
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        // The same long-plus-boolean layout as setManualBlockFlag.
        boolean p2 = buffer.readBool();
        call.value = New.bool(((RRecordingManager) object).setDoNotDeleteFlag(p1, p2));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_removeAllScheduleUserData(LocalCall call) {
        // method removeAllScheduleUserData
        Buffer buffer = call.buffer;
        int p1 = buffer.readI32();
        // The int-keyed counterpart of removeAllUserData.
        call.value = New.bool(((RRecordingManager) object).removeAllScheduleUserData(p1));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_addRecordingManagerStateListener(LocalCall call) {
        // method addRecordingManagerStateListener
        Buffer buffer = call.buffer;
        // The listener reference is cast and passed to the add method; the call gets no result
        // fields.
        RRecordingManagerStateListener p1 = (RRecordingManagerStateListener) interfaceCodec.read(buffer);
        ((RRecordingManager) object).addRecordingManagerStateListener(p1);
    }

    private void __call_getRecordings(LocalCall call) {
        // method getRecordings
        Buffer buffer = call.buffer;
        // No arguments; the list is encoded with the nullable recording-list codec.
        call.value = ((RRecordingManager) object).getRecordings();
        call.codec = recordingListCodec;
        call.index = 0;
    }

    private void __call_setDefaultRecordDirectory(LocalCall call) {
        // method setDefaultRecordDirectory
        Buffer buffer = call.buffer;
        String p1 = (String) stringCodec.read(buffer);
        ((RRecordingManager) object).setDefaultRecordDirectory(p1);
        // Only the codec and index are set; call.value is not assigned here.
        call.codec = voidCodec;
        call.index = 0;
    }

    private void __call_getScheduleUserData(LocalCall call) {
        // method getScheduleUserData
        Buffer buffer = call.buffer;
        int p1 = buffer.readI32();
        String p2 = (String) stringCodec.read(buffer);
        // The int id and string key are read in scan's order; the result uses the nullable string
        // codec.
        call.value = ((RRecordingManager) object).getScheduleUserData(p1, p2);
        call.codec = nullableStringCodec;
        call.index = 0;
    }

    private void __call_notifyFormatStarted(LocalCall call) {
        // method notifyFormatStarted
        Buffer buffer = call.buffer;
        ((RRecordingManager) object).notifyFormatStarted();
    }

    private void __call_getRecordingsAsync(LocalCall call) {
        // method getRecordingsAsync
        Buffer buffer = call.buffer;
        // No result fields are set; only the callback reference p1 is handed to the manager.
        RRecordingsCallback p1 = (RRecordingsCallback) interfaceCodec.read(buffer);
        ((RRecordingManager) object).getRecordingsAsync(p1);
    }

    private void __call_addSeriesBasedSchedule(LocalCall call) {
        // method addSeriesBasedSchedule
        Buffer buffer = call.buffer;
        String p1 = (String) stringCodec.read(buffer);
        // The string is the only argument; the schedule result uses the nullable schedule codec.
        call.value = ((RRecordingManager) object).addSeriesBasedSchedule(p1);
        call.codec = nullableScheduleCodec;
        call.index = 0;
    }

    private void __call_isHDDReady(LocalCall call) {
        // method isHDDReady
        Buffer buffer = call.buffer;
        call.value = New.bool(((RRecordingManager) object).isHDDReady());
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_addUserData(LocalCall call) {
        // method addUserData
        Buffer buffer = call.buffer;
        long p1 = buffer.readI64();
        String p2 = (String) stringCodec.read(buffer);
        // Two strings read back to back; their order matches scan's two stringCodec.scan calls.
        String p3 = (String) stringCodec.read(buffer);
        ((RRecordingManager) object).addUserData(p1, p2, p3);
    }

    private void __call_removeSchedules(LocalCall call) {
        // method removeSchedules
        Buffer buffer = call.buffer;
        // A raw List cast; each element is decoded by RScheduleCodec inside the list codec.
        List p1 = (List) scheduleListCodec.read(buffer);
        call.value = New.bool(((RRecordingManager) object).removeSchedules(p1));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_stopRecording(LocalCall call) {
        // method stopRecording
        Buffer buffer = call.buffer;
        String p1 = (String) stringCodec.read(buffer);
        // The string argument is read with the plain stringCodec.
        call.value = New.bool(((RRecordingManager) object).stopRecording(p1));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_addScheduleUserData(LocalCall call) {
        // method addScheduleUserData
        Buffer buffer = call.buffer;
        int p1 = buffer.readI32();
        String p2 = (String) stringCodec.read(buffer);
        // The int id, then the key and value strings, the order scan skips them in.
        String p3 = (String) stringCodec.read(buffer);
        ((RRecordingManager) object).addScheduleUserData(p1, p2, p3);
    }

    private void __call_removeSchedule(LocalCall call) {
        // method removeSchedule
        Buffer buffer = call.buffer;
        int p1 = buffer.readI32();
        // Takes the single int id; the boolean result goes through New.bool.
        call.value = New.bool(((RRecordingManager) object).removeSchedule(p1));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_removeRecordingManagerStateListener(LocalCall call) {
        // method removeRecordingManagerStateListener
        Buffer buffer = call.buffer;
        // The same decode-and-cast as addRecordingManagerStateListener, passed to the remove
        // method.
        RRecordingManagerStateListener p1 = (RRecordingManagerStateListener) interfaceCodec.read(buffer);
        ((RRecordingManager) object).removeRecordingManagerStateListener(p1);
    }

    private void __call_getSchedule(LocalCall call) {
        // method getSchedule
        Buffer buffer = call.buffer;
        int p1 = buffer.readI32();
        // A single schedule, found by its int id, is encoded with the nullable schedule codec.
        call.value = ((RRecordingManager) object).getSchedule(p1);
        call.codec = nullableScheduleCodec;
        call.index = 0;
    }

}
