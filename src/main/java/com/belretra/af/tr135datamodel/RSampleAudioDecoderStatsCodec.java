/*
 * Serializes RSampleAudioDecoderStats as three StringCodec strings in field order: sampleSeconds,
 * decodedFrames, decodingErrors.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RSampleAudioDecoderStatsCodec implements Codec {

    private final static Codec stringCodec = StringCodec.instance;

    public final static RSampleAudioDecoderStatsCodec instance = new RSampleAudioDecoderStatsCodec();

    /**
     * Skips exactly three strings; a new field in the class needs a matching step here and in read
     * and write, in the same position.
     */
    public void scan(Buffer buffer) {
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
    }

    /**
     * The numeric-looking counts are read as text and are not parsed.
     */
    public Object read(Buffer buffer) {
        RSampleAudioDecoderStats value = new RSampleAudioDecoderStats();
        value.sampleSeconds = (String) stringCodec.read(buffer);
        value.decodedFrames = (String) stringCodec.read(buffer);
        value.decodingErrors = (String) stringCodec.read(buffer);
        return value;
    }

    public void write(Object op, Buffer buffer) {
        RSampleAudioDecoderStats value = (RSampleAudioDecoderStats) op;
        stringCodec.write(value.sampleSeconds, buffer);
        stringCodec.write(value.decodedFrames, buffer);
        stringCodec.write(value.decodingErrors, buffer);
    }
}
