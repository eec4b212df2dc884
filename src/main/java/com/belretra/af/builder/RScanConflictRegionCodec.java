/*
 * Encodes RScanConflictRegion as a 4-byte index followed by regionName; scan steps over the same
 * two fields without building an object.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.StringCodec;

public class RScanConflictRegionCodec implements Codec {

    private static final Codec intCodec = I32Codec.instance;
    /**
     * Not wrapped in NullableCodec, unlike the antenna codecs, so a null regionName is handed
     * straight to StringCodec.
     */
    private static final Codec stringCodec = StringCodec.instance;
    public static final RScanConflictRegionCodec instance = new RScanConflictRegionCodec();

    @Override
    public void scan(Buffer buffer) {
        buffer.drop(4);
        stringCodec.scan(buffer);
    }

    @Override
    public Object read(Buffer buffer) {
        RScanConflictRegion obj = new RScanConflictRegion();
        obj.index = buffer.readI32();
        obj.regionName = (String)stringCodec.read(buffer);

        return obj;
    }

    @Override
    public void write(Object obj, Buffer buffer) {
        RScanConflictRegion val = (RScanConflictRegion)obj;
        buffer.writeI32(val.index);
        stringCodec.write(val.regionName, buffer);
    }
}
