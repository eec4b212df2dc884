/*
 * Encodes and decodes RAutoPowerSetting as a fixed record: on and off as one byte each, then
 * startHour, startMinute, endHour, endMinute, onRepeat and offRepeat as 4-byte integers. read,
 * write and scan must keep that same order and those same sizes.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;

public class RAutoPowerSettingCodec implements Codec {

    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec intCodec = I32Codec.instance;

    /**
     * Shared instance used by RAutoPowerManagerSkel; the codec holds no per-call state.
     */
    public static final RAutoPowerSettingCodec instance = new RAutoPowerSettingCodec();

//----------------------------------------------------------------------------

    public void scan(Buffer buffer) {
        // Skips the record without allocating: 1+1 bytes for the two booleans and 6×4 for the
        // integers, 26 bytes in total, matching what read consumes.
        buffer.drop(1);
        buffer.drop(1);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
    }

    public Object read(Buffer buffer) {
    	// Fields are filled in wire order instead of through the eight-argument constructor.
    	RAutoPowerSetting setting = new RAutoPowerSetting();
        setting.on = buffer.readBool();
        setting.off = buffer.readBool();
        
        setting.startHour = buffer.readI32();
        setting.startMinute = buffer.readI32();
        setting.endHour = buffer.readI32();
        setting.endMinute = buffer.readI32();

        setting.onRepeat = buffer.readI32();
        setting.offRepeat = buffer.readI32();
        
        return setting;
    }

    public void write(Object object, Buffer buffer) {
    	// The cast has no null check, so a null setting throws NullPointerException at the first
    	// field access; fields must be written in exactly the order read expects.
    	RAutoPowerSetting setting = (RAutoPowerSetting) object;
        buffer.writeBool(setting.on);
        buffer.writeBool(setting.off);

        buffer.writeI32(setting.startHour);
        buffer.writeI32(setting.startMinute);
        buffer.writeI32(setting.endHour);
        buffer.writeI32(setting.endMinute);
        
        buffer.writeI32(setting.onRepeat);
        buffer.writeI32(setting.offRepeat);
    }
}
