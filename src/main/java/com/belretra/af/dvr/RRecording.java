/*
 * Holds one recording's state, size, timing and schedule data as public fields, together with the
 * RRecChannel it came from and its program or programs. RRecordingCodec serializes these fields in
 * declaration order.
 */
package com.belretra.af.dvr;

import com.belretra.af.programmanager.RProgram;

import java.util.List;

public class RRecording {
	/**
	 * Encoded as a 16-bit value, read with readI16 and written with writeI16.
	 */
	public short state;
	public String uri;
	public RRecChannel channel;
	public RProgram program;
	/**
	 * Raw List. The codec treats it as a nullable list of RProgram, unlike the single program
	 * field, which has no null wrapper.
	 */
	public List programs;
	public long bytes;
	public long startTime;
	public long duration;
	public long endTime;
	public long expireTime;
	public long lastViewTime;
	public long recordingId;
	public boolean isRecordingComplete;
	public int recordingInCompleteReason;
	public int scheduleId;
	public long scheduleStartTime;
	public long scheduleDuration;
	public boolean manualBlock;
	public boolean doNotDelete;
	
	/**
	 * Leaves every field at its default. RRecordingCodec.read then fills the fields in declaration
	 * order.
	 */
	public RRecording() {}

    public RRecording(short state, String uri, RRecChannel channel, RProgram program, List programs, long bytes, long startTime, long duration, long endTime, long expireTime, long lastViewTime, long recordingId, boolean isRecordingComplete, int recordingInCompleteReason, int scheduleId, long scheduleStartTime, long scheduleDuration, boolean manualBlock, boolean doNotDelete) {
        this.state = state;
        this.uri = uri;
        this.channel = channel;
        this.program = program;
        this.programs = programs;
        this.bytes = bytes;
        this.startTime = startTime;
        this.duration = duration;
        this.endTime = endTime;
        this.expireTime = expireTime;
        this.lastViewTime = lastViewTime;
        this.recordingId = recordingId;
        this.isRecordingComplete = isRecordingComplete;
        this.recordingInCompleteReason = recordingInCompleteReason;
        this.scheduleId = scheduleId;
        this.scheduleStartTime = scheduleStartTime;
        this.scheduleDuration = scheduleDuration;
        this.manualBlock = manualBlock;
        this.doNotDelete = doNotDelete;
    }
}
