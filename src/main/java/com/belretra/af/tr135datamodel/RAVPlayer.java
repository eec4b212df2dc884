/*
 * A mutable holder for nine public String fields, filled and read directly by RAVPlayerCodec. The
 * no-argument constructor leaves every field null until the codec's read assigns it.
 */
package com.belretra.af.tr135datamodel;

public class RAVPlayer {
	public String status;
	public String name;
	public String audioLanguage;
	public String subtitlestatus;
	public String subtitleLanguage;
	public String audioOutputs;
	public String videoOutputs;
	public String mainStream;
	public String pipStreams;
	
	public RAVPlayer() {
	}
	
	public RAVPlayer(String status, String name, String audioLanguage, String subtitlestatus, String subtitleLanguage, String audioOutputs, String videoOutputs, String mainStream, String pipStreams) {
		this.status = status;
		this.name = name;
		this.audioLanguage = audioLanguage;
		this.subtitlestatus = subtitlestatus;
		this.subtitleLanguage = subtitleLanguage;
		this.audioOutputs = audioOutputs;
		this.videoOutputs = videoOutputs;
		this.mainStream = mainStream;
		this.pipStreams = pipStreams;
	}
}
