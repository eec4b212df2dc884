/*
 * Converts an RSatTpInfo to and from a Buffer one field at a time. write emits the twelve fields
 * in a fixed order, read builds a new object by consuming them in that same order, and scan skips
 * one encoded record without building anything. The encoding carries no field tags or lengths, so
 * the three methods must stay in lockstep. Adding, removing or reordering a field means changing
 * all three.
 */
package com.belretra.af.tpinfomanager;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RSatTpInfoCodec implements Codec {
	private static final Codec i32Codec = I32Codec.instance;
	private static final Codec boolCodec = BoolCodec.instance;
	
	/**
	 * Holds no per-call state, so this single static instance is shared by every caller.
	 */
	public static final RSatTpInfoCodec instance = new RSatTpInfoCodec();

	public void scan(Buffer buffer) {
		// Skips 45 bytes in all: 4 bytes for each of the eleven int fields and 1 byte at the
		// userAdded position, in the same order read consumes them.
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(1);
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(4);
	}
	
	public Object read(Buffer buffer) {
		RSatTpInfo value = new RSatTpInfo();
		value.tsId = buffer.readI32();
		value.netId = buffer.readI32();
		value.onId = buffer.readI32();
		value.typeSat = buffer.readI32();
		value.userAdded = buffer.readBool();
		value.tsSpec = buffer.readI32();
		value.modulation = buffer.readI32();
		value.frequency = buffer.readI32();
		value.polarization = buffer.readI32();
		value.symbolrate = buffer.readI32();
		value.coderate = buffer.readI32();
		value.rolloff = buffer.readI32();
		return value;
	}
	
	public void write(Object object, Buffer buffer) {
		RSatTpInfo value = (RSatTpInfo) object;
		buffer.writeI32(value.tsId);
		buffer.writeI32(value.netId);
		buffer.writeI32(value.onId);
		buffer.writeI32(value.typeSat);
		buffer.writeBool(value.userAdded);
		buffer.writeI32(value.tsSpec);
		buffer.writeI32(value.modulation);
		buffer.writeI32(value.frequency);
		buffer.writeI32(value.polarization);
		buffer.writeI32(value.symbolrate);
		buffer.writeI32(value.coderate);
		buffer.writeI32(value.rolloff);
	}
}
