/*
 * Mutable record of one tuner's signal measurements, returned by getTunerSignalInfo and serialized
 * field by field by RTunerSignalInfoCodec.
 */
package com.belretra.af.system;

public class RTunerSignalInfo {
	public int levelPercent;
	public int qualityPercent;
	/**
	 * A 64-bit field, and the only field written as 8 bytes.
	 */
	public long agc;
	public float ber;
	public float snr;
	public float inputPower;

	public RTunerSignalInfo() {
	}

	public RTunerSignalInfo(
			int levelPercent, 
			int qualityPercent, 
			long agc, 
			float ber, 
			float snr, 
			float inputPower) {
		this.levelPercent = levelPercent;
		this.qualityPercent = qualityPercent;
		this.agc = agc;
		this.ber = ber;
		this.snr = snr;
		this.inputPower = inputPower;
	}

}
