/*
 * Converts a PMT stream-info record to and from a Buffer as two 32-bit ints, stream type then
 * component tag, 8 bytes in all; scan skips exactly those 8 bytes.
 */
package com.belretra.af.dsmccmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RPmtStreamInfoCodec implements Codec {

    private static final Codec i32Codec = I32Codec.instance;

    public static final RPmtStreamInfoCodec instance = new RPmtStreamInfoCodec();

    public void scan(Buffer buffer) {
        buffer.drop(4); // RPmtStreamInfo_streamType
        buffer.drop(4); // RPmtStreamInfo_componentTag
    }

    public Object read(Buffer buffer) {
        RPmtStreamInfo rpmtStreamInfo = new RPmtStreamInfo();
        rpmtStreamInfo.streamType = buffer.readI32() ;
        rpmtStreamInfo.componentTag = buffer.readI32() ;
        return rpmtStreamInfo;
    }

    /**
     * Fields are written in the order read consumes them.
     */
    public void write(Object arg, Buffer buffer) {
        RPmtStreamInfo rpmtStreamInfo = (RPmtStreamInfo) arg;
        buffer.writeI32(rpmtStreamInfo.streamType);
        buffer.writeI32(rpmtStreamInfo.componentTag);
    }

}
