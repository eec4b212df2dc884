/*
 * Holds one audio track's description as public fields, which RAudioTrackCodec fills and writes
 * one by one; the no-argument constructor leaves every field at its Java default.
 */
package com.belretra.af.media;

public class RAudioTrack {
	public int index;
	public int type;
	public String languageCode;
	public int pid;
	public int encoding;
	public int componentTag;
	public boolean encrypted;
	public int numberOfChannel;

	public RAudioTrack() {};

	public RAudioTrack(int index, int type, String languageCode, int pid, int encoding, int componentTag, boolean encrypted, int numberOfChannel) {
		this.index = index;
		this.type = type;
		this.languageCode = languageCode;
		this.pid = pid;
		this.encoding = encoding;
		this.componentTag = componentTag;
		this.encrypted = encrypted;
		this.numberOfChannel = numberOfChannel;
	}
}
