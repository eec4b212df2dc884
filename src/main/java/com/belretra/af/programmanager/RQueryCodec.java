/*
 * Converts RQuery objects to and from a Buffer in a fixed field order: type, comparison, field,
 * value, ownQueries. read and write follow that order, and scan skips a value in the same order
 * without building objects, so all three must change together. Child queries go through a list
 * codec built on this same codec, so encoding and decoding recurse down the query tree.
 */
package com.belretra.af.programmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.StringCodec;

import java.util.List;

public class RQueryCodec implements Codec {


    private static final Codec intCodec = I32Codec.instance;

    private static final Codec stringCodec = StringCodec.instance;

    // Must be initialized before queryListCodec, which uses it for nested queries
    public static final RQueryCodec instance = new RQueryCodec();

    private static final Codec queryListCodec = new ListCodec(RQueryCodec.instance);


    /**
     * Each int field takes four bytes, matching readI32 in read; skipping the wrong count would
     * misalign every value after it.
     */
    public void scan(Buffer buffer) {
        // type
        buffer.drop(4);
        // comparison
        buffer.drop(4);
        // field
        stringCodec.scan(buffer);
        // value
        stringCodec.scan(buffer);
        // ownQueries
        queryListCodec.scan(buffer);
    }

    public Object read(Buffer buffer) {
        RQuery object = new RQuery();
        object.type = buffer.readI32();
        object.comparison = buffer.readI32();
        object.field = (String)stringCodec.read(buffer);
        object.value = (String)stringCodec.read(buffer);
        object.ownQueries = (List)queryListCodec.read(buffer);
        return object;
    }

    public void write(Object input, Buffer buffer) {
        RQuery object = (RQuery)input;
        buffer.writeI32(object.type);
        buffer.writeI32(object.comparison);
        stringCodec.write(object.field, buffer);
        stringCodec.write(object.value, buffer);
        queryListCodec.write(object.ownQueries, buffer);
    }
}
