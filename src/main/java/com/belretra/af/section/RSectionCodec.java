/*
 * Converts an RSection to and from a Buffer as three fields in a fixed order: a byte array, a
 * 32-bit effective length and a boolean. The read, write and scan methods must all keep that same
 * order.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;

public class RSectionCodec implements Codec {
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;

    public static final RSectionCodec instance = new RSectionCodec();

    public RSectionCodec() {
    }

    /**
     * Skips one encoded RSection without building it. The 4 and 1 dropped bytes must match the
     * widths that readI32 and readBool consume.
     */
    public void scan(Buffer b) {
        byteArrayCodec.scan(b);
        b.drop(4);
        b.drop(1);
    }

    public Object read(Buffer b) {
        RSection v = new RSection();
        v.data  = (byte[])byteArrayCodec.read(b);
        v.effectiveLen  = b.readI32();
        v.valid  = b.readBool();
        return v;
    }

    public void write(Object obj, Buffer b) {
        RSection v = (RSection)obj;
        byteArrayCodec.write(v.data, b);
        b.writeI32(v.effectiveLen);
        b.writeBool(v.valid);
    }
    
}
