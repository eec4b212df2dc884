/*
 * Converts RAntennaInfoLnb to and from a Buffer as a 4-byte uid, a nullable satName and two 4-byte
 * ints, the same layout as the DiSEqC variant without its last three fields.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.StringCodec;

public class RAntennaInfoLnbCodec implements Codec {

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec stringCodec = new NullableCodec(StringCodec.instance);
    public static final RAntennaInfoLnbCodec instance = new RAntennaInfoLnbCodec();

    @Override
    public void scan(Buffer buffer) {
        // scan mirrors read field for field, so adding or reordering a field means changing scan,
        // read and write together or later fields are misread.
        buffer.drop(4);
        stringCodec.scan(buffer);
        buffer.drop(4);
        buffer.drop(4);
    }

    @Override
    public Object read(Buffer buffer) {
        RAntennaInfoLnb obj = new RAntennaInfoLnb();
        obj.uid = buffer.readI32();
        obj.satName = (String)stringCodec.read(buffer);
        obj.lnbFreq = buffer.readI32();
        obj.lnbVoltage = buffer.readI32();

        return obj;
    }

    @Override
    public void write(Object obj, Buffer buffer) {
        RAntennaInfoLnb val = (RAntennaInfoLnb)obj;
        buffer.writeI32(val.uid);
        stringCodec.write(val.satName, buffer);
        buffer.writeI32(val.lnbFreq);
        buffer.writeI32(val.lnbVoltage);
    }
}
