/*
 * Plain holder for a section's bytes, an effective length and a validity flag.
 */
package com.belretra.af.section;

public class RSection {

	public byte[] data;
	public int effectiveLen;
	public boolean valid;

	public RSection() {
	}

	public RSection(byte[] data, int effectiveLen, boolean valid) {
		this.data = data;
		this.effectiveLen = effectiveLen;
		this.valid = valid;
	}

}
