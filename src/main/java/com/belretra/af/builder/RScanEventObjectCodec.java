/*
 * Encodes RScanEventObject as three 4-byte ints, then an int array and a list of strings, each
 * wrapped in NullableCodec. scan steps over the same fields without allocating, which
 * RScanListenerSkel.scan relies on to pass a notifyScanEvent argument.
 */
package com.belretra.af.builder;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32ArrayCodec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.StringCodec;

import java.util.List;

public class RScanEventObjectCodec implements Codec {

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec intArrayCodec = new NullableCodec(I32ArrayCodec.instance);
    /**
     * Elements are decoded as strings, so mSvcNameList holds String values even though it is
     * declared as a raw List.
     */
    private static final Codec stringListCodec = new NullableCodec(new ListCodec(StringCodec.instance));
    public static final RScanEventObjectCodec instance = new RScanEventObjectCodec();

    @Override
    public void scan(Buffer buffer) {
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        intArrayCodec.scan(buffer);
        stringListCodec.scan(buffer);
    }

    @Override
    public Object read(Buffer buffer) {
        RScanEventObject obj = new RScanEventObject();
        obj.progress = buffer.readI32();
        obj.mScanedServiceCount = buffer.readI32();
        obj.deliveryType = buffer.readI32();
        // Either value can come back null, so code that reads mSvcTypeList or mSvcNameList must
        // check before use.
        obj.mSvcTypeList = (int[])intArrayCodec.read(buffer);
        obj.mSvcNameList = (List)stringListCodec.read(buffer);

        return obj;
    }

    @Override
    public void write(Object obj, Buffer buffer) {
        RScanEventObject val = (RScanEventObject)obj;
        buffer.writeI32(val.progress);
        buffer.writeI32(val.mScanedServiceCount);
        buffer.writeI32(val.deliveryType);
        intArrayCodec.write(val.mSvcTypeList, buffer);
        stringListCodec.write(val.mSvcNameList, buffer);
    }
}
