/*
 * Serializes RSchedule for the remote-call layer through three operations that must agree on one
 * field order. write emits every field, read rebuilds a new RSchedule from the same sequence, and
 * scan steps past an encoded schedule without building it. Fixed-width fields go directly through
 * Buffer, while the program, the strings and the int arrays go through their own codecs. One
 * shared instance serves the skeletons and list codecs.
 */
package com.belretra.af.dvr;

import com.belretra.af.programmanager.RProgram;
import com.belretra.af.programmanager.RProgramCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32ArrayCodec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I64Codec;
import com.belretra.rop.StringCodec;

public class RScheduleCodec implements Codec {
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec i64Codec = I64Codec.instance;
    private static final Codec programCodec = RProgramCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec i32ArrayCodec = I32ArrayCodec.instance;
    /**
     * Holds no per-call state, since every field is a static codec, so one shared instance is
     * enough.
     */
    public static final RScheduleCodec instance = new RScheduleCodec();

    /**
     * Skips exactly what write produces. The fixed-width drops total 74: 4+4+4+8 for id, type,
     * conflicted and registerTime, then 8+8 for startTime and duration, and so on, with 1 per
     * boolean. The program, both strings and the four arrays vary in length, so their own codecs
     * skip them.
     */
    public void scan(Buffer buffer) {
	buffer.drop(4);
	buffer.drop(4);
	buffer.drop(4);
	buffer.drop(8);
	programCodec.scan(buffer);
	stringCodec.scan(buffer);
	buffer.drop(8);
	buffer.drop(8);
	buffer.drop(4);
	buffer.drop(4);
	buffer.drop(8);
	buffer.drop(8);
	buffer.drop(1);
	buffer.drop(1);
	stringCodec.scan(buffer);
	buffer.drop(4);
	i32ArrayCodec.scan(buffer);
	i32ArrayCodec.scan(buffer);
	i32ArrayCodec.scan(buffer);
	i32ArrayCodec.scan(buffer);
	buffer.drop(4);
	buffer.drop(4);
    }

    public void write(Object value, Buffer buffer) {
	// A value that is not an RSchedule fails this cast with ClassCastException, and null fails at
	// the first field access.
	RSchedule schedule = (RSchedule)value;
	buffer.writeI32(schedule.id);
	buffer.writeI32(schedule.type);
	buffer.writeI32(schedule.conflicted);
	buffer.writeI64(schedule.registerTime);
	programCodec.write(schedule.program, buffer);
	stringCodec.write(schedule.channelUri, buffer);
	buffer.writeI64(schedule.startTime);
	buffer.writeI64(schedule.duration);
	buffer.writeI32(schedule.repeatDay);
	buffer.writeI32(schedule.runningState);
	buffer.writeI64(schedule.startGuardTime);
	buffer.writeI64(schedule.endGuardTime);
	buffer.writeBool(schedule.manualBlock);
	buffer.writeBool(schedule.doNotDelete);
	stringCodec.write(schedule.crid, buffer);
	buffer.writeI32(schedule.totalEpisodeNum);
	i32ArrayCodec.write(schedule.finishedSeriesEpisodes, buffer);
	i32ArrayCodec.write(schedule.finishedSeriesRecordingIds, buffer);
	i32ArrayCodec.write(schedule.userCanceledSeriesEpisodes, buffer);
	i32ArrayCodec.write(schedule.seriesItemScheduleIds, buffer);
	buffer.writeI32(schedule.seriesEpisode);
	buffer.writeI32(schedule.masterScheduleId);
    }

    public Object read(Buffer buffer) {
	// Adding or moving a field means changing write, read and scan together, in the same position.
	RSchedule schedule = new RSchedule();
	schedule.id = buffer.readI32();
	schedule.type = buffer.readI32();
	schedule.conflicted = buffer.readI32();
	schedule.registerTime = buffer.readI64();
	schedule.program = (RProgram)programCodec.read(buffer);
	schedule.channelUri = (String)stringCodec.read(buffer);
	schedule.startTime = buffer.readI64();
	schedule.duration = buffer.readI64();
	schedule.repeatDay = buffer.readI32();
	schedule.runningState = buffer.readI32();
	schedule.startGuardTime = buffer.readI64();
	schedule.endGuardTime = buffer.readI64();
	schedule.manualBlock = buffer.readBool();
	schedule.doNotDelete = buffer.readBool();
	schedule.crid = (String)stringCodec.read(buffer);
	schedule.totalEpisodeNum = buffer.readI32();
	schedule.finishedSeriesEpisodes = (int[])i32ArrayCodec.read(buffer);
	schedule.finishedSeriesRecordingIds = (int[])i32ArrayCodec.read(buffer);
	schedule.userCanceledSeriesEpisodes = (int[])i32ArrayCodec.read(buffer);
	schedule.seriesItemScheduleIds = (int[])i32ArrayCodec.read(buffer);
	schedule.seriesEpisode = buffer.readI32();
	schedule.masterScheduleId = buffer.readI32();
	return schedule;
    }
}
