/*
 * Encodes and decodes RTunerSignalInfo as a fixed 28-byte sequence: two 32-bit ints, one 64-bit
 * long and three 32-bit floats. read and write follow the field order levelPercent,
 * qualityPercent, agc, ber, snr, inputPower. scan skips the same 4+4+8+4+4+4 bytes without
 * building an object, so a change to one method must be mirrored in the other two.
 */
package com.belretra.af.system;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;

public class RTunerSignalInfoCodec implements Codec {
	private static final Codec intCodec = I32Codec.instance;
	private static final Codec longCodec = I64Codec.instance;
	private static final Codec floatCodec = F32Codec.instance;

	@Override
	public void scan(Buffer buffer) {
		// The drop sizes match readI32, readI32, readI64 and three readF32 calls, in that order.
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(8);
		buffer.drop(4);
		buffer.drop(4);
		buffer.drop(4);
	}

	@Override
	public Object read(Buffer buffer) {
		RTunerSignalInfo value = new RTunerSignalInfo();
		value.levelPercent = buffer.readI32();
		value.qualityPercent = buffer.readI32();
		value.agc = buffer.readI64();
		value.ber = buffer.readF32();
		value.snr = buffer.readF32();
		value.inputPower = buffer.readF32();
		return value;
	}

	@Override
	public void write(Object object, Buffer buffer) {
		// Expects a non-null RTunerSignalInfo; RSystemInfoSkel wraps this codec in NullableCodec
		// for the null case.
		RTunerSignalInfo value = (RTunerSignalInfo) object;
		buffer.writeI32(value.levelPercent);
		buffer.writeI32(value.qualityPercent);
		buffer.writeI64(value.agc);
		buffer.writeF32(value.ber);
		buffer.writeF32(value.snr);
		buffer.writeF32(value.inputPower);
	}

	/**
	 * The codec holds no per-call state, so one shared instance serves every caller.
	 */
	public static final RTunerSignalInfoCodec instance = new RTunerSignalInfoCodec();

}
