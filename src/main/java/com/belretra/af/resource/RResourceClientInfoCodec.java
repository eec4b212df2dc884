/*
 * Serializes an RResourceClientInfo as two consecutive strings, name first and description second,
 * both through the shared string codec. read, write and scan must walk the fields in this same
 * order. scan advances past both strings without building an object.
 */
package com.belretra.af.resource;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RResourceClientInfoCodec implements Codec {

    private static final Codec stringCodec = StringCodec.instance;

    /**
     * Stateless shared instance; RResourceClientSetCodec wraps it in a ListCodec to encode each
     * element of a client set.
     */
    public static final RResourceClientInfoCodec instance = new RResourceClientInfoCodec();

    public void scan(Buffer buffer) {
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
    }
    public Object read(Buffer buffer) {
        RResourceClientInfo value = new RResourceClientInfo();
        value.name = (String)stringCodec.read(buffer);
        value.description = (String)stringCodec.read(buffer);
        return value;
    }
    public void write(Object value0, Buffer buffer) {
        RResourceClientInfo value = (RResourceClientInfo)value0;
        stringCodec.write(value.name, buffer);
        stringCodec.write(value.description, buffer);
    }
}
