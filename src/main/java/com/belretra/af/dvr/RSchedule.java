/*
 * Plain data record for one recording schedule, which RScheduleCodec reads and writes field by
 * field.
 */
package com.belretra.af.dvr;

import com.belretra.af.programmanager.RProgram;

public class RSchedule {
    public int id;
    public int type;
    public int conflicted;
    /**
     * registerTime, startTime, duration and both guard times are 64-bit values on the wire.
     */
    public long registerTime;
    public RProgram program;
    public String channelUri;
    public long startTime;
    public long duration;
    public int repeatDay;
    public int runningState;
    public long startGuardTime;
    public long endGuardTime;
    public boolean manualBlock;
    public boolean doNotDelete;
    public String crid;
    public int totalEpisodeNum;
    /**
     * finishedSeriesEpisodes through seriesItemScheduleIds travel as int arrays through
     * I32ArrayCodec.
     */
    public int[] finishedSeriesEpisodes;
    public int[] finishedSeriesRecordingIds;
    public int[] userCanceledSeriesEpisodes;
    public int[] seriesItemScheduleIds;
    public int seriesEpisode;
    public int masterScheduleId;

    /**
     * Assigns each of the 22 fields directly. The program and the four int arrays are stored by
     * reference, so later changes to the caller's arrays show through.
     */
    public RSchedule(int id, int type, int conflicted, long registerTime, RProgram program, String channelUri, long startTime, long duration, int repeatDay, int runningState, long startGuardTime, long endGuardTime, boolean manualBlock, boolean doNotDelete, String crid, int totalEpisodeNum, int[] finishedSeriesEpisodes, int[] finishedSeriesRecordingIds, int[] userCanceledSeriesEpisodes, int[] seriesItemScheduleIds, int seriesEpisode, int masterScheduleId) {
	this.id = id;
	this.type = type;
	this.conflicted = conflicted;
	this.registerTime = registerTime;
	this.program = program;
	this.channelUri = channelUri;
	this.startTime = startTime;
	this.duration = duration;
	this.repeatDay = repeatDay;
	this.runningState = runningState;
	this.startGuardTime = startGuardTime;
	this.endGuardTime = endGuardTime;
	this.manualBlock = manualBlock;
	this.doNotDelete = doNotDelete;
	this.crid = crid;
	this.totalEpisodeNum = totalEpisodeNum;
	this.finishedSeriesEpisodes = finishedSeriesEpisodes;
	this.finishedSeriesRecordingIds = finishedSeriesRecordingIds;
	this.userCanceledSeriesEpisodes = userCanceledSeriesEpisodes;
	this.seriesItemScheduleIds = seriesItemScheduleIds;
	this.seriesEpisode = seriesEpisode;
	this.masterScheduleId = masterScheduleId;
    }

    /**
     * Leaves every field at its Java default (0, false, null). RScheduleCodec.read creates
     * schedules this way and then fills every field in wire order.
     */
    public RSchedule() {
    }
}
