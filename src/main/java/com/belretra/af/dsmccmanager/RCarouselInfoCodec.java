/*
 * Converts a carousel record to and from a Buffer: a 32-bit carousel id followed by a list of
 * stream-info entries, each handled by RPmtStreamInfoCodec through a ListCodec. scan, read and
 * write walk the same fields in the same order, so a change to one has to be made in all three.
 */
package com.belretra.af.dsmccmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.ListCodec;

import java.util.List;

public class RCarouselInfoCodec implements Codec {

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec esInfoListCodec = new ListCodec(RPmtStreamInfoCodec.instance);
    
    public static final RCarouselInfoCodec instance = new RCarouselInfoCodec();

    public void scan(Buffer buffer) {
        buffer.drop(4); // carouselId
        // The list's extent is left to ListCodec, which skips each entry through
        // RPmtStreamInfoCodec.
        esInfoListCodec.scan(buffer);
    }

    public Object read(Buffer buffer) {
        RCarouselInfo rcarouselInfo = new RCarouselInfo();
        rcarouselInfo.carouselId = buffer.readI32();
        rcarouselInfo.esInfoList = (List) esInfoListCodec.read(buffer);
        return rcarouselInfo;
    }

    public void write(Object arg, Buffer buffer) {
        RCarouselInfo rcarouselInfo = (RCarouselInfo) arg;
        buffer.writeI32(rcarouselInfo.carouselId) ;
        esInfoListCodec.write(rcarouselInfo.esInfoList, buffer);
    }

}
