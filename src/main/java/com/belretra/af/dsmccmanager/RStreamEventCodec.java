/*
 * Converts a stream-event record to and from a Buffer: pid, four strings (url, description,
 * eventName, objInfoByte), then eventId and tag. scan, read and write follow that exact order, and
 * the listener skeleton uses this codec for both of its stream-event callbacks.
 */
package com.belretra.af.dsmccmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.StringCodec;

public class RStreamEventCodec implements Codec {

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    public static final RStreamEventCodec instance = new RStreamEventCodec();

    /**
     * Skips 12 bytes of ints in total (pid, eventId, tag) plus four strings whose lengths
     * StringCodec works out.
     */
    public void scan(Buffer buffer) {
        buffer.drop(4); // pid
        stringCodec.scan(buffer); // url
        stringCodec.scan(buffer); // description
        stringCodec.scan(buffer); // eventName
        stringCodec.scan(buffer); // objInfoByte
        buffer.drop(4); // eventId
        buffer.drop(4); // tag
    }

    public Object read(Buffer buffer) {
        RStreamEvent rstreamEvent = new RStreamEvent();
        rstreamEvent.pid = buffer.readI32() ;
        rstreamEvent.url = (String) stringCodec.read(buffer);
        rstreamEvent.description = (String) stringCodec.read(buffer);
        rstreamEvent.eventName = (String) stringCodec.read(buffer);
        // objInfoByte travels as a string, not as a byte array.
        rstreamEvent.objInfoByte = (String) stringCodec.read(buffer);
        rstreamEvent.eventId = buffer.readI32();
        rstreamEvent.tag = buffer.readI32();
        return rstreamEvent;
    }

    public void write(Object arg, Buffer buffer) {
        RStreamEvent rstreamEvent = (RStreamEvent) arg;
        buffer.writeI32(rstreamEvent.pid);
        stringCodec.write(rstreamEvent.url, buffer);
        stringCodec.write(rstreamEvent.description, buffer);
        stringCodec.write(rstreamEvent.eventName, buffer);
        stringCodec.write(rstreamEvent.objInfoByte, buffer);
        buffer.writeI32(rstreamEvent.eventId);
        // tag is the last field, so the buffer ends positioned just past this record.
        buffer.writeI32(rstreamEvent.tag);
    }

}
