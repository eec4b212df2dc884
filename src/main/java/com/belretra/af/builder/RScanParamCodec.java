/*
 * Serializes RScanParam as three nullable tune-parameter lists (satellite, terrestrial, cable)
 * followed by six fixed-size scalars. read, write and scan share one layout, so adding or
 * reordering a field means changing all three together. The skeleton uses this codec for
 * startScan.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.NullableCodec;

public class RScanParamCodec implements Codec {
    private static final Codec tuneParamCodec;
    private static final Codec tuneParamTerCodec;
    private static final Codec tuneParamCabCodec;
    private static final Codec intCodec;
    private static final Codec boolCodec;

    public static final RScanParamCodec instance;

    /**
     * The three lists vary in length and are skipped through their codecs; after them come
     * scanType, svcType and casType (4 each), isNetworkSearch (1), then networkId and tunerType (4
     * each), 4 + 4 + 4 + 1 + 4 + 4 = 21 fixed bytes.
     */
    public void scan(Buffer buf) {
        tuneParamCodec.scan(buf);
        tuneParamTerCodec.scan(buf);
        tuneParamCabCodec.scan(buf);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(1);
        buf.drop(4);
        buf.drop(4);
    }

    /**
     * Builds a fresh RScanParam and fills it in wire order; any list may come back null through
     * its NullableCodec.
     */
    public Object read(Buffer buf) {
        RScanParam ret = new RScanParam();
        ret.tuneParam = 
            (java.util.List) tuneParamCodec.read(buf);
        ret.tuneParamTer = 
            (java.util.List) tuneParamTerCodec.read(buf);
        ret.tuneParamCab = 
            (java.util.List) tuneParamCabCodec.read(buf);
        ret.scanType = buf.readI32();
        ret.svcType = buf.readI32();
        ret.casType = buf.readI32();
        ret.isNetworkSearch = buf.readBool();
        ret.networkId = buf.readI32();
        ret.tunerType = buf.readI32();
        return ret;
    }

    /**
     * The write order mirrors read exactly; a null list is allowed because each list codec is
     * wrapped in NullableCodec.
     */
    public void write(Object value, Buffer buf) {
        RScanParam data = (RScanParam) value;
        tuneParamCodec.write(data.tuneParam, buf);
        tuneParamTerCodec.write(data.tuneParamTer, buf);
        tuneParamCabCodec.write(data.tuneParamCab, buf);
        buf.writeI32(data.scanType);
        buf.writeI32(data.svcType);
        buf.writeI32(data.casType);
        buf.writeBool(data.isNetworkSearch);
        buf.writeI32(data.networkId);
        buf.writeI32(data.tunerType);
    }

    static {
        // Each list uses a different element codec: satellite here, then terrestrial and cable
        // below, matching the element types of the three list fields.
        tuneParamCodec = new NullableCodec(new ListCodec(RTuneParamSatCodec.instance));
        tuneParamTerCodec = new NullableCodec(new ListCodec(RTuneParamTerCodec.instance));
        tuneParamCabCodec = new NullableCodec(new ListCodec(RTuneParamCabCodec.instance));
        intCodec = I32Codec.instance;
        boolCodec = BoolCodec.instance;
        // instance is assigned only after all its static codecs exist.
        instance = new RScanParamCodec();
    }

}
