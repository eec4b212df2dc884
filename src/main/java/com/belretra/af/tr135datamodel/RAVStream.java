/*
 * A mutable holder for seven public String fields, returned by RDataCenter.getAVStream and filled
 * and read directly by RAVStreamCodec.
 */
package com.belretra.af.tr135datamodel;

public class RAVStream {
	public String status;
	public String name;
	public String frontEnd;
	public String audioDecoder;
	public String videoDecoder;
	public String ca;
	public String pvrState;
	
	public RAVStream() {
	}
	
	public RAVStream(String status, String name, String frontEnd, String audioDecoder, String videoDecoder, String ca, String pvrState) {
		this.status = status;
		this.name = name;
		this.frontEnd = frontEnd;
		this.audioDecoder = audioDecoder;
		this.videoDecoder = videoDecoder;
		this.ca = ca;
		this.pvrState = pvrState;
	}
}
