/*
 * Converts RTeletextInfo to and from a Buffer in the order index, type, language, pid,
 * componentTag, encrypted. Ints take 4 bytes, the boolean 1 byte, and language goes through the
 * shared string codec. read, write and scan must agree on this order.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.StringCodec;

public class RTeletextInfoCodec implements Codec {

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;

    public static final RTeletextInfoCodec instance = new RTeletextInfoCodec();

    /**
     * Skips 17 fixed bytes (four ints and one boolean) plus the language string. It advances the
     * buffer without building an object.
     */
    public void scan(Buffer buffer) {
        buffer.drop(4); // index
        buffer.drop(4); // type
        stringCodec.scan(buffer); // language
        buffer.drop(4); // pid
        buffer.drop(4); // componentTag
        buffer.drop(1); // encrypted
    }

    public Object read(Buffer buffer) {
        RTeletextInfo obj = new RTeletextInfo();
        obj.index = buffer.readI32();
        obj.type = buffer.readI32();
        obj.language = (String) stringCodec.read(buffer);
        obj.pid = buffer.readI32();
        obj.componentTag = buffer.readI32();
        obj.encrypted = buffer.readBool();
        return obj;
    }

    /**
     * Writes the fields in the same order read consumes them. Changing one side alone would break
     * decoding of every field after the change.
     */
    public void write(Object object, Buffer buffer) {
        RTeletextInfo obj = (RTeletextInfo) object;
        buffer.writeI32(obj.index);
        buffer.writeI32(obj.type);
        stringCodec.write(obj.language, buffer);
        buffer.writeI32(obj.pid);
        buffer.writeI32(obj.componentTag);
        buffer.writeBool(obj.encrypted);
    }
}
