/*
 * Converts RVideoTrack to and from a Buffer as six ints followed by two booleans, in field
 * declaration order. The record has no variable-length field, so every encoded track has the same
 * size. scan can step past one without decoding any values.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RVideoTrackCodec implements Codec {

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;

    public static final RVideoTrackCodec instance = new RVideoTrackCodec();

    /**
     * Drops 26 bytes in total: six ints of 4 bytes (24) plus two booleans of 1 byte.
     */
    public void scan(Buffer buffer) {
        buffer.drop(4); // index
        buffer.drop(4); // type
        buffer.drop(4); // aspectRatio
        buffer.drop(4); // pid
        buffer.drop(4); // encoding
        buffer.drop(4); // componentTag
        buffer.drop(1); // encrypted
        buffer.drop(1); // is3D
    }

    /**
     * Reads the fields in the order write emits them, encrypted before is3D.
     */
    public Object read(Buffer buffer) {
        RVideoTrack obj = new RVideoTrack();
        obj.index = buffer.readI32();
        obj.type = buffer.readI32();
        obj.aspectRatio = buffer.readI32();
        obj.pid = buffer.readI32();
        obj.encoding = buffer.readI32();
        obj.componentTag = buffer.readI32();
        obj.encrypted = buffer.readBool();
        obj.is3D = buffer.readBool();
        return obj;
    }

    /**
     * Field order here defines the wire layout that read and scan depend on.
     */
    public void write(Object object, Buffer buffer) {
        RVideoTrack obj = (RVideoTrack) object;
        buffer.writeI32(obj.index);
        buffer.writeI32(obj.type);
        buffer.writeI32(obj.aspectRatio);
        buffer.writeI32(obj.pid);
        buffer.writeI32(obj.encoding);
        buffer.writeI32(obj.componentTag);
        buffer.writeBool(obj.encrypted);
        buffer.writeBool(obj.is3D);
    }
}
