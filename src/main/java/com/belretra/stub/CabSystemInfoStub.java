/*
 * Client-side proxy that turns each RCabSystemInfo call into a synchronous remote request. Every
 * method follows the same path. It takes a RemoteCall from the New pool, and init returns a Buffer
 * that receives the arguments. It then installs that method's return-codec array and blocks in
 * remote.registry.syncCall. Afterwards it decodes the status byte and the result from the same
 * Buffer. The five codec singletons and the per-method public static codec arrays are shared by
 * all instances, and the only per-instance state used here is the inherited remote field.
 */
package com.belretra.stub;

import com.belretra.af.cab.system.RCabSystemInfo;
import com.belretra.af.system.RTunerSignalInfo;
import com.belretra.af.system.RTunerSignalInfoCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

// Client-side stub that forwards RCabSystemInfo calls to the remote object;
// the low 6 bits of the first reply byte carry the call status (0 = success).
public class CabSystemInfoStub extends Stub implements RCabSystemInfo {
	/**
	 * Names the remote interface as the qualified name of RCabSystemInfo without its leading
	 * com.belretra package segment; the value is fixed, so every stub instance reports the same
	 * type.
	 */
	public String __getType() { return "af.cab.system.RCabSystemInfo"; }
	/**
	 * Constant per-interface tag; like the type name it does not depend on instance state.
	 */
	public long __getTag() { return -1278773534068174921L; }

	/**
	 * Shared codec instances used both to write arguments and to read results; they are static, so
	 * every stub and every call uses the same objects.
	 */
	private static final Codec intCodec = I32Codec.instance;
	/**
	 * Tuner signal info is the only type read through a wrapping NullableCodec rather than a bare
	 * codec instance, so its reply encoding differs from the plain codecs below.
	 */
	private static final Codec tunerSignalInfoCodec = new NullableCodec(RTunerSignalInfoCodec.instance);
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec byteArrayCodec = I8ArrayCodec.instance;
	/**
	 * Used only inside the return-codec arrays of the two boolean methods; their results
	 * themselves are read with buf.readBool.
	 */
	private static final Codec boolCodec = BoolCodec.instance;

	/**
	 * Per-method return-codec arrays are public, static and mutable, so any change to their
	 * elements affects every later call of the matching method on every stub.
	 */
	public static final Codec[] tunerCountReturnCodecs = { intCodec };
	/**
	 * Takes no arguments, so nothing is written between init and setReturnCodecs.
	 */
	public int getTunerCount() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// The second argument is 0 in every method, and the third is a method-specific
			// constant that differs between methods. The Buffer returned here is written with
			// arguments now and read for the reply after syncCall.
			Buffer buf = call.init(this, 0, -1874116099);
			// Must be set before syncCall so the reply can be decoded with the right types; this
			// array holds a single int codec.
			call.setReturnCodecs(tunerCountReturnCodecs);
			// The code reads from buf immediately afterwards, so it relies on the reply being in
			// the buffer when syncCall returns.
			remote.registry.syncCall(call);
			// The mask keeps only bits 0 to 5. For example, 0x40 or the byte -128 (0x80) both mask
			// to 0 and count as success, while 0x41 masks to 1 and fails.
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				// Reads the int straight from the buffer instead of going through intCodec; both
				// must agree with the registered return codec.
				return buf.readI32();
			default:
				// Any nonzero status ends in the same RemoteException with a fixed message; the
				// status value itself is not passed on.
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			// The call goes back to the pool only when isDone is set. If syncCall throws or
			// returns before completion, the object is not released here.
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] tunerSignalInfoReturnCodecs = { tunerSignalInfoCodec };
	/**
	 * The index is sent as written, with no local range check, so a negative or too-large value
	 * reaches the remote side unchanged.
	 */
	public RTunerSignalInfo getTunerSignalInfo(int index) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -1198992148);
			// The argument is written after init and before the codecs and syncCall. Writing after
			// syncCall would put it into the reply area instead of the request.
			buf.writeI32(index);
			call.setReturnCodecs(tunerSignalInfoReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				// Decoded through the wrapped codec declared above and then cast; a result of
				// another type would raise ClassCastException here, after the pooled call is
				// released.
				return (RTunerSignalInfo)tunerSignalInfoCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] manufacturerIdReturnCodecs = { stringCodec };
	/**
	 * Same flow as getTunerCount, but the result is decoded by stringCodec and cast to String.
	 */
	public String getManufacturerId() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			// Each getter in this class differs from the others only in this constant, its
			// return-codec array and the codec it reads with.
			Buffer buf = call.init(this, 0, -60743228);
			call.setReturnCodecs(manufacturerIdReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] manufacturerNameReturnCodecs = { stringCodec };
	public String getManufacturerName() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 1304979447);
			call.setReturnCodecs(manufacturerNameReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	/**
	 * The string getters through getMainSoftwareVersion share stringCodec for both registration
	 * and decoding, so changing that codec changes all of them at once.
	 */
	public static final Codec[] modelNameReturnCodecs = { stringCodec };
	public String getModelName() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -286240053);
			call.setReturnCodecs(modelNameReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] modelNumberReturnCodecs = { stringCodec };
	public String getModelNumber() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 1155368345);
			call.setReturnCodecs(modelNumberReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] serialNumberReturnCodecs = { stringCodec };
	/**
	 * Result comes back as a String from stringCodec with no local parsing or validation.
	 */
	public String getSerialNumber() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 848359394);
			call.setReturnCodecs(serialNumberReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] hardwareVersionReturnCodecs = { stringCodec };
	public String getHardwareVersion() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -798704683);
			call.setReturnCodecs(hardwareVersionReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] loaderVersionReturnCodecs = { stringCodec };
	/**
	 * Same request shape as the other no-argument getters; only the method constant changes.
	 */
	public String getLoaderVersion() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -1563745801);
			call.setReturnCodecs(loaderVersionReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] mainSoftwareVersionReturnCodecs = { stringCodec };
	public String getMainSoftwareVersion() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -470633111);
			call.setReturnCodecs(mainSoftwareVersionReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	/**
	 * Byte-array results use I8ArrayCodec; the length comes from the encoded reply, not from any
	 * size fixed in this class.
	 */
	public static final Codec[] hostIdReturnCodecs = { byteArrayCodec };
	public byte[] getHostId() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -96244604);
			call.setReturnCodecs(hostIdReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				// The cast returns the decoded array itself, with no local defensive copy made
				// here.
				return (byte[])byteArrayCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] hostMacAddressReturnCodecs = { byteArrayCodec };
	/**
	 * Same decoding as getHostId; a change to byteArrayCodec affects all five byte-array getters.
	 */
	public byte[] getHostMacAddress() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -1901182882);
			call.setReturnCodecs(hostMacAddressReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (byte[])byteArrayCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] macAddressInfoStringReturnCodecs = { stringCodec };
	public String getMacAddressInfoString() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 935413050);
			call.setReturnCodecs(macAddressInfoStringReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] buildTimeReturnCodecs = { stringCodec };
	/**
	 * Returned as text from the remote side; no date parsing is done locally.
	 */
	public String getBuildTime() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 71436156);
			call.setReturnCodecs(buildTimeReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] firmwareUpdateTimeReturnCodecs = { stringCodec };
	public String getFirmwareUpdateTime() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -136017165);
			call.setReturnCodecs(firmwareUpdateTimeReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] firmwareDownloadVersionReturnCodecs = { stringCodec };
	public String getFirmwareDownloadVersion() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 2131487881);
			call.setReturnCodecs(firmwareDownloadVersionReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] driverVersionReturnCodecs = { stringCodec };
	public String getDriverVersion() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 2009093056);
			call.setReturnCodecs(driverVersionReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] cableModemVersionReturnCodecs = { stringCodec };
	/**
	 * String getter with the standard init, codecs, syncCall and status-check sequence.
	 */
	public String getCableModemVersion() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 37358882);
			call.setReturnCodecs(cableModemVersionReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] cableModemMacAddressReturnCodecs = { byteArrayCodec };
	/**
	 * Returns the decoded array as is, like the other byte-array getters.
	 */
	public byte[] getCableModemMacAddress() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 1799288640);
			call.setReturnCodecs(cableModemMacAddressReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (byte[])byteArrayCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] cableModemInetAddressReturnCodecs = { byteArrayCodec };
	public byte[] getCableModemInetAddress() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -1547234936);
			call.setReturnCodecs(cableModemInetAddressReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (byte[])byteArrayCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] hostIpReturnCodecs = { byteArrayCodec };
	/**
	 * Returns raw bytes; interpreting them as an address is left to the caller.
	 */
	public byte[] getHostIP() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 3839974);
			call.setReturnCodecs(hostIpReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (byte[])byteArrayCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] cableModemStatusStringReturnCodecs = { stringCodec };
	public String getCableModemStatusString() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 487683645);
			call.setReturnCodecs(cableModemStatusStringReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] systemRunningTimeReturnCodecs = { stringCodec };
	/**
	 * Result is a String, not a number, so callers must parse it themselves if they need a
	 * duration.
	 */
	public String getSystemRunningTime() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -2110864106);
			call.setReturnCodecs(systemRunningTimeReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] mediaFileResolutionAvailableReturnCodecs = { boolCodec };
	/**
	 * Sends one string argument and receives a boolean. The registered codec is boolCodec, but
	 * decoding uses buf.readBool directly.
	 */
	public boolean checkMediaFileResolutionAvailable(String resolution) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 1248344373);
			// The argument is encoded with stringCodec into the request buffer before the return
			// codecs are set, matching the order used by getTunerSignalInfo.
			stringCodec.write(resolution, buf);
			call.setReturnCodecs(mediaFileResolutionAvailableReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				// A false result here is a normal successful reply; failures arrive only as the
				// RemoteException below.
				return buf.readBool();
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] oemPlVersionReturnCodecs = { stringCodec };
	public String getOemPlVersion() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, -703540009);
			call.setReturnCodecs(oemPlVersionReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] vendorIdReturnCodecs = { stringCodec };
	/**
	 * Another no-argument string getter; only the method constant and codec array distinguish it.
	 */
	public String getVendorId() {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 1815924522);
			call.setReturnCodecs(vendorIdReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] sysPropertyReturnCodecs = { stringCodec };
	/**
	 * Looks up one named property remotely; the property string is written with stringCodec before
	 * the call is sent.
	 */
	public String getSysProperty(String property) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 14507959);
			stringCodec.write(property, buf);
			call.setReturnCodecs(sysPropertyReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				// Whatever string the remote side encodes is returned unchanged, including any
				// value it uses for an unknown property.
				return (String)stringCodec.read(buf);
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

	public static final Codec[] setSysPropertyReturnCodecs = { boolCodec };
	/**
	 * The request carries two strings, property first and value second. The remote side decodes
	 * them positionally, so swapping these writes would swap their meaning.
	 */
	public boolean setSysProperty(String property,String value) {
		RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
		try {
			Buffer buf = call.init(this, 0, 276901444);
			stringCodec.write(property, buf);
			stringCodec.write(value, buf);
			call.setReturnCodecs(setSysPropertyReturnCodecs);
			remote.registry.syncCall(call);
			switch (buf.readI8() & 0x3F) {
			case 0x00:
				// The boolean answer is the remote side's own result. A transport or status
				// failure instead raises RemoteException, and the pooled call is still handled by
				// the finally block.
				return buf.readBool();
			default:
				throw (new RemoteException("Remote Call Failed."));
			}
		} finally {
			if (call.isDone) New.release(call);
		}
	}

}
