/*
 * Encodes an RReminderItem field by field in a fixed order: id, type, registerTime, program,
 * channelUri, startTime, duration, repeatDay. read and write follow that order directly, and scan
 * skips it by dropping the fixed widths and delegating the variable-length program and string to
 * their codecs. Adding or reordering a field means changing all three methods together.
 */
package com.belretra.af.scheduler;

import com.belretra.af.programmanager.RProgram;
import com.belretra.af.programmanager.RProgramCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.StringCodec;

public class RReminderItemCodec implements Codec {

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec i64Codec = I64Codec.instance;
    private static final Codec programCodec = RProgramCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    public static final RReminderItemCodec instance = new RReminderItemCodec();

    public void scan(Buffer buffer) {
        // The widths mirror read: 4 for id, 4 for type and 8 for registerTime. With startTime,
        // duration and repeatDay, the fixed parts total 4+4+8+8+8+4 = 36 bytes, plus whatever the
        // program and the string occupy.
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(8);
        programCodec.scan(buffer);
        stringCodec.scan(buffer);
        buffer.drop(8);
        buffer.drop(8);
        buffer.drop(4);
    }
    public Object read(Buffer buffer) {
        RReminderItem value = new RReminderItem();
        value.id = buffer.readI32();
        value.type = buffer.readI32();
        value.registerTime = buffer.readI64();
        // The program goes through RProgramCodec directly, without a NullableCodec wrapper.
        value.program = (RProgram)programCodec.read(buffer);
        value.channelUri = (String)stringCodec.read(buffer);
        value.startTime = buffer.readI64();
        value.duration = buffer.readI64();
        value.repeatDay = buffer.readI32();
        return value;
    }
    public void write(Object value0, Buffer buffer) {
        RReminderItem value = (RReminderItem)value0;
        buffer.writeI32(value.id);
        buffer.writeI32(value.type);
        buffer.writeI64(value.registerTime);
        programCodec.write(value.program, buffer);
        stringCodec.write(value.channelUri, buffer);
        buffer.writeI64(value.startTime);
        buffer.writeI64(value.duration);
        buffer.writeI32(value.repeatDay);
    }
}
