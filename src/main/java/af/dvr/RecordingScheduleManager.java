package af.dvr;

import af.epg.Program;

import com.belretra.af.dvr.RRecordingManager;
import com.belretra.af.dvr.RSchedule;
import com.belretra.af.dvr.RScheduleMonitor;
import com.belretra.af.dvr.RScheduleMonitorSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecordingScheduleManager{
	public static final int RUNNING_STATUS_NONE = 0;
	public static final int RUNNING_STATUS_WAITING = 1;
	public static final int RUNNING_STATUS_STARTED = 2;
	public static final int RUNNING_STATUS_FINISHED = 3;
	public static final int RUNNING_STATUS_PARTIAL_FINISHED = 4;
	public static final int RUNNING_STATUS_ERROR = 5;

	public static final int RECORD_TYPE_INSTANT = 1;
	public static final int RECORD_TYPE_TIMEBASED = 2;
	public static final int RECORD_TYPE_EVENTBASED = 3;
	public static final int RECORD_TYPE_SERIESBASED_MASTER = 4;
	public static final int RECORD_TYPE_SERIESBASED_ITEM = 5;

	public static final int SCHEDULE_ERROR_SCHEDULE_CONFLICT = 1;
	public static final int SCHEDULE_ERROR_RECORDING_MAX = 2;
	public static final int SCHEDULE_ERROR_NO_RESOURCE = 3;

	public static final int CONFLICT_NO_PROBLEM = 0;
	public static final int CONFLICT_OTHER_SCHEDULES = 1;
	public static final int CONFLICT_USER_SETTING = 2;
	public static final int CONFLICT_BROADCAST_CHANGE = 3;

	private RRecordingManager ropRecordingManager;

	private RecordingScheduleMonitorImpl scheduleMonitorImpl;
	private RecordingScheduleMonitor scheduleMonitor;

	protected RecordingScheduleManager(RRecordingManager ropRecordingManager){
		this.ropRecordingManager = ropRecordingManager;
		scheduleMonitorImpl = new RecordingScheduleMonitorImpl();
	}

	private class RecordingScheduleMonitorImpl implements RScheduleMonitor, Exportable{

		public Skeleton createSkeleton(){
			return new RScheduleMonitorSkel(this);
		}

		public void onRegisterSchedule(RSchedule rSchedule){
			if(scheduleMonitor != null){
				scheduleMonitor.onRegisterSchedule(new RecordingSchedule(rSchedule));
			}
		}
		
		public void onPrepareSchedule(RSchedule rSchedule, long startTime){
			if(scheduleMonitor != null){
				scheduleMonitor.onPrepareSchedule(new RecordingSchedule(rSchedule), startTime);
			}
		}
		
		public void onStartSchedule(RSchedule rSchedule, long time){
			if(scheduleMonitor != null){
				scheduleMonitor.onStartSchedule(new RecordingSchedule(rSchedule), time);
			}
		}
		
		public void onEndSchedule(RSchedule rSchedule, long time){
			if(scheduleMonitor != null){
				scheduleMonitor.onEndSchedule(new RecordingSchedule(rSchedule), time);
			}
		}
		
		public void onUpdateSchedule(RSchedule rSchedule){
			if(scheduleMonitor != null){
				scheduleMonitor.onUpdateSchedule(new RecordingSchedule(rSchedule));
			}
		}

		public void onScheduleFailed(RSchedule rSchedule, int reason, List rScheduleList){
			if(scheduleMonitor != null){
				RecordingSchedule[] conflictedSchedules = null;
				if(rScheduleList != null){
					int size = rScheduleList.size();
					conflictedSchedules = new RecordingSchedule[size];
					for(int i = 0; i < size; i++){
						conflictedSchedules[i] = new RecordingSchedule((RSchedule)rScheduleList.get(i));
					}
				}
				scheduleMonitor.onScheduleFailed(new RecordingSchedule(rSchedule), reason, conflictedSchedules);
			}
		}
	}

	/**
	* Set RecordingScheduleMonitor to acquire schedule events
	*/
	public void setRecordingScheduleMonitor(RecordingScheduleMonitor scheduleMonitor){
		this.scheduleMonitor = scheduleMonitor;
		ropRecordingManager.setRScheduleMonitor(this.scheduleMonitorImpl);
	}

	/**
	* Retrieve all schedules
	*/
	public RecordingSchedule[] getSchedules(){
		RecordingSchedule[] schedules = null;
		List rSchedues = ropRecordingManager.getSchedules();

		if(rSchedues.size() > 0){
			schedules = new RecordingSchedule[rSchedues.size()];
			for(int i=0; i<rSchedues.size(); i++){
				schedules[i] = new RecordingSchedule((RSchedule)rSchedues.get(i));
			}
		}

		return schedules;
	}

	/**
	* Add time based schedule
	* 
	* @param channelUri channel uri
	* @param startTime Unix time in milisecond.
	* @param duration duration in milisecond.
	* @param manualBlock If schedule has been registered manually, it must be set true.
	* @param repeatDay If the day of recording was specified by the user for repeat recording, it represents bitmap of day of week. Otherwise it will be set 0(zero).
	*/
	public RecordingSchedule addTimeBasedSchedule(String channelUri, long startTime, long duration, boolean manualBlock, int repeatDay){
		RSchedule rSchedule = ropRecordingManager.addTimeBasedSchedule(channelUri, startTime, duration, manualBlock, repeatDay);
		if(rSchedule != null){
			return new RecordingSchedule(rSchedule);
		}
		else{
			return null;
		}
	}

	/**
	* Add event based schedule
	* <p> Add episode based recording schedule </p>
	*/
	public RecordingSchedule addEventBasedSchedule(Program program){
		RSchedule rSchedule = ropRecordingManager.addEventBasedSchedule(program.getRemoteProgramObject());
		if(rSchedule != null){
			return new RecordingSchedule(rSchedule);
		}
		else{
			return null;
		}
	}

	/**
	* Add series based schedule
	* <p> Makes a series based schedule for the specified crid. </p>
	*/
	public RecordingSchedule addSeriesBasedSchedule(String crid){
		RSchedule rSchedule = ropRecordingManager.addSeriesBasedSchedule(crid);
		if(rSchedule != null){
			return new RecordingSchedule(rSchedule);
		}
		else{
			return null;
		}
	}

	/**
	* add series based schedule with the given program.
	*/
	public RecordingSchedule addSeriesBasedScheduleWithProgram(String crid, Program program){
		RSchedule rSchedule = ropRecordingManager.addSeriesBasedScheduleWithProgram(crid, program.getRemoteProgramObject());
		if(rSchedule != null){
			return new RecordingSchedule(rSchedule);
		}
		else{
			return null;
		}
	}

	/**
	* update schedule's information
	*/
	public boolean updateSchedule(RecordingSchedule r){
		return ropRecordingManager.updateSchedule(r.getRSchedule());
	}

	/**
	* remove schedules
	*/
	public boolean removeSchedules(RecordingSchedule[] schedules){
		if(schedules == null){
			return false;
		}
		List rScheduleList = new ArrayList();

		for(int i=0; i<schedules.length; i++){
			rScheduleList.add(schedules[i].getRSchedule());
		}

		return ropRecordingManager.removeSchedules(rScheduleList);
	}

	/**
	* remove schedule
	*/
	public boolean removeSchedule(RecordingSchedule schedule){
		return ropRecordingManager.removeSchedule(schedule.getId());
	}

	/**
	* get running state of schedule
	* 
	* @return int value of ScheduleRecording running state.
	*/
	public int getScheduleRunningState(int scheduleId){
		return ropRecordingManager.getScheduleRunningState(scheduleId);
	}

	/** 
	* Add User Data into schedule
	*/
	public void addScheduleUserData(int scheduleId, String key, String value){
		ropRecordingManager.addScheduleUserData(scheduleId, key, value);
	}

	/** 
	* Get the value of the key
	*/
	public String getScheduleUserData(int scheduleId, String key){
		return ropRecordingManager.getScheduleUserData(scheduleId, key);
	}

	/** 
	* Get all data of the schedule
	*/
	public Map<String, String> getAllScheduleUserData(int scheduleId){
		return ropRecordingManager.getAllScheduleUserData(scheduleId);
	}

	/** 
	* Remove user data of the key in the schedule
	*/
	public boolean removeScheduleUserData(int scheduleId, String key){
		return ropRecordingManager.removeScheduleUserData(scheduleId, key);
	}

	/** 
	* Remove all user data in the schedule
	*/
	public boolean removeAllScheduleUserData(int scheduleId){
		return ropRecordingManager.removeAllScheduleUserData(scheduleId);
	}
}
