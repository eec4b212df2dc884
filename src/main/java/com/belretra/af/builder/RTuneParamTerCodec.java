/*
 * Encodes RTuneParamTer as four consecutive 32-bit ints, channelNumber, carrierFrequency, system
 * and bandWidth; scan skips the same 16 bytes. It serves both as the list-element codec inside
 * RScanParamCodec and as the argument codec for startTuneTer.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RTuneParamTerCodec implements Codec {
    private static final Codec intCodec;

    public static final RTuneParamTerCodec instance;

    public void scan(Buffer buf) {
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
    }

    /**
     * Reads in the same order write emits; reordering either side shifts every later field.
     */
    public Object read(Buffer buf) {
        RTuneParamTer ret = new RTuneParamTer();
        ret.channelNumber = buf.readI32();
        ret.carrierFrequency = buf.readI32();
        ret.system = buf.readI32();
        ret.bandWidth = buf.readI32();
        return ret;
    }

    public void write(Object value, Buffer buf) {
        RTuneParamTer data = (RTuneParamTer) value;
        buf.writeI32(data.channelNumber);
        buf.writeI32(data.carrierFrequency);
        buf.writeI32(data.system);
        buf.writeI32(data.bandWidth);
    }

    static {
        intCodec = I32Codec.instance;
        // instance is created after its static codec field.
        instance = new RTuneParamTerCodec();
    }

}
