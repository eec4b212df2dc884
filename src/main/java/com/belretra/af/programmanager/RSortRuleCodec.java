/*
 * Reads and writes RSortRule as a string field followed by a boolean, and scan skips the same two
 * values; all three methods must keep that order.
 */
package com.belretra.af.programmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.StringCodec;

public class RSortRuleCodec implements Codec {


    private static final Codec stringCodec = StringCodec.instance;

    private static final Codec boolCodec = BoolCodec.instance;

    public static final RSortRuleCodec instance = new RSortRuleCodec();


    /**
     * The boolean is skipped as one byte, matching readBool and writeBool.
     */
    public void scan(Buffer buffer) {
        // field
        stringCodec.scan(buffer);
        // descending
        buffer.drop(1);
    }

    public Object read(Buffer buffer) {
        RSortRule object = new RSortRule();
        object.field = (String)stringCodec.read(buffer);
        object.descending = buffer.readBool();
        return object;
    }

    public void write(Object input, Buffer buffer) {
        RSortRule object = (RSortRule)input;
        stringCodec.write(object.field, buffer);
        buffer.writeBool(object.descending);
    }
}
