/*
 * Server-side dispatcher for the system-information service. It reads a 32-bit method code, calls
 * the matching getter on the wrapped RSystemInfo, and puts the result and its codec into
 * call.value and call.codec with index 0. getTunerSignalInfo is the only method here that takes an
 * argument. The results come in four kinds: an int count, a nullable signal record, strings, and
 * byte arrays. Each kind has its own static codec.
 */
package com.belretra.af.system;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RSystemInfoSkel extends Skeleton {
	public String getType() { return "af.system.RSystemInfo"; }
	public long getTag() { return 3719314130400339679L; }
	private static final Codec intCodec = I32Codec.instance;
	/**
	 * The nullable wrapper lets getTunerSignalInfo return null; a non-null record is encoded field
	 * by field by RTunerSignalInfoCodec.
	 */
	private static final Codec tunerSignalInfoCodec = new NullableCodec(RTunerSignalInfoCodec.instance);
	private static final Codec stringCodec = StringCodec.instance;
	/**
	 * Used for the raw host identifier and the MAC address, both returned as byte arrays.
	 */
	private static final Codec byteArrayCodec = I8ArrayCodec.instance;

	public RSystemInfoSkel() {
	}

	public RSystemInfoSkel(RSystemInfo object) {
		this.object = object;
	}

	@Override
	public void scan(Buffer buffer) {
		// Every code except getTunerSignalInfo has no arguments, so reading the code consumes the
		// whole request. getTunerSignalInfo carries a fixed 4-byte int, which is dropped.
		switch (buffer.readI32()) {
		case -1874116099:{//getTunerCount()
			break;}
		case -1198992148:{//getTunerSignalInfo(int)
			buffer.drop(4);
			break;}
		case -60743228:{//getManufacturerId()
			break;}
		case 1304979447:{//getManufacturerName()
			break;}
		case -286240053:{//getModelName()
			break;}
		case 1155368345:{//getModelNumber()
			break;}
		case 848359394:{//getSerialNumber()
			break;}
		case -798704683:{//getHardwareVersion()
			break;}
		case -1563745801:{//getLoaderVersion()
			break;}
		case -470633111:{//getMainSoftwareVersion()
			break;}
		case -96244604:{//getHostId()
			break;}
		case -1901182882:{//getHostMacAddress()
			break;}
		case 935413050:{//getMacAddressInfoString()
			break;}
		case 71436156:{//getBuildTime()
			break;}
		case -136017165:{//getFirmwareUpdateTime()
			break;}
		case 2131487881:{//getFirmwareDownloadVersion()
			break;}
		case 2009093056:{//getDriverVersion()
			break;}
		default: throw new RemoteException("Method not found");}
	}

	@Override
	public void processRequest(LocalCall call) {
		// The dispatch table must list the same codes as scan; an unknown code raises
		// RemoteException in both methods.
		switch (call.buffer.readI32()) {
		case -1874116099: // getTunerCount()
			__call_getTunerCount(call);
			return;
		case -1198992148: // getTunerSignalInfo(int)
			__call_getTunerSignalInfo(call);
			return;
		case -60743228: // getManufacturerId()
			__call_getManufacturerId(call);
			return;
		case 1304979447: // getManufacturerName()
			__call_getManufacturerName(call);
			return;
		case -286240053: // getModelName()
			__call_getModelName(call);
			return;
		case 1155368345: // getModelNumber()
			__call_getModelNumber(call);
			return;
		case 848359394: // getSerialNumber()
			__call_getSerialNumber(call);
			return;
		case -798704683: // getHardwareVersion()
			__call_getHardwareVersion(call);
			return;
		case -1563745801: // getLoaderVersion()
			__call_getLoaderVersion(call);
			return;
		case -470633111: // getMainSoftwareVersion()
			__call_getMainSoftwareVersion(call);
			return;
		case -96244604: // getHostId()
			__call_getHostId(call);
			return;
		case -1901182882: // getHostMacAddress()
			__call_getHostMacAddress(call);
			return;
		case 935413050: // getMacAddressInfoString()
			__call_getMacAddressInfoString(call);
			return;
		case 71436156: // getBuildTime()
			__call_getBuildTime(call);
			return;
		case -136017165: // getFirmwareUpdateTime()
			__call_getFirmwareUpdateTime(call);
			return;
		case 2131487881: // getFirmwareDownloadVersion()
			__call_getFirmwareDownloadVersion(call);
			return;
		case 2009093056: // getDriverVersion()
			__call_getDriverVersion(call);
			return;
		default: throw new RemoteException("Method not found");}
	}

	private void __call_getTunerCount(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		// The int count is passed through New.i32 before it goes into call.value, and it is paired
		// with intCodec.
		call.value = New.i32(object.getTunerCount());
		call.codec = intCodec;
		call.index = 0;
	}

	private void __call_getTunerSignalInfo(LocalCall call) {
		Buffer buffer = call.buffer;
		// The tuner index is passed on exactly as read; the implementation decides how an index
		// outside the tuner count is handled.
		int arg0 = buffer.readI32();
		RSystemInfo object = ((RSystemInfo) this.object);
		// A null result is allowed here because tunerSignalInfoCodec is the nullable wrapper.
		call.value = object.getTunerSignalInfo(arg0);
		call.codec = tunerSignalInfoCodec;
		call.index = 0;
	}

	/**
	 * This getter and the string getters after it read nothing past the method code; each one
	 * stores the returned String with stringCodec and index 0.
	 */
	private void __call_getManufacturerId(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getManufacturerId();
		call.codec = stringCodec;
		call.index = 0;
	}

	private void __call_getManufacturerName(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getManufacturerName();
		call.codec = stringCodec;
		call.index = 0;
	}

	private void __call_getModelName(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getModelName();
		call.codec = stringCodec;
		call.index = 0;
	}

	private void __call_getModelNumber(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getModelNumber();
		call.codec = stringCodec;
		call.index = 0;
	}

	private void __call_getSerialNumber(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getSerialNumber();
		call.codec = stringCodec;
		call.index = 0;
	}

	private void __call_getHardwareVersion(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getHardwareVersion();
		call.codec = stringCodec;
		call.index = 0;
	}

	private void __call_getLoaderVersion(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getLoaderVersion();
		call.codec = stringCodec;
		call.index = 0;
	}

	private void __call_getMainSoftwareVersion(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getMainSoftwareVersion();
		call.codec = stringCodec;
		call.index = 0;
	}

	/**
	 * The host id goes back as raw bytes through byteArrayCodec, not as text.
	 */
	private void __call_getHostId(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getHostId();
		call.codec = byteArrayCodec;
		call.index = 0;
	}

	/**
	 * The MAC address is returned as bytes here, while getMacAddressInfoString returns a string
	 * form through stringCodec.
	 */
	private void __call_getHostMacAddress(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getHostMacAddress();
		call.codec = byteArrayCodec;
		call.index = 0;
	}

	private void __call_getMacAddressInfoString(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getMacAddressInfoString();
		call.codec = stringCodec;
		call.index = 0;
	}

	/**
	 * The build time travels as a string, so its format is set by the implementation, not by this
	 * skeleton.
	 */
	private void __call_getBuildTime(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getBuildTime();
		call.codec = stringCodec;
		call.index = 0;
	}

	private void __call_getFirmwareUpdateTime(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getFirmwareUpdateTime();
		call.codec = stringCodec;
		call.index = 0;
	}

	private void __call_getFirmwareDownloadVersion(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getFirmwareDownloadVersion();
		call.codec = stringCodec;
		call.index = 0;
	}

	/**
	 * The last of the string getters, following the same pattern of no argument, stringCodec and
	 * index 0.
	 */
	private void __call_getDriverVersion(LocalCall call) {
		Buffer buffer = call.buffer;
		RSystemInfo object = ((RSystemInfo) this.object);
		call.value = object.getDriverVersion();
		call.codec = stringCodec;
		call.index = 0;
	}
}
