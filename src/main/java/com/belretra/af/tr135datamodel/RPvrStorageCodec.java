/*
 * Encodes RPvrStorage as two consecutive StringCodec strings, name first and reference second.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RPvrStorageCodec implements Codec {

    private final static Codec stringCodec = StringCodec.instance;

    public final static RPvrStorageCodec instance = new RPvrStorageCodec();

    /**
     * Skips both strings; scan must mirror read and write so that skipping ends exactly where
     * decoding would.
     */
    public void scan(Buffer buffer) {
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
    }

    public Object read(Buffer buffer) {
        RPvrStorage value = new RPvrStorage();
        value.name = (String) stringCodec.read(buffer);
        value.reference = (String) stringCodec.read(buffer);
        return value;
    }

    /**
     * Any other type of op fails the cast with ClassCastException.
     */
    public void write(Object op, Buffer buffer) {
        RPvrStorage value = (RPvrStorage) op;
        stringCodec.write(value.name, buffer);
        stringCodec.write(value.reference, buffer);
    }
}
