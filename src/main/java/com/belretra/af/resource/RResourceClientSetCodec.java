/*
 * Encodes an RResourceClientSet as a 4-byte uid followed by a list of client-info records, each
 * written by RResourceClientInfoCodec. write and read handle the two parts in the same order, and
 * scan skips exactly that layout.
 */
package com.belretra.af.resource;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;

import java.util.List;

public class RResourceClientSetCodec implements Codec {

    private static final Codec i32Codec = I32Codec.instance;
    /**
     * The element codec sits in a plain ListCodec here, whereas RResourceContentionContextSkel
     * wraps its returned list of sets in NullableCodec.
     */
    private static final Codec clientInfoListCodec = new ListCodec(RResourceClientInfoCodec.instance);

    public static final RResourceClientSetCodec instance = new RResourceClientSetCodec();

    public void scan(Buffer buffer) {
        // The uid is written as a raw 4-byte int, so scan drops exactly 4 bytes instead of
        // decoding it.
        buffer.drop(4);
        clientInfoListCodec.scan(buffer);
    }
    public Object read(Buffer buffer) {
        RResourceClientSet value = new RResourceClientSet();
        value.uid = buffer.readI32();
        value.clientSet = (List)clientInfoListCodec.read(buffer);
        return value;
    }
    public void write(Object value0, Buffer buffer) {
        RResourceClientSet value = (RResourceClientSet)value0;
        buffer.writeI32(value.uid);
        clientInfoListCodec.write(value.clientSet, buffer);
    }
}
