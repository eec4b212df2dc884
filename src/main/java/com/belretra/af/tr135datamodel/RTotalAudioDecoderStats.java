/*
 * Plain holder for two public int counters: decoded frames and decoding errors.
 */
package com.belretra.af.tr135datamodel;

public class RTotalAudioDecoderStats {

	public RTotalAudioDecoderStats() {}

	public RTotalAudioDecoderStats( int dFrames, int dErrors ) {
		decodedFrames = dFrames;
		decodingErrors = dErrors;
	}

	public int decodedFrames;
	public int decodingErrors;
}
