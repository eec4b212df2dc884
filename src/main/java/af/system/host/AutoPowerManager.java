package af.system.host;

import af.main.RopMain;
import af.util.RepeatDayOfWeek;

import android.util.Log;

import com.belretra.af.hostmgr.RAutoPowerHandler;
import com.belretra.af.hostmgr.RAutoPowerHandlerSkel;
import com.belretra.af.hostmgr.RAutoPowerManager;
import com.belretra.af.hostmgr.RAutoPowerSetting;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/**
 * Provides functions to set and get the automatic on/off setting.
 * It has a single instance for a Host.
 * 
 * 
 */
public class AutoPowerManager {
	private static final String TAG = "CL::AutoPowerManager";

	private static AutoPowerManager instance;

	/**
	 * Gets the AutoPowerManager instance for this Host.
	 * 
	 * @return the AutoPowerManager instance
	 */
	public static synchronized AutoPowerManager getInstance() {
		if (instance == null) {
			instance = new AutoPowerManager();
		}
		return instance;
	}

	private RAutoPowerManager ropAutoPowerManager = null;

	private AutoPowerManager() {
		ropAutoPowerManager = (RAutoPowerManager)RopMain.getObject("RAutoPowerManager");
	}

	/**
	 * AutoPowerManager calls AutoPowerHandler methods when a scheduled action (AutoOn or AutoOff) is executed.
	 * 
	 * 
	 */
	public static interface Handler {
		/**
		 * A scheduled AutoOn has occurred. If it wasn't in a standby mode, it may be ignored.
		 */
		void onPowerOn();

		/**
		 * A scheduled AutoOff has occurred. If it wasn't in an active mode, it may be ignored.
		 */
		void onPowerOff();
	};

	/**
	 * Class to store the setting value for automatic on/off setting.
	 * 
	 * 
	 */
	public static class Setting {
		private boolean autoOn;
		private boolean autoOff;
		private int onHour;
		private int onMinute;
		private int offHour;
		private int offMinute;
		private RepeatDayOfWeek repeatOn;
		private RepeatDayOfWeek repeatOff;

		// constructor
		public Setting(boolean autoOn, boolean autoOff,
				int onHour, int onMinute, int offHour, int offMinute,
				RepeatDayOfWeek repeatOn, RepeatDayOfWeek repeatOff) {
			this.autoOn = autoOn;
			this.autoOff = autoOff;
			this.onHour = onHour;
			this.onMinute = onMinute;
			this.offHour = offHour;
			this.offMinute = offMinute;
			this.repeatOn = repeatOn;
			this.repeatOff = repeatOff;
		}

		/**
		 * Gets the on event status.
		 * 
		 * @return true : on set, false : off set
		 */
		public boolean isAutoOn() {
			return autoOn;
		}

		/**
		 * Gets the off event status.
		 * 
		 * @return true : on set, false : off set
		 */
		public boolean isAutoOff() {
			return autoOff;
		}

		/**
		 * Gets the hours of the on event time.
		 * 
		 * @return the hours of the on event time
		 */
		public int getOnHour() {
			return onHour;
		}

		/**
		 * Gets the minutes of the on event time.
		 * 
		 * @return the minutes of the on event time
		 */
		public int getOnMinute() {
			return onMinute;
		}

		/**
		 * Gets the hours of the off event time.
		 * 
		 * @return the hours of the off event time
		 */
		public int getOffHour() {
			return offHour;
		}

		/**
		 * Gets the minutes of the off event time.
		 * 
		 * @return the minutes of the off event time
		 */
		public int getOffMinute() {
			return offMinute;
		}

		/**
		 * Gets the on event repeat setting. Weekly repeat bit flag being set
		 * means weekly repeat occurs on each of the corresponding dates of week
		 * 
		 * @return the on event repeat setting
		 */
		public RepeatDayOfWeek getRepeatOn() {
			return repeatOn;
		}

		/**
		 * Gets the off event repeat setting. Weekly repeat bit flag being set
		 * means weekly repeat occurs on each of the corresponding dates of week
		 * 
		 * @return the off event repeat setting
		 */
		public RepeatDayOfWeek getRepeatOff() {
			return repeatOff;
		}

		/**
		 * Sets the on event status. When set is set, on event is executed
		 * periodically by the setting value
		 * 
		 * @param autoOn
		 *            : true : on set, false : off set
		 */
		public void setAutoOn(boolean autoOn) {
			this.autoOn = autoOn;
		}

		/**
		 * Sets the off event status. When set is set, off event is executed
		 * periodically by the setting value
		 * 
		 * @param autoOff
		 *            : true : on set, false : off set
		 */
		public void setAutoOff(boolean autoOff) {
			this.autoOff = autoOff;
		}

		/**
		 * Sets the hours of the on event time.
		 * 
		 * @param onHour
		 *            the hours of the on event time
		 */
		public void setOnHour(int onHour) {
			this.onHour = onHour;
		}

		/**
		 * Sets the minutes of the on event time.
		 * 
		 * @param onMinute
		 *            the minutes of the on event time
		 */
		public void setOnMinute(int onMinute) {
			this.onMinute = onMinute;
		}

		/**
		 * Sets the hours of the off event time.
		 * 
		 * @param offHour
		 *            the hours of the off event time
		 */
		public void setOffHour(int offHour) {
			this.offHour = offHour;
		}

		/**
		 * Sets the minutes of the off event time.
		 * 
		 * @param offMinute
		 *            the minutes of the off event time
		 */
		public void setOffMinute(int offMinute) {
			this.offMinute = offMinute;
		}

		/**
		 * Sets the on event repeat setting. Weekly repeat bit flag being set
		 * means weekly repeat occurs on each of the corresponding dates of week
		 * 
		 * @param repeatOn
		 *            the on event repeat setting
		 */
		public void setRepeatOn(RepeatDayOfWeek repeatOn) {
			this.repeatOn = repeatOn;
		}

		/**
		 * Sets the off event repeat setting. Weekly repeat bit flag being set
		 * means weekly repeat occurs on each of the corresponding dates of week
		 * 
		 * @param repeatOff
		 *            the off event repeat setting
		 */
		public void setRepeatOff(RepeatDayOfWeek repeatOff) {
			this.repeatOff = repeatOff;
		}
	}

	/**
	 * Defines an object with AutoPowerHandler methods which can be called by
	 * the AutoPowerManager instance when a scheduled action (AutoOn or AutoOff)
	 * is executed.
	 * 
	 * @param autoPowerHandler
	 *            an object with AutoPowerHandler methods
	 */
	public void setAutoPowerHandler(Handler autoPowerHandler) {
		Log.v(TAG, "setAutoPowerHandler() handler=" + autoPowerHandler);
		mHandler = autoPowerHandler;

		if (mRopHandler == null) {
			mRopHandler = new RopAutoPowerHandlerImpl();
			ropAutoPowerManager.setAutoPowerHandler(mRopHandler);
		}
	}

	/**
	 * Sets the AutoOn/AutoOff information for repeatitive on/off setting.
	 * 
	 * @param setting
	 *            the user settings.
	 */
	public void setAutoPowerSetting(Setting setting) {
		RAutoPowerSetting ropSetting = new RAutoPowerSetting();
		ropSetting.on = setting.isAutoOn();
		ropSetting.off = setting.isAutoOff();

		ropSetting.startHour = setting.getOnHour();
		ropSetting.startMinute = setting.getOnMinute();

		ropSetting.endHour = setting.getOffHour();
		ropSetting.endMinute = setting.getOffMinute();

		ropSetting.onRepeat = setting.getRepeatOn().getValue();
		ropSetting.offRepeat = setting.getRepeatOff().getValue();

		ropAutoPowerManager.setAutoPowerSetting(ropSetting);
	}

	/**
	 * Gets the currently set values for AutoOn/AutoOff.
	 * 
	 * @return the current AutoOn/AutoOff setting of the Host.
	 */
	public Setting getAutoPowerSetting() {
		RAutoPowerSetting ropSetting = ropAutoPowerManager.getAutoPowerSetting();
		RepeatDayOfWeek onRepeat = new RepeatDayOfWeek(ropSetting.onRepeat);
		RepeatDayOfWeek offRepeat = new RepeatDayOfWeek(ropSetting.offRepeat);

		return new Setting(ropSetting.on, ropSetting.off, ropSetting.startHour,
				ropSetting.startMinute, ropSetting.endHour,
				ropSetting.endMinute, onRepeat, offRepeat);

	}

	private Handler mHandler;
	private RopAutoPowerHandlerImpl mRopHandler;

	private class RopAutoPowerHandlerImpl implements Exportable, RAutoPowerHandler {

		public RopAutoPowerHandlerImpl() {
		}

		@Override
		public void onPowerOn() {
			Log.v(TAG, "RopAutoPowerHandlerImpl::onPowerOn() mHandler=" + mHandler);
			if (mHandler != null) {
				mHandler.onPowerOn();
			}
		}

		@Override
		public void onPowerOff() {
			Log.v(TAG, "RopAutoPowerHandlerImpl::onPowerOff() mHandler=" + mHandler);
			if (mHandler != null) {
				mHandler.onPowerOff();
			}
		}

		@Override
		public Skeleton createSkeleton() {
			return new RAutoPowerHandlerSkel(this);
		}
	}
}
