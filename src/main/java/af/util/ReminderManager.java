package af.util;

import af.epg.Program;
import af.main.RopMain;

import com.belretra.af.programmanager.RProgram;
import com.belretra.af.scheduler.RReminderItem;
import com.belretra.af.scheduler.RReminderItemCallback;
import com.belretra.af.scheduler.RReminderItemCallbackSkel;
import com.belretra.af.scheduler.RReminderManager;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <b>ReminderManager</b> wraps the ROP reminder manager.
 * application can program reminders using this class.
 * @see ReminderItem
 * @see ReminderEventListener
 */
public class ReminderManager {

    public static final int REMINDER_TYPE_TIMEBASED = 1; // constant value for time based reminder
    public static final int REMINDER_TYPE_EVENTBASED = 2; // constant value for event based reminder
    
    /**
     * instance of ROP reminder manager
     */
    private RReminderManager mRopReminderManager = (RReminderManager) RopMain.getObject("RReminderManager");
    
    /**
     * instance of application's EventListener
     */
    private ReminderEventListener mEventListener;

    /**
     * this is callback object in ROP.
     * it will receive four kinds of events. onStart/onEnd/onPre/onPost.
     */
    private RReminderItemCallbackImpl mRReminderItemCallbackImpl = new RReminderItemCallbackImpl();

    /**
     * Sets Reminder event listener.
     * If set this with null, it will stop sending events.
     * @param listener
     */
    public void setReminderEventListener(ReminderEventListener listener) {
        // Null unregisters the ROP callback and clears the listener. Each callback method also
        // checks for a null listener, so an event with no listener set is dropped.
        if (listener == null) {
            mRopReminderManager.setRReminderCallback(null);
            mEventListener = null;
        } else {
            // The same callback instance is registered every time, so replacing a listener only
            // swaps which one receives events.
            mRopReminderManager.setRReminderCallback(mRReminderItemCallbackImpl);
            mEventListener = listener;
        }
    }

    /**
     * Sets post notify time.
     * @param postNotify
     */
    public void setPostNotifyTimeReminder(long postNotify) {
        mRopReminderManager.setPostNotifyTimeReminder(postNotify);
    }

    /**
     * Sets pre notify time.
     * @param preNotify
     */
    public void setPreNotifyTimeReminder(long preNotify) {
        mRopReminderManager.setPreNotifyTimeReminder(preNotify);
    }

    /**
     * Adds new time based reminder.
     *
     *@param channelUri  unique channel uri
     *@param startTime  reminder's start time
     *@param duration  reminder's duration
     *@param repeat  repeat or not
     *@param repeatDay  repeat day
     */
    public ReminderItem addTimeBasedReminder(String channelUri, long startTime, long duration, boolean repeat, int repeatDay) {
        // A null from ROP is passed through as null, so callers must check the result.
        RReminderItem item = mRopReminderManager.addTimeBasedReminder(channelUri, startTime, duration, repeat, repeatDay);
        if (item == null) {
            return null;
        }
        return new ReminderItem(item);
    }

    /**
     * Adds new event based reminder.
     * @param program  unique program object.
     */
    public ReminderItem addEventBasedReminder(Program program) {
        // The program must not be null, because it is dereferenced before ROP is called.
        RProgram rProgram = program.getRemoteProgramObject();
        RReminderItem item = mRopReminderManager.addEventBasedReminder(rProgram);
        if (item == null) {
            return null;
        }
        return new ReminderItem(item);
    }

    /**
     * Remove reminders
     * @param ids  array of reminders' unique ID.
     */
    public boolean removeReminders(int[] ids) {
        return mRopReminderManager.removeReminders(ids);
    }

    /**
     * Remove a reminder
     * @param id  reminder's unique ID.
     */
    public boolean removeReminder(int id) {
        return mRopReminderManager.removeReminder(id);
    }

    /**
     * returns specified reminder.
     */
    public ReminderItem getReminder(int id) {
        RReminderItem item = mRopReminderManager.getReminder(id);
        if (item == null) {
            return null;
        }

        return new ReminderItem(item);
    }

    /**
     * returns all reminder list.
     */
    public ArrayList<ReminderItem> getReminders() {
        List<RReminderItem> list = mRopReminderManager.getReminders();
        // Both a null and an empty list from ROP give null, not an empty list, so callers must
        // check for null to detect "no reminders".
        if (list == null || list.size() < 1) {
            return null;
        }

        int size = list.size();
        ArrayList<ReminderItem> alist = new ArrayList<ReminderItem>(size);

        Iterator<RReminderItem> it = list.iterator();
        while (it.hasNext()) {
            // Every call builds new ReminderItem wrappers, so items from two calls are never the
            // same object.
            alist.add(new ReminderItem(it.next()));
        }

        return alist;
    }

    /**
     *
     * this is a callback class which sent from ROP to application.
     *
     */
    private class RReminderItemCallbackImpl implements Exportable, RReminderItemCallback {
        public Skeleton createSkeleton() {
            return new RReminderItemCallbackSkel(this);
        }

        public void onStartSchedule(RReminderItem item, long systemTime) {
            if (mEventListener == null) {
                return;
            }
            // Each event gets a fresh ReminderItem around the ROP item.
            mEventListener.onStartReminder(new ReminderItem(item), systemTime);
        }

        public void onEndSchedule(RReminderItem item, long systemTime) {
            if (mEventListener == null) {
                return;
            }
            mEventListener.onEndReminder(new ReminderItem(item), systemTime);
        }

        public void onPreSchedule(RReminderItem item, long systemTime) {
            if (mEventListener == null) {
                return;
            }
            mEventListener.onPreReminder(new ReminderItem(item), systemTime);
        }

        public void onPostSchedule(RReminderItem item, long systemTime) {
            if (mEventListener == null) {
                return;
            }
            mEventListener.onPostReminder(new ReminderItem(item), systemTime);
        }
    }
}
