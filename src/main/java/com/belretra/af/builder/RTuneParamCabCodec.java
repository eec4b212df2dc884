/*
 * Encodes RTuneParamCab as four consecutive 32-bit ints, frequency, symbolRate, modulation and
 * spectrum; scan skips the same 4 × 4 = 16 bytes without building an object.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RTuneParamCabCodec implements Codec {
    private static final Codec intCodec;

    public static final RTuneParamCabCodec instance;

    public void scan(Buffer buf) {
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
    }

    /**
     * Fields are read in the order write emits them; a mismatch would shift every later value in
     * the buffer.
     */
    public Object read(Buffer buf) {
        RTuneParamCab ret = new RTuneParamCab();
        ret.frequency = buf.readI32();
        ret.symbolRate = buf.readI32();
        ret.modulation = buf.readI32();
        ret.spectrum = buf.readI32();
        return ret;
    }

    public void write(Object value, Buffer buf) {
        RTuneParamCab data = (RTuneParamCab) value;
        buf.writeI32(data.frequency);
        buf.writeI32(data.symbolRate);
        buf.writeI32(data.modulation);
        buf.writeI32(data.spectrum);
    }

    static {
        intCodec = I32Codec.instance;
        // instance is created after the codec field it shares is set.
        instance = new RTuneParamCabCodec();
    }

}
