/*
 * Video decoder sample statistics: sample seconds, frame rate, lost, decoded and iDecodedFrames
 * counts, all kept as strings, so no value is parsed on either side.
 */
package com.belretra.af.tr135datamodel;

public class RSampleVideoDecoderStats {

    public String sampleSeconds;
    public String frameRate;
    public String lostFrames;
    public String decodedFrames;
    public String iDecodedFrames;

    public RSampleVideoDecoderStats() {}
    public RSampleVideoDecoderStats(String sampleSeconds, String frameRate, String lostFrames, String decodedFrames, String iDecodedFrames) {
        this.sampleSeconds = sampleSeconds;
        this.frameRate = frameRate;
        this.lostFrames = lostFrames;
        this.decodedFrames = decodedFrames;
        this.iDecodedFrames = iDecodedFrames;
    }
}
