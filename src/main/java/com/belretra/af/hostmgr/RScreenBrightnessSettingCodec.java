/*
 * Converts an RScreenBrightnessSetting to and from its buffer form: an on flag as one byte, then
 * start hour, start minute, end hour and end minute as 32-bit ints, then brightness as a 32-bit
 * float. scan, read and write must keep the same field order and widths.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.F32Codec;
import com.belretra.rop.I32Codec;

public class RScreenBrightnessSettingCodec implements Codec {

    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec f32Codec = F32Codec.instance;

    /**
     * Skips one encoded setting without decoding it: 1 + 5 × 4 = 21 bytes.
     */
    public void scan(Buffer buf) {
        buf.drop(1);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
    }

    public Object read(Buffer buf) {
        RScreenBrightnessSetting struct = new RScreenBrightnessSetting();
        struct.on = buf.readBool();
        struct.startHour = buf.readI32();
        struct.startMinute = buf.readI32();
        struct.endHour = buf.readI32();
        struct.endMinute = buf.readI32();
        struct.brightness = buf.readF32();
        return struct;
    }

    /**
     * The cast throws ClassCastException for any object that is not an RScreenBrightnessSetting.
     */
    public void write(Object obj, Buffer buf) {
        RScreenBrightnessSetting struct = (RScreenBrightnessSetting)obj;
        buf.writeBool(struct.on);
        buf.writeI32(struct.startHour);
        buf.writeI32(struct.startMinute);
        buf.writeI32(struct.endHour);
        buf.writeI32(struct.endMinute);
        buf.writeF32(struct.brightness);
    }

    public static final RScreenBrightnessSettingCodec instance = new RScreenBrightnessSettingCodec();

}
