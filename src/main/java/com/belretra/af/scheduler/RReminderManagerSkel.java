/*
 * Dispatches remote calls onto an RReminderManager. Each request begins with a 4-byte method id.
 * scan uses the id to skip the arguments, by fixed widths or by the matching codec, and
 * processRequest uses it to decode those arguments in the same order and invoke the target.
 * Results are stored on the LocalCall with the codec that will encode them, using nullable
 * wrappers for the reminder item, the id array and the list. Unknown ids raise RemoteException in
 * both paths.
 */
package com.belretra.af.scheduler;

import com.belretra.af.programmanager.RProgram;
import com.belretra.af.programmanager.RProgramCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32ArrayCodec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RReminderManagerSkel extends Skeleton {
    public String getType() {
        return "af.scheduler.RReminderManager";
    }
    public long getTag() {
        return -9093275896031287591L;
    }

    private static final Codec callbackCodec = InterfaceCodec.instance;
    /**
     * addTimeBasedReminder, addEventBasedReminder and getReminder all share this nullable wrapper
     * for the item they return.
     */
    private static final Codec nullableReminderItemCodec = new NullableCodec(RReminderItemCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec i64Codec = I64Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec programCodec = RProgramCodec.instance;
    /**
     * This is the argument codec for removeReminders, and scan skips with this same nullable
     * wrapper so that skipping and reading agree.
     */
    private static final Codec nullableI32ArrayCodec = new NullableCodec(I32ArrayCodec.instance);
    private static final Codec nullableReminderItemListCodec = new NullableCodec(new ListCodec(RReminderItemCodec.instance));
    private static final Codec voidCodec = VoidCodec.instance;

    public RReminderManagerSkel() {}
    public RReminderManagerSkel(RReminderManager object0) {
        // Stores the manager in the inherited object field, which each __call_ method casts back
        // to RReminderManager.
        object = object0;
    }

    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -233347745:
            // removeReminder here and getReminder under 1918387008 each take one int, which is why
            // both cases drop 4 bytes.
            buffer.drop(4);
            break;
        case -1851329972:
            // addTimeBasedReminder skips the channel string, then 8 + 8 + 1 + 4 bytes for
            // startTime, duration, persist and repeatDay, matching the reads in
            // __call_addTimeBasedReminder.
            stringCodec.scan(buffer);
            buffer.drop(8);
            buffer.drop(8);
            buffer.drop(1);
            buffer.drop(4);
            break;
        case -1253533860:
            // setPostNotifyTimeReminder here and setPreNotifyTimeReminder under 473546764 each
            // skip a single 8-byte long.
            buffer.drop(8);
            break;
        case -969255107:
            programCodec.scan(buffer);
            break;
        case 1165990413:
            nullableI32ArrayCodec.scan(buffer);
            break;
        case 419868843:
            // getReminders takes no arguments, so nothing follows the id.
            break;
        case 1918387008:
            buffer.drop(4);
            break;
        case 473546764:
            buffer.drop(8);
            break;
        case 981224759:
            // The callback argument is an interface reference, so it is skipped through
            // InterfaceCodec rather than by a fixed width.
            callbackCodec.scan(buffer);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall localCall) {
        switch (localCall.buffer.readI32()) {
        case -233347745:
            __call_removeReminder(localCall);
            break;
        case -1851329972:
            __call_addTimeBasedReminder(localCall);
            break;
        case -1253533860:
            __call_setPostNotifyTimeReminder(localCall);
            break;
        case -969255107:
            __call_addEventBasedReminder(localCall);
            break;
        case 1165990413:
            __call_removeReminders(localCall);
            break;
        case 419868843:
            __call_getReminders(localCall);
            break;
        case 1918387008:
            __call_getReminder(localCall);
            break;
        case 473546764:
            __call_setPreNotifyTimeReminder(localCall);
            break;
        case 981224759:
            __call_setRReminderCallback(localCall);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_setRReminderCallback(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        // The object that InterfaceCodec yields is cast to RReminderItemCallback before it is
        // handed to the manager.
        RReminderItemCallback callback = (RReminderItemCallback)callbackCodec.read(buffer);
        ((RReminderManager)object).setRReminderCallback(callback);
    }

    private void __call_addTimeBasedReminder(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        // The reads follow the layout skipped by scan's -1851329972 case. Swapping the two readI64
        // calls would silently exchange startTime and duration.
        String channelUri = (String)stringCodec.read(buffer);
        long startTime = buffer.readI64();
        long duration = buffer.readI64();
        boolean persist = buffer.readBool();
        int repeatDay = buffer.readI32();
        localCall.value = ((RReminderManager)object).addTimeBasedReminder(channelUri, startTime, duration, persist, repeatDay);
        localCall.codec = nullableReminderItemCodec;
        localCall.index = 0;
    }

    private void __call_addEventBasedReminder(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        RProgram program = (RProgram)programCodec.read(buffer);
        localCall.value = ((RReminderManager)object).addEventBasedReminder(program);
        localCall.codec = nullableReminderItemCodec;
        localCall.index = 0;
    }

    private void __call_removeReminders(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        // The id array is decoded through the nullable wrapper and passed on exactly as decoded.
        int[] ids = (int[])nullableI32ArrayCodec.read(buffer);
        // The primitive boolean is boxed with New.bool so it can be held as an Object on localCall
        // and encoded with boolCodec.
        localCall.value = New.bool(((RReminderManager)object).removeReminders(ids));
        localCall.codec = boolCodec;
        localCall.index = 0;
    }

    private void __call_removeReminder(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        int id = buffer.readI32();
        localCall.value = New.bool(((RReminderManager)object).removeReminder(id));
        localCall.codec = boolCodec;
        localCall.index = 0;
    }

    private void __call_getReminder(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        int id = buffer.readI32();
        localCall.value = ((RReminderManager)object).getReminder(id);
        // getReminder shares the nullable item codec with the two add methods.
        localCall.codec = nullableReminderItemCodec;
        localCall.index = 0;
    }

    private void __call_getReminders(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        localCall.value = ((RReminderManager)object).getReminders();
        // The returned list is wrapped in NullableCodec, and each element is encoded as a reminder
        // item.
        localCall.codec = nullableReminderItemListCodec;
        localCall.index = 0;
    }

    private void __call_setPreNotifyTimeReminder(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        long milli = buffer.readI64();
        ((RReminderManager)object).setPreNotifyTimeReminder(milli);
        // Even with a void result, this sets voidCodec and resets index, as
        // setPostNotifyTimeReminder also does.
        localCall.codec = voidCodec;
        localCall.index = 0;
    }

    private void __call_setPostNotifyTimeReminder(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        long milli = buffer.readI64();
        ((RReminderManager)object).setPostNotifyTimeReminder(milli);
        localCall.codec = voidCodec;
        localCall.index = 0;
    }
}
