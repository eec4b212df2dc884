/*
 * Converts RRecording to and from a Buffer as an untagged field sequence. It nests
 * RRecChannelCodec for the channel, and RProgramCodec for both the single program and the program
 * list. write and read walk the fields in the same order. scan skips a whole record by handing the
 * variable-length parts to their codecs and dropping fixed widths for the rest. All three must
 * change together, or every later field is misread.
 */
package com.belretra.af.dvr;

import com.belretra.af.programmanager.RProgram;
import com.belretra.af.programmanager.RProgramCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I16Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.StringCodec;

import java.util.List;

public class RRecordingCodec implements Codec {
    private static final Codec stateCodec = I16Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec channelCodec = RRecChannelCodec.instance;
    private static final Codec programCodec = RProgramCodec.instance;
    /**
     * Only the programs list is wrapped in NullableCodec. The channel and the single program are
     * passed straight to their own codecs.
     */
    private static final Codec programsCodec = new NullableCodec(new ListCodec(RProgramCodec.instance));
    private static final Codec longCodec = I64Codec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec intCodec = I32Codec.instance;

	public static final RRecordingCodec instance = new RRecordingCodec();

    @Override
    public void scan(Buffer in) {
        in.drop(2);
        stringCodec.scan(in);
        channelCodec.scan(in);
        programCodec.scan(in);
        programsCodec.scan(in);
        in.drop(8);
        in.drop(8);
        in.drop(8);
        in.drop(8);
        in.drop(8);
        in.drop(8);
        in.drop(8);
        in.drop(1);
        in.drop(4);
        in.drop(4);
        in.drop(8);
        in.drop(8);
        in.drop(1);
        in.drop(1);
    }

    @Override
    public Object read(Buffer in) {
        RRecording x = new RRecording();
        x.state = in.readI16();
        x.uri = (java.lang.String) (java.lang.String) stringCodec.read(in);
        x.channel = (RRecChannel) (RRecChannel) channelCodec.read(in);
        x.program = (RProgram) (RProgram) programCodec.read(in);
        x.programs = (java.util.List) (java.util.List) programsCodec.read(in);
        x.bytes = in.readI64();
        x.startTime = in.readI64();
        x.duration = in.readI64();
        x.endTime = in.readI64();
        x.expireTime = in.readI64();
        x.lastViewTime = in.readI64();
        x.recordingId = in.readI64();
        x.isRecordingComplete = in.readBool();
        x.recordingInCompleteReason = in.readI32();
        x.scheduleId = in.readI32();
        x.scheduleStartTime = in.readI64();
        x.scheduleDuration = in.readI64();
        x.manualBlock = in.readBool();
        x.doNotDelete = in.readBool();
        return x;
    }

    @Override
    public void write(Object obj, Buffer out) {
        RRecording x = (RRecording)obj;
        out.writeI16(x.state);
        stringCodec.write(x.uri, out);
        channelCodec.write(x.channel, out);
        programCodec.write(x.program, out);
        programsCodec.write(x.programs, out);
        out.writeI64(x.bytes);
        out.writeI64(x.startTime);
        out.writeI64(x.duration);
        out.writeI64(x.endTime);
        out.writeI64(x.expireTime);
        out.writeI64(x.lastViewTime);
        out.writeI64(x.recordingId);
        out.writeBool(x.isRecordingComplete);
        out.writeI32(x.recordingInCompleteReason);
        out.writeI32(x.scheduleId);
        out.writeI64(x.scheduleStartTime);
        out.writeI64(x.scheduleDuration);
        out.writeBool(x.manualBlock);
        out.writeBool(x.doNotDelete);
    }
}
