/*
 * Encodes RInbound as status, source address, port and URI in that order, using StringCodec for
 * text and a raw 4-byte int for the port.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.StringCodec;

public class RInboundCodec implements Codec {

    private final static Codec stringCodec = StringCodec.instance;
    private final static Codec i32Codec = I32Codec.instance;

    public final static RInboundCodec instance = new RInboundCodec();

    /**
     * Skips one encoded entry without building it: two strings, the 4-byte port, then the last
     * string. scan, read and write must keep this order.
     */
    public void scan(Buffer buffer) {
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        buffer.drop(4);
        stringCodec.scan(buffer);
    }

    public Object read(Buffer buffer) {
        RInbound value = new RInbound();
        value.status = (String) stringCodec.read(buffer);
        value.sourceAddress = (String) stringCodec.read(buffer);
        value.sourcePort = buffer.readI32();
        value.uri = (String) stringCodec.read(buffer);
        return value;
    }

    /**
     * Passing anything other than an RInbound fails the cast with ClassCastException.
     */
    public void write(Object op, Buffer buffer) {
        RInbound value = (RInbound) op;
        stringCodec.write(value.status, buffer);
        stringCodec.write(value.sourceAddress, buffer);
        buffer.writeI32(value.sourcePort);
        stringCodec.write(value.uri, buffer);
    }
}
