/*
 * A mutable holder for three public String fields, filled and read directly by RCACodec.
 */
package com.belretra.af.tr135datamodel;

public class RCA {
	public String status;
	public String name;
	public String smartCardReader;
	
	public RCA() {
	}
	
	public RCA(String status, String name, String smartCardReader) {
		this.status = status;
		this.name = name;
		this.smartCardReader = smartCardReader;
	}
}
