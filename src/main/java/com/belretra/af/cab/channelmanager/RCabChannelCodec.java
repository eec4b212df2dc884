/*
 * Encodes an RCabChannel to a Buffer, decodes it back, and can also skip one without building it.
 * All three paths walk the same order: the nested RChannel through RChannelCodec, then nine 32-bit
 * ints from frequency to packageId, then the boolean. Because of this, scan, read and write must
 * always change together.
 */
package com.belretra.af.cab.channelmanager;

import com.belretra.af.channelmanager.RChannel;
import com.belretra.af.channelmanager.RChannelCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RCabChannelCodec implements Codec {
    private static final Codec rChannelCodec = RChannelCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;

    /**
     * Shared stateless instance; RCabChannelManagerSkel wraps it in a list codec for
     * getCabChannelList results.
     */
    public static final RCabChannelCodec instance = new RCabChannelCodec();

    /**
     * Skips the nested channel through its own codec, then drops 9 × 4 + 1 = 37 bytes for the int
     * fields and the flag.
     */
    public void scan(Buffer buffer) {
        rChannelCodec.scan(buffer);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);

        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(1);
    }

    public Object read(Buffer buffer) {
        // Starts empty and sets fields one at a time in stream order; changing that order here
        // would shift every later field.
        RCabChannel c = new RCabChannel();
        c.rChannel = (RChannel) rChannelCodec.read(buffer);
        c.frequency = buffer.readI32();
        c.programNumber = buffer.readI32();
        c.hideGuide = buffer.readI32();
        c.modulationFormat = buffer.readI32();
        c.modulationMode = buffer.readI32();

        c.channelType = buffer.readI32();
        c.resolutionClass = buffer.readI32();
        c.mapId = buffer.readI32();
        c.packageId = buffer.readI32();
        c.accessContorlled = buffer.readBool();
        return c;
    }

    public void write(Object object, Buffer buffer) {
        RCabChannel c = (RCabChannel) object;
        rChannelCodec.write(c.rChannel, buffer);
        buffer.writeI32(c.frequency);
        buffer.writeI32(c.programNumber);
        buffer.writeI32(c.hideGuide);
        buffer.writeI32(c.modulationFormat);
        buffer.writeI32(c.modulationMode);

        buffer.writeI32(c.channelType);
        buffer.writeI32(c.resolutionClass);
        buffer.writeI32(c.mapId);
        buffer.writeI32(c.packageId);
        buffer.writeBool(c.accessContorlled);
    }
}

// vim: tabstop=4 shiftwidth=4 expandtab
