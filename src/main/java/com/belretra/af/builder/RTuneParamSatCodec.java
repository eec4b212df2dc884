/*
 * Serializes RTuneParamSat as antennaType (one int) followed by three nullable members: LNB info,
 * DiSEqC info and a transponder list. Each nullable member delegates to its own codec, so this
 * codec nests inside RScanParamCodec's satellite list and itself nests RTuneTpInfoSatCodec.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.NullableCodec;

public class RTuneParamSatCodec implements Codec {
    private static final Codec intCodec;
    private static final Codec antInfoCodec;
    private static final Codec antDiseqcCodec;
    private static final Codec tuneTpListCodec;

    public static final RTuneParamSatCodec instance;

    /**
     * Only antennaType has a fixed size (4 bytes); the other three members are nullable and may
     * vary in length, so each is skipped through the codec that knows its encoded size.
     */
    public void scan(Buffer buf) {
        buf.drop(4);
        antInfoCodec.scan(buf);
        antDiseqcCodec.scan(buf);
        tuneTpListCodec.scan(buf);
    }

    /**
     * The read order (antennaType, antInfo, antDiseqc, tuneTpList) must match write; antInfo,
     * antDiseqc and tuneTpList may be null.
     */
    public Object read(Buffer buf) {
        RTuneParamSat ret = new RTuneParamSat();
        ret.antennaType = buf.readI32();
        ret.antInfo = 
            (RAntennaInfoLnb) antInfoCodec.read(buf);
        ret.antDiseqc = 
            (RAntennaInfoDiseqc) antDiseqcCodec.read(buf);
        ret.tuneTpList = 
            (java.util.List) tuneTpListCodec.read(buf);
        return ret;
    }

    public void write(Object value, Buffer buf) {
        RTuneParamSat data = (RTuneParamSat) value;
        buf.writeI32(data.antennaType);
        antInfoCodec.write(data.antInfo, buf);
        antDiseqcCodec.write(data.antDiseqc, buf);
        tuneTpListCodec.write(data.tuneTpList, buf);
    }

    static {
        intCodec = I32Codec.instance;
        // Wrapping in NullableCodec is what lets antInfo, antDiseqc and tuneTpList be null on
        // either side.
        antInfoCodec = new NullableCodec(RAntennaInfoLnbCodec.instance);
        antDiseqcCodec = new NullableCodec(RAntennaInfoDiseqcCodec.instance);
        tuneTpListCodec = new NullableCodec(new ListCodec(RTuneTpInfoSatCodec.instance));
        instance = new RTuneParamSatCodec();
    }

}
