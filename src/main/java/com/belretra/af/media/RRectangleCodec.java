/*
 * Encodes an RRectangle as x, y, width and height, each a 32-bit int, 16 bytes in all. read and
 * write share this order, and scan skips the same 16 bytes without building an object.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RRectangleCodec implements Codec {

    private static final Codec i32Codec = I32Codec.instance;
    public static final RRectangleCodec instance = new RRectangleCodec();

    public void scan(Buffer buffer) {
        buffer.drop(4); // x
        buffer.drop(4); // y
        buffer.drop(4); // width
        buffer.drop(4); // height
    }

    /**
     * Each readI32 consumes 4 bytes, matching one drop(4) in scan.
     */
    public Object read(Buffer buffer) {
        RRectangle object = new RRectangle();
        object.x = buffer.readI32();
        object.y = buffer.readI32();
        object.width = buffer.readI32();
        object.height = buffer.readI32();
        return object;
    }

    public void write(Object value, Buffer buffer) {
        RRectangle object = (RRectangle) value;
        buffer.writeI32(object.x);
        buffer.writeI32(object.y);
        buffer.writeI32(object.width);
        buffer.writeI32(object.height);
    }

}
