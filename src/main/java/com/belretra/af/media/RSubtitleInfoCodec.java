/*
 * Converts RSubtitleInfo records to and from a Buffer in one fixed field order: index, type,
 * hearingImpaired, language, pid, encoding, componentTag, encrypted. Each int takes 4 bytes, each
 * boolean 1 byte, and the language string uses the shared string codec. read and write must keep
 * this order. scan skips one encoded record without building an object, so it must use the same
 * order and the same widths.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.StringCodec;

public class RSubtitleInfoCodec implements Codec {

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    /**
     * Shared instance; the class has no instance fields, so one object can serve every call.
     */
    public static final RSubtitleInfoCodec instance = new RSubtitleInfoCodec();

    /**
     * Skips 22 fixed bytes (five ints of 4 bytes and two booleans of 1 byte) plus the language
     * string, whose length only the string codec can find.
     */
    public void scan(Buffer buffer) {
        buffer.drop(4); // index
        buffer.drop(4); // type
        buffer.drop(1); // hearingImpaired
        stringCodec.scan(buffer); // language
        buffer.drop(4); // pid
        buffer.drop(4); // encoding
        buffer.drop(4); // componentTag
        buffer.drop(1); // encrypted
    }

    /**
     * Fills a fresh object field by field. Reading out of write's order would misplace every later
     * field.
     */
    public Object read(Buffer buffer) {
        RSubtitleInfo obj = new RSubtitleInfo();
        obj.index = buffer.readI32();
        obj.type = buffer.readI32();
        obj.hearingImpaired = buffer.readBool();
        obj.language = (String) stringCodec.read(buffer);
        obj.pid = buffer.readI32();
        obj.encoding = buffer.readI32();
        obj.componentTag = buffer.readI32();
        obj.encrypted = buffer.readBool();
        return obj;
    }

    public void write(Object object, Buffer buffer) {
        RSubtitleInfo obj = (RSubtitleInfo) object;
        buffer.writeI32(obj.index);
        buffer.writeI32(obj.type);
        buffer.writeBool(obj.hearingImpaired);
        stringCodec.write(obj.language, buffer);
        buffer.writeI32(obj.pid);
        buffer.writeI32(obj.encoding);
        buffer.writeI32(obj.componentTag);
        buffer.writeBool(obj.encrypted);
    }
}
