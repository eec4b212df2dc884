/*
 * Receives encoded calls for an RScheduleItemCallback and forwards them to a local implementation.
 * Each request starts with a 32-bit method code. scan uses that code to skip the call's arguments
 * without decoding them, while processRequest decodes the arguments and invokes the matching
 * method. All four callbacks take the same arguments, a schedule item followed by a 64-bit time,
 * so both switches and the __call_ helpers must keep that order. None of the callbacks returns a
 * value, so no result is set on the call.
 */
package com.belretra.af.scheduler;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RScheduleItemCallbackSkel extends Skeleton {
	public String getType() {
		return "af.scheduler.RScheduleItemCallback";
	}

	public long getTag() {
		return -7338576775530318877L;
	}

	/**
	 * Shared by scan, which only skips an item, and by the helpers, which decode one.
	 */
	static private final Codec itemCodec = RScheduleItemCodec.instance;
	static private final Codec longCodec = I64Codec.instance;

	public RScheduleItemCallbackSkel() {
		super();
	}

	/**
	 * Every __call_ helper casts and invokes the object field set here.
	 */
	public RScheduleItemCallbackSkel(RScheduleItemCallback object) {
		super();
		this.object = object;
	}

	public void scan(Buffer buffer) {
		switch(buffer.readI32()) {
			case 136683038: // onPreSchedule
			itemCodec.scan(buffer);
			// The 8 bytes after the item are the time argument.
			buffer.drop(8);
			break;
			case 919967116: // onPostSchedule
			itemCodec.scan(buffer);
			buffer.drop(8);
			break;
			case 992578700: // onStartSchedule
			itemCodec.scan(buffer);
			buffer.drop(8);
			break;
			case 1043238411: // onEndSchedule
			itemCodec.scan(buffer);
			buffer.drop(8);
			break;
			// An unknown code is rejected because the length of its arguments cannot be known.
			default: throw new RemoteException("Method not found");
		}
	}

	public void processRequest(LocalCall call) {
		// This reads the same code scan reads, so afterwards the buffer sits at the first argument
		// for the helper.
		switch(call.buffer.readI32()) {
			case 136683038: // onPreSchedule
			__call_onPreSchedule(call);
			break;
			case 919967116: // onPostSchedule
			__call_onPostSchedule(call);
			break;
			case 992578700: // onStartSchedule
			__call_onStartSchedule(call);
			break;
			case 1043238411: // onEndSchedule
			__call_onEndSchedule(call);
			break;
			default: throw new RemoteException("Method not found");
		}
	}

	private void __call_onStartSchedule(LocalCall call) {
		Buffer buffer = call.buffer;
		// The item must be decoded first because it comes first in the buffer, and its length
		// varies with the user-data map.
		RScheduleItem item = (RScheduleItem)itemCodec.read(buffer);
		long time = buffer.readI64();
		((RScheduleItemCallback)object).onStartSchedule(item, time);
	}

	private void __call_onEndSchedule(LocalCall call) {
		Buffer buffer = call.buffer;
		RScheduleItem item = (RScheduleItem)itemCodec.read(buffer);
		long time = buffer.readI64();
		((RScheduleItemCallback)object).onEndSchedule(item, time);
	}

	private void __call_onPreSchedule(LocalCall call) {
		Buffer buffer = call.buffer;
		RScheduleItem item = (RScheduleItem)itemCodec.read(buffer);
		long time = buffer.readI64();
		((RScheduleItemCallback)object).onPreSchedule(item, time);
	}

	private void __call_onPostSchedule(LocalCall call) {
		Buffer buffer = call.buffer;
		RScheduleItem item = (RScheduleItem)itemCodec.read(buffer);
		long time = buffer.readI64();
		((RScheduleItemCallback)object).onPostSchedule(item, time);
	}

}
