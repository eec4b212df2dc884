/*
 * Encodes and decodes ROpAppStreamEvent as the pid, then url, description, eventName and
 * objInfoByte as strings, then eventId and tag. read, write and scan all follow this same order.
 */
package com.belretra.af.opappmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.StringCodec;

public class ROpAppStreamEventCodec implements Codec {
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    public static final ROpAppStreamEventCodec instance = new ROpAppStreamEventCodec();

    /**
     * Skips one event without building it: 4 bytes for the pid, each string through the string
     * codec because its size varies, and then 8 bytes for the two trailing ints.
     */
    public void scan(Buffer buffer) {
        buffer.drop(4);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        buffer.drop(4);
        buffer.drop(4);
    }

    public Object read(Buffer buffer) {
        ROpAppStreamEvent struct = new ROpAppStreamEvent();
        struct.pid = buffer.readI32();
        struct.url = (String) stringCodec.read(buffer);
        struct.description = (String) stringCodec.read(buffer);
        struct.eventName = (String) stringCodec.read(buffer);
        struct.objInfoByte = (String) stringCodec.read(buffer);
        struct.eventId = buffer.readI32();
        struct.tag = buffer.readI32();
        return struct;
    }

    /**
     * The field order here must match read and scan exactly. Swapping two of the string writes
     * would still decode without error, but the fields would come back exchanged.
     */
    public void write(Object value, Buffer buffer) {
        ROpAppStreamEvent struct = (ROpAppStreamEvent) value;
        buffer.writeI32(struct.pid);
        stringCodec.write(struct.url, buffer);
        stringCodec.write(struct.description, buffer);
        stringCodec.write(struct.eventName, buffer);
        stringCodec.write(struct.objInfoByte, buffer);
        buffer.writeI32(struct.eventId);
        buffer.writeI32(struct.tag);
    }
}
