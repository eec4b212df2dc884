/*
 * Encodes an RRectangleF as x, y, width and height, each a 32-bit float, 16 bytes in all; read and
 * write share this order.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;

public class RRectangleFCodec implements Codec {

    private static final Codec f32Codec = F32Codec.instance;
    public static final RRectangleFCodec instance = new RRectangleFCodec();

    /**
     * The byte layout matches RRectangleCodec because a 32-bit float also takes 4 bytes, so
     * skipping works the same way for both rectangle forms.
     */
    public void scan(Buffer buffer) {
        buffer.drop(4); // x
        buffer.drop(4); // y
        buffer.drop(4); // width
        buffer.drop(4); // height
    }

    public Object read(Buffer buffer) {
        RRectangleF object = new RRectangleF();
        object.x = buffer.readF32();
        object.y = buffer.readF32();
        object.width = buffer.readF32();
        object.height = buffer.readF32();
        return object;
    }

    public void write(Object value, Buffer buffer) {
        RRectangleF object = (RRectangleF) value;
        buffer.writeF32(object.x);
        buffer.writeF32(object.y);
        buffer.writeF32(object.width);
        buffer.writeF32(object.height);
    }

}
