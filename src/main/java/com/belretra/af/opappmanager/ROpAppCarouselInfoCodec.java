/*
 * Encodes and decodes ROpAppCarouselInfo as a 32-bit carousel id followed by a list of
 * ROpAppPmtStreamInfo entries. read, write and scan must all keep this field order.
 */
package com.belretra.af.opappmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;

import java.util.List;

public class ROpAppCarouselInfoCodec implements Codec {
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec pmtStreamInfoListCodec = new ListCodec(ROpAppPmtStreamInfoCodec.instance);
    /**
     * Shared instance, which lets list codecs such as the one in the listener skeleton decode
     * carousel lists.
     */
    public static final ROpAppCarouselInfoCodec instance = new ROpAppCarouselInfoCodec();

    public void scan(Buffer buffer) {
        // Drops the 4 bytes that read takes with readI32, then lets the list codec skip the
        // variable-length entry list.
        buffer.drop(4);
        pmtStreamInfoListCodec.scan(buffer);
    }

    public Object read(Buffer buffer) {
        ROpAppCarouselInfo struct = new ROpAppCarouselInfo();
        struct.carouselId = buffer.readI32();
        struct.esInfoList = (List) pmtStreamInfoListCodec.read(buffer);
        return struct;
    }

    public void write(Object value, Buffer buffer) {
        ROpAppCarouselInfo struct = (ROpAppCarouselInfo) value;
        buffer.writeI32(struct.carouselId);
        pmtStreamInfoListCodec.write(struct.esInfoList, buffer);
    }
}
