/*
 * Converts RAntennaInfoDiseqc to and from a Buffer as a 4-byte uid, a nullable satName, then five
 * 4-byte ints in field order. read and write must keep this same order, and scan skips exactly the
 * bytes they use without building an object.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.StringCodec;

public class RAntennaInfoDiseqcCodec implements Codec {

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec stringCodec = new NullableCodec(StringCodec.instance);
    /**
     * Stateless shared instance; the codec keeps no per-call fields of its own.
     */
    public static final RAntennaInfoDiseqcCodec instance = new RAntennaInfoDiseqcCodec();

    @Override
    public void scan(Buffer buffer) {
        // Each int takes 4 bytes, but the name's length varies, so it is stepped over by its own
        // codec rather than by a fixed count.
        buffer.drop(4);
        stringCodec.scan(buffer);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
    }

    @Override
    public Object read(Buffer buffer) {
        RAntennaInfoDiseqc obj = new RAntennaInfoDiseqc();
        obj.uid = buffer.readI32();
        obj.satName = (String)stringCodec.read(buffer);
        obj.lnbFreq = buffer.readI32();
        obj.lnbVoltage = buffer.readI32();
        obj._22kTone = buffer.readI32();
        obj.diseqcVersion = buffer.readI32();
        obj.diseqcInput = buffer.readI32();

        return obj;
    }

    @Override
    public void write(Object obj, Buffer buffer) {
        RAntennaInfoDiseqc val = (RAntennaInfoDiseqc)obj;
        buffer.writeI32(val.uid);
        stringCodec.write(val.satName, buffer);
        buffer.writeI32(val.lnbFreq);
        buffer.writeI32(val.lnbVoltage);
        buffer.writeI32(val._22kTone);
        buffer.writeI32(val.diseqcVersion);
        buffer.writeI32(val.diseqcInput);
    }
}
