/*
 * Encodes and decodes RScreenLockSetting as seven fields in declared order: the on flag as one
 * byte, then six 32-bit ints for start hour, start minute, end hour, end minute, repeat and
 * preNotifyTime. scan, read and write must list the fields in the same order and widths.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RScreenLockSettingCodec implements Codec {

    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;

    /**
     * Skips one encoded setting without decoding it: 1 + 6 × 4 = 25 bytes.
     */
    public void scan(Buffer buf) {
        buf.drop(1);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
        buf.drop(4);
    }

    public Object read(Buffer buf) {
        RScreenLockSetting struct = new RScreenLockSetting();
        struct.on = buf.readBool();
        struct.startHour = buf.readI32();
        struct.startMinute = buf.readI32();
        struct.endHour = buf.readI32();
        struct.endMinute = buf.readI32();
        struct.repeat = buf.readI32();
        struct.preNotifyTime = buf.readI32();
        return struct;
    }

    /**
     * The cast throws ClassCastException for any object that is not an RScreenLockSetting.
     */
    public void write(Object obj, Buffer buf) {
        RScreenLockSetting struct = (RScreenLockSetting)obj;
        buf.writeBool(struct.on);
        buf.writeI32(struct.startHour);
        buf.writeI32(struct.startMinute);
        buf.writeI32(struct.endHour);
        buf.writeI32(struct.endMinute);
        buf.writeI32(struct.repeat);
        buf.writeI32(struct.preNotifyTime);
    }

    public static final RScreenLockSettingCodec instance = new RScreenLockSettingCodec();

}
