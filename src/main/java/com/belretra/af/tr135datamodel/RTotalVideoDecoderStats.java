/*
 * Plain holder for four public int video decoder counters: frame rate, lost frames, decoded frames
 * and iDecodedFrames.
 */
package com.belretra.af.tr135datamodel;

public class RTotalVideoDecoderStats {

	public RTotalVideoDecoderStats() {}

	public RTotalVideoDecoderStats( int frRate, int lFrames, int dFrames, int iDFrames ) {
		frameRate = frRate;
		lostFrames = lFrames;
		decodedFrames = dFrames;
		iDecodedFrames = iDFrames;
	}

	public int frameRate;
	public int lostFrames;
	public int decodedFrames;
	public int iDecodedFrames;
}
