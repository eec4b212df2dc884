/*
 * Serializes RScanParamCab as a nullable list of cable tune parameters, followed by three ints, a
 * boolean and networkId, in that fixed order. read, write and scan walk the same layout and differ
 * only in whether they build, emit or skip the values.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.NullableCodec;

public class RScanParamCabCodec implements Codec {
    private static final Codec tuneParamCodec;
    private static final Codec intCodec;
    private static final Codec boolCodec;

    public static final RScanParamCabCodec instance;

    /**
     * The list goes through its own codec because its length varies; after it come 4 + 4 + 4 bytes
     * for the three ints, 1 byte for the boolean and 4 for networkId, 17 fixed bytes in all.
     */
    public void scan(Buffer buf) {
        tuneParamCodec.scan(buf);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        // One byte is dropped here, matching the single readBool in read.
        buf.drop(1);
        buf.drop(4);
    }

    public Object read(Buffer buf) {
        RScanParamCab ret = new RScanParamCab();
        ret.tuneParam = 
            (java.util.List) tuneParamCodec.read(buf);
        ret.scanType = buf.readI32();
        ret.svcType = buf.readI32();
        ret.casType = buf.readI32();
        ret.isNetworkSearch = buf.readBool();
        ret.networkId = buf.readI32();
        return ret;
    }

    /**
     * The emit order must mirror read, or every later field would be decoded from the wrong
     * offset.
     */
    public void write(Object value, Buffer buf) {
        RScanParamCab data = (RScanParamCab) value;
        tuneParamCodec.write(data.tuneParam, buf);
        buf.writeI32(data.scanType);
        buf.writeI32(data.svcType);
        buf.writeI32(data.casType);
        buf.writeBool(data.isNetworkSearch);
        buf.writeI32(data.networkId);
    }

    static {
        // NullableCodec lets tuneParam be null; the inner ListCodec encodes each element with
        // RTuneParamCabCodec.
        tuneParamCodec = new NullableCodec(new ListCodec(RTuneParamCabCodec.instance));
        intCodec = I32Codec.instance;
        boolCodec = BoolCodec.instance;
        // instance is created last, after the codecs it uses have been assigned.
        instance = new RScanParamCabCodec();
    }

}
