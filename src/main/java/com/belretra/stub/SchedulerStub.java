/*
 * Client proxy for a remote scheduler of schedule items. addScheduleItem, removeScheduleItem,
 * getScheduleItem and getAllScheduleItems go out with flag 0 and block in syncCall, then read a
 * status byte and a typed result from the same buffer. changeScheduleItem, the two invoke-event
 * toggles and setRScheduleItemCallback go out with flag 0x80 through asyncCall and read nothing.
 * Each method takes its RemoteCall from the New pool and hands it back only when isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.scheduler.RScheduleItem;
import com.belretra.af.scheduler.RScheduleItemCallback;
import com.belretra.af.scheduler.RScheduleItemCodec;
import com.belretra.af.scheduler.RScheduler;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

import java.util.List;

public class SchedulerStub extends Stub implements RScheduler {

    @Override
    public String __getType() { return "af.scheduler.RScheduler"; }
    @Override
    public long __getTag() { return 5665931420527771047L; }

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec scheduleItemCodec = RScheduleItemCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    /**
     * Only the list codec is nullable; single items go through the bare RScheduleItemCodec both
     * when sent and when received.
     */
    private static final Codec scheduleItemListCodec = new NullableCodec(new ListCodec(RScheduleItemCodec.instance));
    private static final Codec interfaceCodec = InterfaceCodec.instance;

    public static final Codec[] addScheduleItemReturns = {
            intCodec,
    };

    @Override
    public int addScheduleItem(RScheduleItem item) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0x637b0cc3);
            scheduleItemCodec.write(item, buf);
            call.setReturnCodecs(addScheduleItemReturns);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
            case 0:
                // Status 0 is followed by a raw 32-bit int, the type that intCodec declares in
                // addScheduleItemReturns.
                return buf.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void changeScheduleItem(RScheduleItem item, int id) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0x80, 2092963012);
            // The item comes first, then the id, written back to back, so their order fixes the
            // wire layout the receiver sees.
            scheduleItemCodec.write(item, buf);
            buf.writeI32(id);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] removeScheduleItemReturns = {
            boolCodec,
    };

    @Override
    public boolean removeScheduleItem(int id) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0xd904b372);
            buf.writeI32(id);
            call.setReturnCodecs(removeScheduleItemReturns);
            remote.registry.syncCall(call);
            // Masking with 0x3f keeps the low six bits, so a byte of 0x80 becomes 0 and counts as
            // success; any other masked value throws RemoteException.
            switch (buf.readI8() & 0x3f) {
            case 0:
                return buf.readBool();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] scheduleItemReturns = {
            scheduleItemCodec,
    };

    @Override
    public RScheduleItem getScheduleItem(int id) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0xdd2b2b66);
            buf.writeI32(id);
            call.setReturnCodecs(scheduleItemReturns);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
            case 0:
                // Decoded with the bare RScheduleItemCodec, the same codec registered in
                // scheduleItemReturns.
                return (RScheduleItem)scheduleItemCodec.read(buf);
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    public static final Codec[] allScheduleItemsReturns = {
            scheduleItemListCodec,
    };

    @Override
    public List getAllScheduleItems() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0xd9994d99);
            call.setReturnCodecs(allScheduleItemsReturns);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
            case 0:
                // The list codec wraps RScheduleItemCodec in ListCodec and then NullableCodec; the
                // result is cast to a raw List, so element types are not checked here.
                return (List)scheduleItemListCodec.read(buf);
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void enableInvokeEvent() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // enableInvokeEvent and disableInvokeEvent carry no arguments; each sends just its own
            // method identifier.
            call.init(this, 0x80, 508635237);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void disableInvokeEvent() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            call.init(this, 0x80, 1823569132);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void setRScheduleItemCallback(RScheduleItemCallback callback) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0x80, -1273050794);
            // The callback goes through InterfaceCodec, the same codec
            // VersionChangeDetectedEventStub uses to read an interface reference back.
            interfaceCodec.write(callback, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
