/*
 * Serializes RSampleVideoDecoderStats as five StringCodec strings, one per field, in the order
 * sampleSeconds, frameRate, lostFrames, decodedFrames, iDecodedFrames.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RSampleVideoDecoderStatsCodec implements Codec {

    private final static Codec stringCodec = StringCodec.instance;

    public final static RSampleVideoDecoderStatsCodec instance = new RSampleVideoDecoderStatsCodec();

    /**
     * Skips the five strings without building them; the number of scan calls must equal the number
     * of fields read below.
     */
    public void scan(Buffer buffer) {
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
    }

    /**
     * All five fields share the String type, so swapping two lines here or in write still compiles
     * but silently exchanges values such as frameRate and lostFrames.
     */
    public Object read(Buffer buffer) {
        RSampleVideoDecoderStats value = new RSampleVideoDecoderStats();
        value.sampleSeconds = (String) stringCodec.read(buffer);
        value.frameRate = (String) stringCodec.read(buffer);
        value.lostFrames = (String) stringCodec.read(buffer);
        value.decodedFrames = (String) stringCodec.read(buffer);
        value.iDecodedFrames = (String) stringCodec.read(buffer);
        return value;
    }

    /**
     * Any other type of op fails the cast with ClassCastException.
     */
    public void write(Object op, Buffer buffer) {
        RSampleVideoDecoderStats value = (RSampleVideoDecoderStats) op;
        stringCodec.write(value.sampleSeconds, buffer);
        stringCodec.write(value.frameRate, buffer);
        stringCodec.write(value.lostFrames, buffer);
        stringCodec.write(value.decodedFrames, buffer);
        stringCodec.write(value.iDecodedFrames, buffer);
    }
}
