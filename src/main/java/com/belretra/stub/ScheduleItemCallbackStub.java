/*
 * Sends schedule notifications for one schedule item to a remote callback object. The four methods
 * cover pre, start, end and post. All of them borrow a RemoteCall, write the item with
 * RScheduleItemCodec followed by a 64-bit time, and post it with asyncCall without reading a
 * reply. They differ only in the method id passed to init.
 */
package com.belretra.stub;

import com.belretra.af.scheduler.RScheduleItem;
import com.belretra.af.scheduler.RScheduleItemCallback;
import com.belretra.af.scheduler.RScheduleItemCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class ScheduleItemCallbackStub extends Stub implements RScheduleItemCallback {
    @Override
    public String __getType() {
        return "af.scheduler.RScheduleItemCallback";
    }

    @Override
    public long __getTag() {
        return -7338576775530318877L;
    }

    private static final Codec scheduleItemCodec = RScheduleItemCodec.instance;
    private static final Codec longCodec = I64Codec.instance;


    @Override
    public void onStartSchedule(RScheduleItem item, long time) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // No return codecs are set on this call, because nothing is read back.
            Buffer buffer = call.init(this, 128, 992578700);
            scheduleItemCodec.write(item, buffer);
            // The time is written directly after the encoded item, so the item encoding must be
            // complete before this write.
            buffer.writeI64(time);

            remote.registry.asyncCall(call, false);
        } finally {
            // The call goes back to the pool only once isDone is set; otherwise the finally block
            // leaves it out.
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public void onEndSchedule(RScheduleItem item, long time) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 1043238411);
            scheduleItemCodec.write(item, buffer);
            // This method has the same layout as onStartSchedule (item first, then time) and
            // differs only in its method id.
            buffer.writeI64(time);

            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public void onPreSchedule(RScheduleItem item, long time) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 136683038);
            scheduleItemCodec.write(item, buffer);
            // Here too the payload is item then time, posted one-way.
            buffer.writeI64(time);

            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public void onPostSchedule(RScheduleItem item, long time) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, 919967116);
            scheduleItemCodec.write(item, buffer);
            buffer.writeI64(time);

            // The method returns right after posting; nothing here waits for the remote side.
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

}
