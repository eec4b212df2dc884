/*
 * Stateless singleton codec for RXcasUIInfo, which the manager skeleton uses to encode the
 * getXCasUIInfo reply. Fields go on the wire in a fixed order of strings, 8-bit and 32-bit
 * integers and two nullable lists. read, write and scan must keep that order and those widths in
 * step.
 */
package com.belretra.af.cab.xcasmessagemanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.StringCodec;

import java.util.List;

public class RXcasUIInfoCodec implements Codec {
	public static final RXcasUIInfoCodec instance = new RXcasUIInfoCodec();
	private static final Codec stringCodec = StringCodec.instance;
	private static final Codec byteCodec = I8Codec.instance;
	private static final Codec intCodec = I32Codec.instance;
	/**
	 * Both list fields share this codec, so each may be null and each element is encoded as an
	 * RXcasClientInfo.
	 */
	private static final Codec listCodec = new NullableCodec(new ListCodec(RXcasClientInfoCodec.instance));

	public void scan(Buffer buffer) {
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		// The fixed widths match the readers: 1 byte for smState, 4 bytes each for the two
		// access-point ids, and 1 byte for tpPairingStatus.
		buffer.drop(1);
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(1);
		stringCodec.scan(buffer);
		// Skips the 4-byte xcasMessageCount before the two lists.
		buffer.drop(4);
		listCodec.scan(buffer);
		listCodec.scan(buffer);
	}
	public Object read(Buffer buffer) {
		RXcasUIInfo object = new RXcasUIInfo();
		object.smId = (String)stringCodec.read(buffer);
		object.tpId = (String)stringCodec.read(buffer);
		object.smState = buffer.readI8();
		object.curApId = buffer.readI32();
		object.pairingApId = buffer.readI32();
		object.tpPairingStatus = buffer.readI8();
		object.xcasMac = (String)stringCodec.read(buffer);
		object.xcasMessageCount = buffer.readI32();
		object.bootLoaderInfos = (List)listCodec.read(buffer);
		object.smClientInfos = (List)listCodec.read(buffer);
		return object;
	}
	public void write(Object value, Buffer buffer) {
		RXcasUIInfo object = (RXcasUIInfo)value;
		stringCodec.write(object.smId, buffer);
		stringCodec.write(object.tpId, buffer);
		buffer.writeI8(object.smState);
		buffer.writeI32(object.curApId);
		buffer.writeI32(object.pairingApId);
		buffer.writeI8(object.tpPairingStatus);
		stringCodec.write(object.xcasMac, buffer);
		buffer.writeI32(object.xcasMessageCount);
		listCodec.write(object.bootLoaderInfos, buffer);
		listCodec.write(object.smClientInfos, buffer);
	}
}
