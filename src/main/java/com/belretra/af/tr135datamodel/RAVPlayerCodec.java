/*
 * Encodes an RAVPlayer as nine consecutive strings through the shared StringCodec, in the order
 * status, name, audioLanguage, subtitlestatus, subtitleLanguage, audioOutputs, videoOutputs,
 * mainStream, pipStreams. write emits that sequence and read consumes it into a new object. scan
 * advances past it without keeping anything.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RAVPlayerCodec implements Codec {
	private static final Codec stringCodec = StringCodec.instance;
	
	public static final RAVPlayerCodec instance = new RAVPlayerCodec();

	/**
	 * Makes one StringCodec.scan per field, nine in all, so the buffer ends where read would have
	 * stopped. Any change to the field list must be made in scan, read and write together.
	 */
	public void scan(Buffer buffer) {
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
		stringCodec.scan(buffer);
	}
	
	public Object read(Buffer buffer) {
		RAVPlayer value = new RAVPlayer();
		value.status = (String) stringCodec.read(buffer);
		value.name = (String) stringCodec.read(buffer);
		value.audioLanguage = (String) stringCodec.read(buffer);
		value.subtitlestatus = (String) stringCodec.read(buffer);
		value.subtitleLanguage = (String) stringCodec.read(buffer);
		value.audioOutputs = (String) stringCodec.read(buffer);
		value.videoOutputs = (String) stringCodec.read(buffer);
		value.mainStream = (String) stringCodec.read(buffer);
		value.pipStreams = (String) stringCodec.read(buffer);
		return value;
	}
	
	public void write(Object object, Buffer buffer) {
		// Throws ClassCastException if handed anything other than an RAVPlayer.
		RAVPlayer value = (RAVPlayer) object;
		stringCodec.write(value.status, buffer);
		stringCodec.write(value.name, buffer);
		stringCodec.write(value.audioLanguage, buffer);
		stringCodec.write(value.subtitlestatus, buffer);
		stringCodec.write(value.subtitleLanguage, buffer);
		stringCodec.write(value.audioOutputs, buffer);
		stringCodec.write(value.videoOutputs, buffer);
		stringCodec.write(value.mainStream, buffer);
		stringCodec.write(value.pipStreams, buffer);
	}
}
