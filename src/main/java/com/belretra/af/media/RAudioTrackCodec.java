/*
 * Converts RAudioTrack values to and from a Buffer as a fixed field sequence: two ints, the
 * language string, three ints, the boolean, then the channel count. write emits that sequence,
 * read builds a new RAudioTrack from it in the same order, and scan steps over one encoded track
 * without building anything. The three methods must stay in step, because adding or moving a field
 * in only one of them shifts every later field.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.StringCodec;

public class RAudioTrackCodec implements Codec {
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;

    @Override
    public void scan(Buffer buffer) {
		// Ints are skipped as 4 bytes and the boolean as 1, so one track advances the buffer by 25
		// bytes plus the encoded length of the language string.
		buffer.drop(4); // index

		buffer.drop(4); // type

		stringCodec.scan(buffer); // languageCode

		buffer.drop(4); // pid

		buffer.drop(4); // encoding

		buffer.drop(4); // componentTag

		buffer.drop(1); // encrypted

		buffer.drop(4); // numberOfChannel

    }

    @Override
    public Object read(Buffer buffer) {
		RAudioTrack value = new RAudioTrack();

		value.index = buffer.readI32(); // index
		value.type = buffer.readI32(); // type
		value.languageCode = (String) stringCodec.read(buffer); // languageCode
		value.pid = buffer.readI32(); // pid
		value.encoding = buffer.readI32(); // encoding
		value.componentTag = buffer.readI32(); // componentTag
		value.encrypted = buffer.readBool(); // encrypted
		value.numberOfChannel = buffer.readI32(); // numberOfChannel

        return value;
    }

    @Override
    public void write(Object obj, Buffer buffer) {
        // The cast means any object that is not an RAudioTrack fails with ClassCastException
        // before any byte is written.
        RAudioTrack value = (RAudioTrack) obj;

		buffer.writeI32(value.index); // index
		buffer.writeI32(value.type); // type
		stringCodec.write(value.languageCode, buffer); // languageCode
		buffer.writeI32(value.pid); // pid
		buffer.writeI32(value.encoding); // encoding
		buffer.writeI32(value.componentTag); // componentTag
		buffer.writeBool(value.encrypted); // encrypted
		buffer.writeI32(value.numberOfChannel); // numberOfChannel

    }

    /**
     * A single shared instance with no per-call state; RMediaEventListenerSkel wraps it in a
     * ListCodec to handle audio track lists.
     */
    public static final RAudioTrackCodec instance = new RAudioTrackCodec();
}
