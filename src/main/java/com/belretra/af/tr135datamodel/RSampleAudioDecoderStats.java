/*
 * Audio decoder sample statistics: sample seconds, decoded frames and decoding errors, all held as
 * strings and filled field by field after the no-arg constructor.
 */
package com.belretra.af.tr135datamodel;

public class RSampleAudioDecoderStats {

    public String sampleSeconds;
    public String decodedFrames;
    public String decodingErrors;

    public RSampleAudioDecoderStats() {}
    public RSampleAudioDecoderStats(String sampleSeconds, String decodedFrames, String decodingErrors) {
        this.sampleSeconds = sampleSeconds;
        this.decodedFrames = decodedFrames;
        this.decodingErrors = decodingErrors;
    }
}
