/*
 * Presents a recording schedule taken from an RSchedule through read-only getters. The constructor
 * copies each field of the given RSchedule once, wraps its program in a new Program, and keeps the
 * RSchedule itself for getRSchedule. Scalar values are a snapshot of the moment of construction,
 * while the four int arrays are shared by reference with the source record.
 */
package af.dvr;

import af.epg.Program;

import com.belretra.af.dvr.RSchedule;

public class RecordingSchedule{
	private int id;
	private int type;
	private int conflicted;
	private long registerTime;
	private Program program;
	private String channelUri;
	private long startTime;
	private long duration;
	private int repeatDay;
	private int runningState;
	private long startGuardTime;
	private long endGuardTime;
	private boolean manualBlock;

	private boolean doNotDelete;
	private String crid;
	private int totalEpisodeNum;
	private int[] finishedSeriesEpisodes;
	private int[] finishedSeriesRecordingIds;
	private int[] userCanceledSeriesEpisodes;
	private int[] seriesItemScheduleIds;
	private int seriesEpisode;
	private int masterScheduleId;

	/**
	 * Kept only so getRSchedule can hand back the record this object was built from.
	 */
	private RSchedule rSchedule;

    /**
     * Reads the fields of rSchedule directly, so a null argument passes the first assignment and
     * then throws NullPointerException at the id read.
     */
    public RecordingSchedule(RSchedule rSchedule) {
		this.rSchedule = rSchedule;
		this.id = rSchedule.id;
		this.type = rSchedule.type;
		this.conflicted = rSchedule.conflicted;
		this.registerTime = rSchedule.registerTime;
		this.program = new Program(rSchedule.program);
		this.channelUri = rSchedule.channelUri;
		this.startTime = rSchedule.startTime;
		this.duration = rSchedule.duration;
		this.repeatDay = rSchedule.repeatDay;
		this.runningState = rSchedule.runningState;
		this.startGuardTime = rSchedule.startGuardTime;
		this.endGuardTime = rSchedule.endGuardTime;
		this.manualBlock = rSchedule.manualBlock;
		this.doNotDelete = rSchedule.doNotDelete;
		this.crid = rSchedule.crid;
		this.totalEpisodeNum = rSchedule.totalEpisodeNum;
		this.seriesEpisode = rSchedule.seriesEpisode;
		this.masterScheduleId = rSchedule.masterScheduleId;
		// These four assignments share the array objects rather than copying them, so a change
		// made through one of the array getters also shows in the RSchedule and in any other
		// holder of that array.
		this.finishedSeriesEpisodes = rSchedule.finishedSeriesEpisodes;
		this.finishedSeriesRecordingIds = rSchedule.finishedSeriesRecordingIds;
		this.userCanceledSeriesEpisodes = rSchedule.userCanceledSeriesEpisodes;
		this.seriesItemScheduleIds = rSchedule.seriesItemScheduleIds;
	}

	/**
	 * Protected, so only code in af.dvr and subclasses can reach the source record.
	 */
	protected RSchedule getRSchedule() {
		return rSchedule;
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public int getConflicted() {
		return conflicted;
	}

	public long getRegisterTime() {
		return registerTime;
	}

	public Program getProgram() {
		return program;
	}

	public String getChannelUri() {
		return channelUri;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getDuration() {
		return duration;
	}

	public int getRepeatDay() {
		return repeatDay;
	}

	public int getRunningState() {
		return runningState;
	}

	public long getStartGuardTime() {
		return startGuardTime;
	}

	public long getEndGuardTime() {
		return endGuardTime;
	}

	public boolean isManualBlock() {
		return manualBlock;
	}

	public boolean isDoNotDelete() {
		return doNotDelete;
	}

	public String getCrid() {
		return crid;
	}

	public int getTotalEpisodeNum() {
		return totalEpisodeNum;
	}

	/**
	 * Returns the shared array itself, not a copy; the same holds for the three array getters
	 * below.
	 */
	public int[] getFinishedSeriesEpisodes() {
		return finishedSeriesEpisodes;
	}

	public int[] getFinishedSeriesRecordingIds() {
		return finishedSeriesRecordingIds;
	}

	public int[] getUserCanceledSeriesEpisodes() {
		return userCanceledSeriesEpisodes;
	}

	public int[] getSeriesItemScheduleIds() {
		return seriesItemScheduleIds;
	}

	public int getSeriesEpisode() {
		return seriesEpisode;
	}

	public int getMasterScheduleId() {
		return masterScheduleId;
	}
}
