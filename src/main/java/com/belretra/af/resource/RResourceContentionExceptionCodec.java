/*
 * Encodes an RResourceContentionException as its context followed by the resource name. The
 * context field goes through the generic InterfaceCodec rather than a field-by-field codec, and
 * read casts whatever that codec returns to RResourceContentionContext. The name uses the shared
 * string codec.
 */
package com.belretra.af.resource;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.StringCodec;

public class RResourceContentionExceptionCodec implements Codec {

    private static final Codec contextCodec = InterfaceCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    public static final RResourceContentionExceptionCodec instance = new RResourceContentionExceptionCodec();

    public void scan(Buffer buffer) {
        // The order must match write and read, with the context first and then the name string;
        // swapping them would misread every later byte.
        contextCodec.scan(buffer);
        stringCodec.scan(buffer);
    }
    public Object read(Buffer buffer) {
        RResourceContentionException value = new RResourceContentionException();
        value.resourceContentionContext = (RResourceContentionContext)contextCodec.read(buffer);
        value.resourceName = (String)stringCodec.read(buffer);
        return value;
    }
    public void write(Object value0, Buffer buffer) {
        RResourceContentionException value = (RResourceContentionException)value0;
        contextCodec.write(value.resourceContentionContext, buffer);
        stringCodec.write(value.resourceName, buffer);
    }
}
