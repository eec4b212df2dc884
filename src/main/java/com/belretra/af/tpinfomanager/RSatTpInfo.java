/*
 * A plain mutable record of eleven int fields and one boolean. The fields are public so
 * RSatTpInfoCodec can fill and read them directly, in declaration order.
 */
package com.belretra.af.tpinfomanager;

public class RSatTpInfo {
	public int tsId;
	public int netId;
	public int onId;
	public int typeSat;
	public boolean userAdded;
	public int tsSpec;
	public int modulation;
	public int frequency;
	public int polarization;
	public int symbolrate;
	public int coderate;
	public int rolloff;
	
	/**
	 * Leaves every field at zero or false. RSatTpInfoCodec.read builds on this by assigning each
	 * field from the buffer in turn.
	 */
	public RSatTpInfo() {
	}
	
	public RSatTpInfo( int tsId, int netId, int onId, int typeSat, boolean userAdded, int tsSpec, int modulation, int frequency, int polarization, int symbolrate, int coderate, int rolloff ) {
		this.tsId = tsId;
		this.netId = netId;
		this.onId = onId;
		this.typeSat = typeSat;
		this.userAdded = userAdded;
		this.tsSpec = tsSpec;
		this.modulation = modulation;
		this.frequency = frequency;
		this.polarization = polarization;
		this.symbolrate = symbolrate;
		this.coderate = coderate;
		this.rolloff = rolloff;
	}
}
