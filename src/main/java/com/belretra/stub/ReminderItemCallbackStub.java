/*
 * Sends the four scheduling callbacks of a reminder item to a remote object. Each one is one-way:
 * it takes a RemoteCall from New, starts it with flag 128 and its own method id, writes the item
 * and then the time, and passes the call to asyncCall. No reply is read, so none of these methods
 * throws RemoteException from a status byte. The four methods differ only in their method id.
 */
package com.belretra.stub;

import com.belretra.af.scheduler.RReminderItem;
import com.belretra.af.scheduler.RReminderItemCallback;
import com.belretra.af.scheduler.RReminderItemCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

// Client-side stub that forwards RReminderItemCallback calls to the remote object.
public class ReminderItemCallbackStub extends Stub implements RReminderItemCallback {
	@Override
	public String __getType() {
		return "af.scheduler.RReminderItemCallback";
	}

	@Override
	public long __getTag() {
		return -7976674017731036484L;
	}

	/**
	 * Encodes every RReminderItem argument; the same instance is shared by all four callbacks.
	 */
	private static final Codec reminderItemCodec = RReminderItemCodec.instance;
	private static final Codec longCodec = I64Codec.instance;

	@Override
	public void onStartSchedule(RReminderItem item, long time) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// flag 128 is used for the one-way (asynchronous) calls
			Buffer buffer = call.init(this, 128, 1406660694);
			reminderItemCodec.write(item, buffer);
			// The time is written raw as 64 bits right after the item, so the item must be encoded
			// first for both values to sit in this order.
			buffer.writeI64(time);
			remote.registry.asyncCall(call, false);
		} finally {
			// After asyncCall the call returns to New only if it is already marked done.
			if (call.isDone) New.release(call);
		}
	}

	@Override
	public void onEndSchedule(RReminderItem item, long time) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 128, 1564281918);
			reminderItemCodec.write(item, buffer);
			buffer.writeI64(time);
			// Same layout as onStartSchedule: item, then time; only the method id differs.
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	@Override
	public void onPreSchedule(RReminderItem item, long time) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 128, 11077732);
			reminderItemCodec.write(item, buffer);
			buffer.writeI64(time);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	@Override
	public void onPostSchedule(RReminderItem item, long time) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 128, -1855489717);
			reminderItemCodec.write(item, buffer);
			buffer.writeI64(time);
			remote.registry.asyncCall(call, false);
		} finally {
			if (call.isDone) New.release(call);
		}
	}

}
