/*
 * Read-only queries for device identity, versions, build and firmware times, and per-tuner signal
 * data, served remotely by RSystemInfoSkel.
 */
package com.belretra.af.system;

public interface RSystemInfo {
	int getTunerCount();

	/**
	 * arg0 selects a tuner; the skeleton encodes the result through a nullable codec, so null can
	 * be returned.
	 */
	RTunerSignalInfo getTunerSignalInfo(int arg0);

	String getManufacturerId();

	String getManufacturerName();

	String getModelName();

	String getModelNumber();

	String getSerialNumber();

	String getHardwareVersion();

	String getLoaderVersion();

	String getMainSoftwareVersion();

	byte[] getHostId();

	byte[] getHostMacAddress();

	String getMacAddressInfoString();

	String getBuildTime();

	String getFirmwareUpdateTime();

	String getFirmwareDownloadVersion();

	String getDriverVersion();

}
