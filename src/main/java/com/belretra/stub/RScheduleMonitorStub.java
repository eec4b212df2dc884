/*
 * Client-side proxy that forwards schedule lifecycle notifications to a remote monitor. Each
 * callback borrows a pooled RemoteCall, initialises it with its own method id and the same 128
 * second argument, encodes the schedule with RScheduleCodec followed by any extra fields, and
 * sends it with asyncCall without reading a reply. The call is released to the pool in finally
 * only once isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.dvr.RSchedule;
import com.belretra.af.dvr.RScheduleCodec;
import com.belretra.af.dvr.RScheduleMonitor;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

import java.util.List;

public class RScheduleMonitorStub extends Stub implements RScheduleMonitor {
    @Override
    public String __getType() {
        return "af.dvr.RScheduleMonitor";
    }

    @Override
    public long __getTag() {
        return -3041995388388392347L;
    }

    private static final Codec scheduleCodec = RScheduleCodec.instance;
    private static final Codec longCodec = I64Codec.instance;
    private static final Codec intCodec = I32Codec.instance;
    /**
     * The list argument of onScheduleFailed is encoded by a ListCodec over RScheduleCodec, wrapped
     * in NullableCodec.
     */
    private static final Codec scheduleListCodec = new NullableCodec(
            new ListCodec(RScheduleCodec.instance));

    @Override
    public void onRegisterSchedule(RSchedule rs) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 1073929856);
            scheduleCodec.write(rs, buffer);
            // No return codecs are set and the buffer is not read after asyncCall, so this
            // callback returns without any result.
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public void onPrepareSchedule(RSchedule rs, long time) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -638402375);
            scheduleCodec.write(rs, buffer);
            // The time follows the schedule as a raw 64-bit value; the decoding side depends on
            // this field order.
            buffer.writeI64(time);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public void onStartSchedule(RSchedule rs, long time) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -967842472);
            scheduleCodec.write(rs, buffer);
            buffer.writeI64(time);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public void onEndSchedule(RSchedule rs, long time) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -1238513269);
            scheduleCodec.write(rs, buffer);
            buffer.writeI64(time);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public void onUpdateSchedule(RSchedule rs) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -1681596959);
            scheduleCodec.write(rs, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public void onScheduleFailed(RSchedule rs, int errorCode, List schedules) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // Field order is schedule, then the 32-bit error code, then the schedule list;
            // reordering these writes changes the wire layout.
            Buffer buffer = call.init(this, 128, 10975703);
            scheduleCodec.write(rs, buffer);
            buffer.writeI32(errorCode);
            scheduleListCodec.write(schedules, buffer);
            remote.registry.asyncCall(call, false);
        } finally {
            // As in the other callbacks, a call not yet marked done is left unreleased here.
            if (call.isDone) New.release(call);
        }
    }

}
