/*
 * Encodes an RMosaicCell as eight consecutive 32-bit ints in field order, 32 bytes in all. write
 * and read must keep the same order, because the encoding carries no field names. scan skips one
 * cell by dropping the same 32 bytes without building an object, and the shared instance holds no
 * state.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RMosaicCellCodec implements Codec {

    private static final Codec i32Codec = I32Codec.instance;
    public static final RMosaicCellCodec instance = new RMosaicCellCodec();

    /**
     * Dropping 4 bytes per field matches what readI32 consumes, so the buffer ends at the same
     * position as after read.
     */
    public void scan(Buffer buffer) {
        buffer.drop(4); // srcX
        buffer.drop(4); // srcY
        buffer.drop(4); // srcWidth
        buffer.drop(4); // srcHeight
        buffer.drop(4); // dstX
        buffer.drop(4); // dstY
        buffer.drop(4); // dstWidth
        buffer.drop(4); // dstHeight
    }

    public Object read(Buffer buffer) {
        RMosaicCell object = new RMosaicCell();
        object.srcX = buffer.readI32();
        object.srcY = buffer.readI32();
        object.srcWidth = buffer.readI32();
        object.srcHeight = buffer.readI32();
        object.dstX = buffer.readI32();
        object.dstY = buffer.readI32();
        object.dstWidth = buffer.readI32();
        object.dstHeight = buffer.readI32();
        return object;
    }

    public void write(Object value, Buffer buffer) {
        RMosaicCell object = (RMosaicCell) value;
        buffer.writeI32(object.srcX);
        buffer.writeI32(object.srcY);
        buffer.writeI32(object.srcWidth);
        buffer.writeI32(object.srcHeight);
        buffer.writeI32(object.dstX);
        buffer.writeI32(object.dstY);
        buffer.writeI32(object.dstWidth);
        buffer.writeI32(object.dstHeight);
    }

}
