/*
 * Dispatches remote notifications onto an RReminderItemCallback. Each request carries a 4-byte
 * method id that selects one of the four callbacks. The same two arguments follow for every
 * callback: an encoded RReminderItem and an 8-byte system time. scan skips that layout for any
 * known id, and processRequest decodes it and invokes the target. None of the callbacks sets a
 * reply value or codec, and any id present in one switch must also be present in the other, or
 * skipping and dispatch would disagree.
 */
package com.belretra.af.scheduler;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RReminderItemCallbackSkel extends Skeleton {
    public String getType() {
        return "af.scheduler.RReminderItemCallback";
    }
    public long getTag() {
        return -7976674017731036484L;
    }

    /**
     * The same codec instance serves scan and every __call_ method, so the skipped layout and the
     * decoded layout stay identical.
     */
    private static final Codec reminderItemCodec = RReminderItemCodec.instance;
    private static final Codec i64Codec = I64Codec.instance;

    public RReminderItemCallbackSkel() {}
    /**
     * Stores the target in the inherited object field, which each __call_ method casts back to
     * RReminderItemCallback.
     */
    public RReminderItemCallbackSkel(RReminderItemCallback object0) {
        object = object0;
    }

    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        // All four cases skip the same way: the item through its codec, then drop(8) for the long
        // systemTime that the __call_ methods read with readI64.
        case -1855489717:
            reminderItemCodec.scan(buffer);
            buffer.drop(8);
            break;
        case 11077732:
            reminderItemCodec.scan(buffer);
            buffer.drop(8);
            break;
        case 1406660694:
            reminderItemCodec.scan(buffer);
            buffer.drop(8);
            break;
        case 1564281918:
            reminderItemCodec.scan(buffer);
            buffer.drop(8);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall localCall) {
        // Ids are compared as signed ints, so negative keys such as -1855489717 are ordinary
        // cases. Each id maps to one callback by number, not by the order of the interface
        // methods.
        switch (localCall.buffer.readI32()) {
        case -1855489717:
            __call_onPostSchedule(localCall);
            break;
        case 11077732:
            __call_onPreSchedule(localCall);
            break;
        case 1406660694:
            __call_onStartSchedule(localCall);
            break;
        case 1564281918:
            __call_onEndSchedule(localCall);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_onStartSchedule(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        // Arguments are read in declaration order, item before time; reading the long first would
        // consume the start of the encoded item.
        RReminderItem item = (RReminderItem)reminderItemCodec.read(buffer);
        long systemTime = buffer.readI64();
        ((RReminderItemCallback)object).onStartSchedule(item, systemTime);
    }

    private void __call_onEndSchedule(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        RReminderItem item = (RReminderItem)reminderItemCodec.read(buffer);
        long systemTime = buffer.readI64();
        ((RReminderItemCallback)object).onEndSchedule(item, systemTime);
    }

    private void __call_onPreSchedule(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        RReminderItem item = (RReminderItem)reminderItemCodec.read(buffer);
        long systemTime = buffer.readI64();
        ((RReminderItemCallback)object).onPreSchedule(item, systemTime);
    }

    private void __call_onPostSchedule(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        RReminderItem item = (RReminderItem)reminderItemCodec.read(buffer);
        long systemTime = buffer.readI64();
        ((RReminderItemCallback)object).onPostSchedule(item, systemTime);
    }
}
