/*
 * Implements RCasSystem on the calling side by turning each method into a synchronous remote call.
 * Every method takes a pooled RemoteCall from New, initializes it with this stub, flags 0 and a
 * method-specific id, writes its arguments into the returned buffer, attaches the matching static
 * return-codec array and passes the call to remote.registry.syncCall. The reply is then read from
 * that same buffer: a status byte whose low six bits must be 0, followed by the result. Any other
 * status raises RemoteException, and the call goes back to the pool only when it reports isDone.
 */
package com.belretra.stub;

import com.belretra.af.system.RCasEventListener;
import com.belretra.af.system.RCasSystem;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.MapCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

import java.util.Map;

public class CasSystemStub extends Stub implements RCasSystem {

	@Override
	public String __getType() {
		// Type name this stub reports for the remote interface; it pairs with the tag returned
		// below.
		return "af.system.RCasSystem";
	}

	@Override
	public long __getTag() {
		return 1237513377098499908L;
	}

	/**
	 * Decodes the reply of getCasSystemInformation as a map with string keys and string values;
	 * the same instance is listed in that method's return-codec array.
	 */
	private static final Codec stringMapCodec = new MapCodec(StringCodec.instance, StringCodec.instance);
	private static final Codec voidCodec = VoidCodec.instance;
	private static final Codec interfaceCodec = InterfaceCodec.instance;
	private static final Codec boolCodec = BoolCodec.instance;
	private static final Codec stringCodec = StringCodec.instance;
	/**
	 * Listed as the return codec of getPincodeCount, whose reply is still read with
	 * buffer.readI32.
	 */
	private static final Codec intCodec = I32Codec.instance;

	/**
	 * @return Map with CAS values.
	 */
	public static final Codec[] getCasSystemInformationReturnCodecs = {stringMapCodec};
	/**
	 * Sends a request with no arguments and decodes the reply with stringMapCodec; the cast to Map
	 * is unchecked, so the entries are whatever that codec produced.
	 */
	@Override
	public Map/*<String, String>*/ getCasSystemInformation() {
		Map ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// The buffer returned by init first collects the request and, once syncCall returns,
			// is read for the reply; nothing is written here because the method takes no
			// arguments.
			Buffer buffer = call.init(this, 0, 0x052a8076);
			// Return codecs are attached after the arguments and before the call is handed to the
			// registry, the same order used by every method of this stub.
			call.setReturnCodecs(getCasSystemInformationReturnCodecs);
			remote.registry.syncCall(call);
			// Only the low six bits of the status byte decide the outcome: 0x40 & 0x3f is 0 and
			// counts as success, while 0x41 gives 1 and reaches the default branch.
			switch (buffer.readI8() & 0x3f) {
				case 0:
					ret = (Map) stringMapCodec.read(buffer);
					break;
				default:
					// Throwing here also means ret is always assigned whenever the method returns
					// normally.
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			// Release happens only for a call marked done; when isDone is false at this point,
			// including after an exception, the call is not passed to New.release.
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	/**
	 * Adds an event listener.
	 * @param listener Event listener.
	 */
	public static final Codec[] addCasEventListenerReturnCodecs = {null};
	/**
	 * Writes the listener through interfaceCodec and expects a void reply; the return-codec array
	 * holds a single null entry, and a zero status is the whole answer.
	 */
	@Override
	public void addCasEventListener(RCasEventListener listener)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0xf3d19652);
			interfaceCodec.write(listener, buffer);
			call.setReturnCodecs(addCasEventListenerReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					// void
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	/**
	 * Removes an event listener.
	 * @param listener CA event listener.
	 */
	public static final Codec[] removeCasEventListenerReturnCodecs = {null};
	/**
	 * Same wire shape as addCasEventListener, a single interface argument and a void reply, told
	 * apart only by its method id.
	 */
	@Override
	public void removeCasEventListener(RCasEventListener listener)  {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0x64cdec57);
			interfaceCodec.write(listener, buffer);
			call.setReturnCodecs(removeCasEventListenerReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					// void
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
	}

	/***
	* Set CA pincode.
	* @param oldValue previous pin
	* @param newValue new pin
	*/
	public static final Codec[] setPincodeReturnCodecs = {boolCodec};
	/**
	 * Writes the old pin before the new one; swapping the two writes changes which value the peer
	 * receives in each position.
	 */
	@Override
	public boolean setPincode(String oldValue, String newValue)  {
		boolean ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0x89fbba50);
			stringCodec.write(oldValue, buffer);
			stringCodec.write(newValue, buffer);
			call.setReturnCodecs(setPincodeReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					// The boolean is read straight from the buffer, although boolCodec is the
					// registered return codec.
					ret = buffer.readBool();
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	/***
	* Set CA pincode.
	* @param target CAS specific.
	* @param index CAS specific.
	* @param oldValue previous pin
	* @param newValue new pin
	*/
	public static final Codec[] setPincode2ReturnCodecs = {boolCodec};
	/**
	 * Writes target and index as raw 32-bit integers ahead of the two pin strings, always in that
	 * fixed order.
	 */
	@Override
	public boolean setPincode2(int target, int index, String oldValue, String newValue)  {
		boolean ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0xe88d9a25);
			buffer.writeI32(target);
			buffer.writeI32(index);
			stringCodec.write(oldValue, buffer);
			stringCodec.write(newValue, buffer);
			call.setReturnCodecs(setPincode2ReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					ret = buffer.readBool();
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	/***
	* Verify CA pincode.
	* @param value pin
	*/
	public static final Codec[] verifyPincodeReturnCodecs = {boolCodec};
	/**
	 * Sends one pin string and returns the boolean from the reply; a non-zero status throws
	 * instead of returning false.
	 */
	@Override
	public boolean verifyPincode(String value)  {
		boolean ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0xf6826e43);
			stringCodec.write(value, buffer);
			call.setReturnCodecs(verifyPincodeReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					ret = buffer.readBool();
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	/***
	* Verify CA pincode.
	* @param target CAS specific.
	* @param index CAS specific.
	* @param value pin
	*/
	public static final Codec[] verifyPincode2ReturnCodecs = {boolCodec};
	/**
	 * Layout matches setPincode2 without the new-value string: target, index, then the pin.
	 */
	@Override
	public boolean verifyPincode2(int target, int index, String value)  {
		boolean ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0xed7cd1f4);
			buffer.writeI32(target);
			buffer.writeI32(index);
			stringCodec.write(value, buffer);
			call.setReturnCodecs(verifyPincode2ReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					ret = buffer.readBool();
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	/***
	* Returns pincode count.
	* @param target CAS specific.
	* @return pincode count
	*/
	public static final Codec[] getPincodeCountReturnCodecs = {intCodec};
	/**
	 * Sends target as a 32-bit integer and reads a 32-bit integer count from the reply.
	 */
	@Override
	public int getPincodeCount(int target)  {
		int ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0xffa248ad);
			buffer.writeI32(target);
			call.setReturnCodecs(getPincodeCountReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					ret = buffer.readI32();
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	/***
	* Performs CA factory reset.
	*/
	public static final Codec[] factoryResetReturnCodecs = {boolCodec};
	/**
	 * No arguments are written; only the status byte and a boolean come back.
	 */
	@Override
	public boolean factoryReset()  {
		boolean ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0x5b8a29d7);
			call.setReturnCodecs(factoryResetReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					ret = buffer.readBool();
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

	/***
	* Performs CA terminate.
	*/
	public static final Codec[] terminateReturnCodecs = {boolCodec};
	/**
	 * Same shape as factoryReset, distinguished only by its own method id.
	 */
	@Override
	public boolean terminate()  {
		boolean ret;
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buffer = call.init(this, 0, 0x630ef787);
			call.setReturnCodecs(terminateReturnCodecs);
			remote.registry.syncCall(call);
			switch (buffer.readI8() & 0x3f) {
				case 0:
					ret = buffer.readBool();
					break;
				default:
					throw new RemoteException("Remote Call Failed.");
			}
		} finally {
			if (call.isDone) {
				New.release(call);
			}
		}
		return ret;
	}

}
