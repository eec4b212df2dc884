/*
 * Encodes and decodes ROpAppPmtStreamInfo in a fixed 8-byte layout: two 32-bit ints, stream type
 * then component tag.
 */
package com.belretra.af.opappmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class ROpAppPmtStreamInfoCodec implements Codec {
    private static final Codec intCodec = I32Codec.instance;
    public static final ROpAppPmtStreamInfoCodec instance = new ROpAppPmtStreamInfoCodec();

    /**
     * Drops both 4-byte fields. scan, read and write must agree on the field order, because
     * swapping the two ints would still decode, only with the values exchanged.
     */
    public void scan(Buffer buffer) {
        buffer.drop(4);
        buffer.drop(4);
    }

    public Object read(Buffer buffer) {
        ROpAppPmtStreamInfo struct = new ROpAppPmtStreamInfo();
        struct.streamType = buffer.readI32();
        struct.componentTag = buffer.readI32();
        return struct;
    }

    public void write(Object value, Buffer buffer) {
        ROpAppPmtStreamInfo struct = (ROpAppPmtStreamInfo) value;
        buffer.writeI32(struct.streamType);
        buffer.writeI32(struct.componentTag);
    }
}
