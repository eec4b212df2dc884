package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

/**
 * Encodes RTuneTpInfoSat as seven consecutive 32-bit ints in declaration order; a fixed 28-byte
 * record, so scan needs no nested codecs.
 */
public class RTuneTpInfoSatCodec implements Codec {
    private static final Codec intCodec;

    public static final RTuneTpInfoSatCodec instance;

    /**
     * Seven 4-byte fields give 7 × 4 = 28 bytes skipped, matching the seven readI32 calls in read.
     */
    public void scan(Buffer buf) {
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
    }

    /**
     * The read order (frequency through fecCodeRate) must match write, since every field is an
     * undistinguished int.
     */
    public Object read(Buffer buf) {
        RTuneTpInfoSat ret = new RTuneTpInfoSat();
        ret.frequency = buf.readI32();
        ret.symbolRate = buf.readI32();
        ret.polarization = buf.readI32();
        ret.modulation = buf.readI32();
        ret.transSpec = buf.readI32();
        ret.pilot = buf.readI32();
        ret.fecCodeRate = buf.readI32();
        return ret;
    }

    public void write(Object value, Buffer buf) {
        RTuneTpInfoSat data = (RTuneTpInfoSat) value;
        buf.writeI32(data.frequency);
        buf.writeI32(data.symbolRate);
        buf.writeI32(data.polarization);
        buf.writeI32(data.modulation);
        buf.writeI32(data.transSpec);
        buf.writeI32(data.pilot);
        buf.writeI32(data.fecCodeRate);
    }

    static {
        intCodec = I32Codec.instance;
        // instance is created after its static codec field.
        instance = new RTuneTpInfoSatCodec();
    }

}
