/*
 * Turns each RReminderManager method call into a message through the rop layer and, for all but
 * one method, waits for the reply and decodes it. Every method takes a pooled RemoteCall from New,
 * lets init write a header into a Buffer, appends the arguments in a fixed order and hands the
 * call to remote.registry. The synchronous methods then read a status byte and the result from
 * that same buffer. The codec fields and the per-method return codec arrays are static, so all
 * instances share them.
 */
package com.belretra.stub;

import com.belretra.af.programmanager.RProgram;
import com.belretra.af.programmanager.RProgramCodec;
import com.belretra.af.scheduler.RReminderItem;
import com.belretra.af.scheduler.RReminderItemCallback;
import com.belretra.af.scheduler.RReminderItemCodec;
import com.belretra.af.scheduler.RReminderManager;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32ArrayCodec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

import java.util.List;

// Client-side stub that forwards RReminderManager calls to the remote object.
public class ReminderManagerStub extends Stub implements RReminderManager {
	@Override
	public String __getType() {
		return "af.scheduler.RReminderManager";
	}

	@Override
	public long __getTag() {
		return -9093275896031287591L;
	}

	/**
	 * Codecs, including the NullableCodec wrappers, are built once at class load and reused by
	 * every call, so no codec is allocated per request.
	 */
	private static final Codec callbackCodec = InterfaceCodec.instance;
	private static final Codec nullableReminderItemCodec = new NullableCodec(RReminderItemCodec.instance);
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec longCodec = I64Codec.instance;
	private static final Codec boolCodec = BoolCodec.instance;
	private static final Codec intCodec = I32Codec.instance;
	private static final Codec programCodec = RProgramCodec.instance;
	private static final Codec nullableIntArrayCodec = new NullableCodec(I32ArrayCodec.instance);
	private static final Codec nullableReminderListCodec = new NullableCodec(new ListCodec(RReminderItemCodec.instance));
	private static final Codec voidCodec = VoidCodec.instance;

	@Override
	public void setRReminderCallback(RReminderItemCallback callback) {
		// The call comes from the New pool rather than being constructed, and the finally block
		// decides whether it goes back.
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// flag 128 is used for the one-way (asynchronous) calls
			Buffer buffer = call.init(this, 128, 981224759);
			callbackCodec.write(callback, buffer);
			// This method sets no return codecs and reads no status byte, so it has no reply to
			// decode and returns once asyncCall does.
			remote.registry.asyncCall(call, false);
		} finally {
			// Only a call marked done is released, whether the method returned or threw; any other
			// call is left out of the pool here.
			if (call.isDone) New.release(call);
		}
	}

	/**
	 * Passed to setReturnCodecs so the reply is described with the same nullable item codec the
	 * method later reads with; every call shares this array.
	 */
	public static final Codec[] addTimeBasedReminderReturnCodecs = new Codec[] {nullableReminderItemCodec};
	@Override
	public RReminderItem addTimeBasedReminder(String channelUri, long startTime, long duration, boolean persist, int repeatDay) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, -1851329972);
			stringCodec.write(channelUri, buffer);
			// The order and widths here (string, two 64-bit values, boolean, 32-bit value) form
			// the request layout, and reordering them changes the bytes sent.
			buffer.writeI64(startTime);
			buffer.writeI64(duration);
			buffer.writeBool(persist);
			buffer.writeI32(repeatDay);
			// Return codecs are set before syncCall, the only point where the call leaves this
			// method.
			call.setReturnCodecs(addTimeBasedReminderReturnCodecs);
			remote.registry.syncCall(call);
			// the low six bits of the reply header carry the call status
			switch ((buffer.readI8()&0x3f)) {
			// The reply is read from the buffer that init returned, status byte first and result
			// after it. For example, a header byte of 0x40 masks to 0 and decodes an item, while
			// 0x41 masks to 1 and throws.
			case 0:
				return (RReminderItem) nullableReminderItemCodec.read(buffer);
			default:
				// Every non-zero status gives the same message, and the status value itself is
				// dropped.
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] addEventBasedReminderReturnCodecs = new Codec[] {nullableReminderItemCodec};
	@Override
	public RReminderItem addEventBasedReminder(RProgram program) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, -969255107);
			// The program goes straight through RProgramCodec with no nullable wrapper.
			programCodec.write(program, buffer);
			call.setReturnCodecs(addEventBasedReminderReturnCodecs);
			remote.registry.syncCall(call);
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				return (RReminderItem) nullableReminderItemCodec.read(buffer);
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] removeRemindersReturnCodecs = new Codec[] {boolCodec};
	@Override
	public boolean removeReminders(int[] ids) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 1165990413);
			// The array is encoded as one value by the nullable int-array codec, unlike the single
			// id in removeReminder, which is a bare 32-bit write.
			nullableIntArrayCodec.write(ids, buffer);
			call.setReturnCodecs(removeRemindersReturnCodecs);
			remote.registry.syncCall(call);
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				// The boolean is read directly from the buffer, although boolCodec is the
				// registered return codec.
				return buffer.readBool();
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] removeReminderReturnCodecs = new Codec[] {boolCodec};
	@Override
	public boolean removeReminder(int id) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, -233347745);
			buffer.writeI32(id);
			call.setReturnCodecs(removeReminderReturnCodecs);
			remote.registry.syncCall(call);
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				return buffer.readBool();
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] getReminderReturnCodecs = new Codec[] {nullableReminderItemCodec};
	@Override
	public RReminderItem getReminder(int id) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 1918387008);
			buffer.writeI32(id);
			call.setReturnCodecs(getReminderReturnCodecs);
			remote.registry.syncCall(call);
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				return (RReminderItem) nullableReminderItemCodec.read(buffer);
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] getRemindersReturnCodecs = new Codec[] {nullableReminderListCodec};
	@Override
	public List getReminders() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// No arguments follow the header. The reply carries a nullable list, returned as a raw
			// List.
			Buffer buffer = call.init(this, 0, 419868843);
			call.setReturnCodecs(getRemindersReturnCodecs);
			remote.registry.syncCall(call);
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				return (List) nullableReminderListCodec.read(buffer);
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	/**
	 * A single null entry stands for the void result. The status byte is still read, so a failure
	 * surfaces as a RemoteException.
	 */
	public static final Codec[] setPreNotifyTimeReminderReturnCodecs = new Codec[] {null};
	@Override
	public void setPreNotifyTimeReminder(long time) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 473546764);
			buffer.writeI64(time);
			call.setReturnCodecs(setPreNotifyTimeReminderReturnCodecs);
			remote.registry.syncCall(call);
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				// On success nothing further is read from the buffer.
				return;
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] setPostNotifyTimeReminderReturnCodecs = new Codec[] {null};
	@Override
	public void setPostNotifyTimeReminder(long time) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// The layout matches setPreNotifyTimeReminder, one 64-bit time, and only the constant
			// passed to init differs.
			Buffer buffer = call.init(this, 0, -1253533860);
			buffer.writeI64(time);
			call.setReturnCodecs(setPostNotifyTimeReminderReturnCodecs);
			remote.registry.syncCall(call);
			switch ((buffer.readI8()&0x3f)) {
			case 0:
				return;
			default:
				throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

}
