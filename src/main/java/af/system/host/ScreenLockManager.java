package af.system.host;

import af.main.RopMain;
import af.util.RepeatDayOfWeek;

import android.util.Log;

import com.belretra.af.hostmgr.RScreenLockHandler;
import com.belretra.af.hostmgr.RScreenLockHandlerSkel;
import com.belretra.af.hostmgr.RScreenLockListener;
import com.belretra.af.hostmgr.RScreenLockListenerSkel;
import com.belretra.af.hostmgr.RScreenLockManager;
import com.belretra.af.hostmgr.RScreenLockSetting;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/**
 * <p>This class performs screen lock features : set or remove screen lock and get screen status. 
 *
 * <p>Screen lock is used to block unauthorized persons from accessing STB when they are 
 * unaccompanied. It is different than scram lock, which relates to access channel and program. When 
 * screen lock is activated, the STB screen will be blocked, making TV content inaccessible.
 */
public class ScreenLockManager {

    private static final String TAG = "[CL::ScreenLockManager]";

    /** Settings of screen lock start day, time and end time, and Screen lock preparing time */
    public static class Setting {

        private boolean on;
        private int startHour;
        private int startMinute;
        private int endHour;
        private int endMinute;
        private RepeatDayOfWeek repeat;
        private int prepareTime;

        public Setting(boolean on, int startHour, int startMinute, int endHour, int endMinute, RepeatDayOfWeek repeat) {
            this.on = on;
            this.startHour = startHour;
            this.startMinute = startMinute;
            this.endHour = endHour;
            this.endMinute = endMinute;
            this.repeat = repeat;
            // This constructor leaves the notification time at 0. Use the other constructor to set
            // it.
            this.prepareTime = 0;
        }

        public Setting(boolean on, int startHour, int startMinute, int endHour, int endMinute, RepeatDayOfWeek repeat, int prepareTime) {
            this.on = on;
            this.startHour = startHour;
            this.startMinute = startMinute;
            this.endHour = endHour;
            this.endMinute = endMinute;
            this.repeat = repeat;
            this.prepareTime = prepareTime;
        }

        /** 
         * return the screen lock on/off 
         */
        public boolean isOn() {
            return on;
        }

        /** 
         * <p>Return the screen lock start hour. 
         * 
         * <p>For example : if the screen lock starts at 2:50 the hour is 2.
         */
        public int getStartHour() {
            return startHour;
        }

        /** 
         * <p>Return the screen lock start minute. 
         * 
         * <p>For example : if the screen lock starts at 2:50 the minute is 50.
         */
        public int getStartMinute() {
            return startMinute;
        }

        /** 
         * <p>Return the screen lock end hour. 
         * 
         * <p>For example : if the screen lock ends at 2:50 the hour is 2.
         */
        public int getEndHour() {
            return endHour;
        }

        /** 
         * <p>Return the screen lock end minute.
         *
         * <p>For example : if the screen lock ends at 2:50 the minute is 50.
         */
        public int getEndMinute() {
            return endMinute;
        }

        /**
         * <p>Return the screen lock repeat option, the week days on which the screen lock will be repeated.
         */
        public RepeatDayOfWeek getRepeat() {
            return repeat;
        }

        /** 
         * <p>Return the notification time before the screen lock starts.
         */
        public int getPrepareTime() {
            return prepareTime;
        }


        /** 
         * <p> Set screenlock on/off. On is screenlock enabled. Off is screenlock disabled.
         *
         * @param on boolean for screenlock on/off.
         */
        public void setOn(boolean on) {
            this.on = on;
        }

        /**
         * <p> Set screenlock start hour. 
         *
         * @param startHour start hour of screenlock.
         */
        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        /**
         * <p> Set screenlock start minute. 
         *
         * @param startMinute start minute of screenlock.
         */
        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        /**
         * <p> Set screenlock end hour. 
         *
         * @param endHour end hour of screenlock.
         */
        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        /**
         * <p> Set screenlock end minute. 
         *
         * @param endMinute end minute of screenlock.
         */
        public void setEndMinute(int endMinute) {
            this.endMinute = endMinute;
        }

        /**
         * <p> The repeat option of screen lock. 
         *
         * @param repeat repeat option of screenlock.
         */
        public void setRepeat(RepeatDayOfWeek repeat) {
            this.repeat = repeat;
        }

        /**
         * <p> The notification time before screen lock starts. 
         *
         * @param prepareTime notification time of Screen lock.
         */
        public void setPrepareTime(int prepareTime) {
            this.prepareTime = prepareTime;
        }
    }

    public interface Listener {
        /** Notify that current state has been changed
         *
         * @param on Change value of the screen lock status (on or off)
         */
        public void onStateChange(boolean on);
    }

    /**
     * Application handler for screen lock events.
     */
    public interface Handler {
        /** It will be triggered automatically when screen is locked
         * */
        public void onLock();

        /** It will be triggered automatically when screen is unlocked
         * */
        public void onUnlock();

        /** It will be called when screen will be locked.
         * */
        public void onPrepare();

        /** <p> A handler for use to unlock the screen by entering pin number.
         * 
         * @return Status of the screen lock (on or off) after the unlock function was called.
         * */
        public boolean onUnlock(String pin);
    }

    private static ScreenLockManager instance = null;

    private RScreenLockManager ropScreenLockManager;

    /** Appliction can register only one handler and one listener.
     * */
    private Handler appHandler;
    private Listener appListener;
    private RopScreenLockHandlerImpl ropHandler;
    private RopScreenLockListenerImpl ropListener;

    /**
     * @return a ScreenLockManager object.
     */
    public static synchronized ScreenLockManager getInstance() {
        // Lazy creation under the class lock, so only one instance exists per process, and it is
        // shared by every caller.
        if (instance == null) {
            instance = new ScreenLockManager();
        }

        return instance;
    }

    private ScreenLockManager() {
        // The remote manager is looked up by name once, for the lifetime of the singleton. It may
        // be null, which is why the setting and start methods check it.
        ropScreenLockManager = (RScreenLockManager) RopMain.getObject("RScreenLockManager");
    }

    /**
     * <p> Application should call this method to be able to get Screen lock events.
     *
     * <p> Application can register only one handler and one listener.
     */
    public void startScreenLockManager() {
        // When the remote manager is missing, nothing is started and no error is reported.
        if (ropScreenLockManager != null) {
            ropScreenLockManager.start();
        }
    }

    /**
     * <p>Register the application screen lock handler interface. 
     * The handler will be called when screen will be locked. Application has a chance to alert or prepare for locking state. 
     * 
     * <p> Application can register only one handler.
     *
     * @param handler Handler object to be registered
     */
    public void setScreenLockHandler(Handler handler) {
        appHandler = handler;
        // The bridge object is created and registered with the remote manager only on the first
        // call. Later calls just replace appHandler, which the bridge reads on every callback, so
        // events go to the most recently set handler.
        if (ropHandler == null) {
            ropHandler = new RopScreenLockHandlerImpl();
            ropScreenLockManager.setScreenLockHandler(ropHandler);
        }
    }

    /**
     * <p>Register the listener interface for screen lock state change event.
     *
     * <p> Application can register only one listener.
     *
     * @param listener object to be registered.
     */
    public void setScreenLockListener(Listener listener) {
        appListener = listener;
        // Same rule as the handler: the listener bridge is added to the remote manager once, and
        // later calls only swap the target in appListener.
        if (ropListener == null) {
            ropListener = new RopScreenLockListenerImpl();
            ropScreenLockManager.addScreenLockListener(ropListener);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Only the listener bridge is removed here, and only if one was ever added by
        // setScreenLockListener.
        if (ropListener != null) {
            ropScreenLockManager.removeScreenLockListener(ropListener);
        }
    }

    /**
     * <p>Return the entire screen lock stored settings of the STB.
     * @return current Setting object.
     */
    public Setting getScreenLockSetting() {
        // Returns null instead of a Setting when the remote manager could not be obtained, so
        // callers must check the result.
        if (ropScreenLockManager != null) {
            RScreenLockSetting ropScreenLock = ropScreenLockManager.getScreenLockSetting();
            // The raw repeat value is wrapped in a RepeatDayOfWeek, and preNotifyTime becomes
            // prepareTime. This is the reverse of the mapping done in setScreenLockSetting.
            return new Setting(ropScreenLock.on, ropScreenLock.startHour, ropScreenLock.startMinute, ropScreenLock.endHour, ropScreenLock.endMinute,
                    new RepeatDayOfWeek(ropScreenLock.repeat), ropScreenLock.preNotifyTime);
        } else {
            return null;
        }
    }

    /**
     * <p>Set whole screen lock option information at once. 
     * 
     * @param set Setting object with all parameters filled.
     * @exception IllegalArgumentException when the lock is on and startTime and endTime are same.
     */
    public void setScreenLockSetting(Setting set) {
        // This check runs before the remote-object check, so an invalid setting throws even when
        // no remote manager exists. Only identical times are rejected, and only while the lock is
        // on. For example, on with 22:00 to 22:00 throws, while off with 22:00 to 22:00 is passed
        // through. A start later than the end, such as 22:00 to 06:00, is not rejected here.
        if (set.isOn() && set.getStartHour() == set.getEndHour() && set.getStartMinute() == set.getEndMinute()) {
            throw new IllegalArgumentException("Start time and end time can not be the same!");
        }

        // Without a remote manager the setting is silently dropped and no exception is thrown.
        if (ropScreenLockManager != null) {
            // The repeat value must not be null, because getValue() is called on it. prepareTime
            // is sent as the remote preNotifyTime field.
            RScreenLockSetting ropSetting = new RScreenLockSetting(set.isOn(), set.getStartHour(), set.getStartMinute(), set.getEndHour(), set.getEndMinute(),
                    set.getRepeat().getValue(), set.getPrepareTime());
            ropScreenLockManager.setScreenLockSetting(ropSetting);
        }
    }

    public void lock() {
        Log.v(TAG, "lock()");
        ropScreenLockManager.lock();
    }

    public void unlock() {
        Log.v(TAG, "unlock()");
        ropScreenLockManager.unlock();
    }

    public boolean unlock(String pin) {
        boolean result;
        Log.v(TAG, "lock() password");
        result = ropScreenLockManager.unlockWithPin(pin);
        Log.v(TAG, "unlock() result is " + result);

        return result;
    }

    public boolean isLocked() {
        // Queries the remote manager on each call; no lock state is cached here.
        return ropScreenLockManager.isLocked();
    }

    public void setLockState(boolean on) {
        ropScreenLockManager.setLockState(on);
    }

    private class RopScreenLockHandlerImpl implements Exportable, RScreenLockHandler {

        @Override
        public void onPreNotify() {
            // The remote pre-notify event maps to onPrepare, which fires before the lock starts,
            // by the configured prepare time.
            appHandler.onPrepare();
        }

        @Override
        public void onLock() {
            appHandler.onLock();
        }

        @Override
        public void onUnlock() {
            appHandler.onUnlock();
        }

        @Override
        public boolean onUnlockWithPin(String password) {
            // The application's answer is returned to the remote side as the result of the PIN
            // unlock.
            return appHandler.onUnlock(password);
        }

        @Override
        public Skeleton createSkeleton() {
            // Builds the skeleton that wraps this object, so the remote manager can call back into
            // it.
            return new RScreenLockHandlerSkel(this);
        }
    }

    private class RopScreenLockListenerImpl implements Exportable, RScreenLockListener {

        @Override
        public void onStateChange(boolean on) {
            // Forwards to the listener that was set most recently, read at the time of the event.
            appListener.onStateChange(on);
        }

        @Override
        public Skeleton createSkeleton() {
            return new RScreenLockListenerSkel(this);
        }
    }
}
