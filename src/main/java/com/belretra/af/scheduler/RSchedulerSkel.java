/*
 * Receives encoded calls for an RScheduler and forwards them to a local implementation.
 * processRequest reads a 32-bit method code and hands the call to a __call_ helper. The helper
 * decodes the arguments in wire order and invokes the scheduler, and for methods with a result it
 * stores the value and its codec on the call. scan reads the same code but only skips the
 * arguments, so each of its cases must use up exactly the bytes its helper reads.
 */
package com.belretra.af.scheduler;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RSchedulerSkel extends Skeleton {
	public String getType() {
		return "af.scheduler.RScheduler";
	}

	public long getTag() {
		return 5665931420527771047L;
	}

	static private final Codec intCodec = I32Codec.instance;
	static private final Codec itemCodec = RScheduleItemCodec.instance;
	static private final Codec boolCodec = BoolCodec.instance;
	/**
	 * The list of items is wrapped in NullableCodec, while the single item from getScheduleItem
	 * uses the plain item codec.
	 */
	static private final Codec itemListCodec = new NullableCodec(new ListCodec(RScheduleItemCodec.instance));
	/**
	 * Decodes the callback argument in setRScheduleItemCallback and skips it in scan.
	 */
	static private final Codec interfaceCodec = InterfaceCodec.instance;

	public RSchedulerSkel() {
		super();
	}

	public RSchedulerSkel(RScheduler object) {
		super();
		this.object = object;
	}

	public void scan(Buffer buffer) {
		switch(buffer.readI32()) {
			case -1273050794: // setRScheduleItemCallback
			interfaceCodec.scan(buffer);
			break;
			case -654003342: // removeScheduleItem
			// removeScheduleItem and getScheduleItem each take only a 32-bit id, so 4 bytes are
			// dropped.
			buffer.drop(4);
			break;
			case 1669008579: // addScheduleItem
			itemCodec.scan(buffer);
			break;
			case -584373402: // getScheduleItem
			buffer.drop(4);
			break;
			case 2092963012: // changeScheduleItem
			// The item comes before the id, as in __call_changeScheduleItem, so the item is
			// skipped first and the 4-byte id second.
			itemCodec.scan(buffer);
			buffer.drop(4);
			break;
			case -644264551: // getAllScheduleItems
			case 1823569132: // disableInvokeEvent
			case 508635237: // enableInvokeEvent
			// These three methods take no arguments, so nothing follows the code.
			break;
			default: throw new RemoteException("Method not found");
		}
	}

	public void processRequest(LocalCall call) {
		// The code read here is the same one scan reads; each case must call the helper that
		// matches the argument layout scan skips.
		switch(call.buffer.readI32()) {
			case -1273050794: // setRScheduleItemCallback
			__call_setRScheduleItemCallback(call);
			break;
			case -654003342: // removeScheduleItem
			__call_removeScheduleItem(call);
			break;
			case 1669008579: // addScheduleItem
			__call_addScheduleItem(call);
			break;
			case -584373402: // getScheduleItem
			__call_getScheduleItem(call);
			break;
			case 2092963012: // changeScheduleItem
			__call_changeScheduleItem(call);
			break;
			case -644264551: // getAllScheduleItems
			__call_getAllScheduleItems(call);
			break;
			case 1823569132: // disableInvokeEvent
			__call_disableInvokeEvent(call);
			break;
			case 508635237: // enableInvokeEvent
			__call_enableInvokeEvent(call);
			break;
			default: throw new RemoteException("Method not found");
		}
	}

	private void __call_addScheduleItem(LocalCall call) {
		Buffer buffer = call.buffer;
		RScheduleItem item = (RScheduleItem)itemCodec.read(buffer);
		// The int result is passed through New.i32 so that it can be stored as the call's Object
		// value and encoded by intCodec.
		call.value = New.i32(((RScheduler)object).addScheduleItem(item));
		call.codec = intCodec;
		call.index = 0;
	}

	private void __call_changeScheduleItem(LocalCall call) {
		Buffer buffer = call.buffer;
		RScheduleItem item = (RScheduleItem)itemCodec.read(buffer);
		// The id is read after the item, in argument order; the method returns nothing, so no
		// result is set.
		int id = buffer.readI32();
		((RScheduler)object).changeScheduleItem(item, id);
	}

	private void __call_removeScheduleItem(LocalCall call) {
		Buffer buffer = call.buffer;
		int id = buffer.readI32();
		// The boolean result is passed through New.bool for the same reason, and boolCodec encodes
		// it.
		call.value = New.bool(((RScheduler)object).removeScheduleItem(id));
		call.codec = boolCodec;
		call.index = 0;
	}

	private void __call_getScheduleItem(LocalCall call) {
		Buffer buffer = call.buffer;
		int id = buffer.readI32();
		call.value = ((RScheduler)object).getScheduleItem(id);
		call.codec = itemCodec;
		call.index = 0;
	}

	private void __call_getAllScheduleItems(LocalCall call) {
		Buffer buffer = call.buffer;
		call.value = ((RScheduler)object).getAllScheduleItems();
		// The list uses itemListCodec, which encodes each element with RScheduleItemCodec.
		call.codec = itemListCodec;
		call.index = 0;
	}

	private void __call_enableInvokeEvent(LocalCall call) {
		Buffer buffer = call.buffer;
		((RScheduler)object).enableInvokeEvent();
	}

	private void __call_disableInvokeEvent(LocalCall call) {
		Buffer buffer = call.buffer;
		((RScheduler)object).disableInvokeEvent();
	}

	private void __call_setRScheduleItemCallback(LocalCall call) {
		Buffer buffer = call.buffer;
		// The callback arrives through InterfaceCodec and is cast before the scheduler receives
		// it.
		RScheduleItemCallback cb = (RScheduleItemCallback)interfaceCodec.read(buffer);
		((RScheduler)object).setRScheduleItemCallback(cb);
	}

}
