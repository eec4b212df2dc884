// Stands in for the box's "RReminderManager": reminders kept in memory, told to the callback at their pre, start, end and post times.
package tvcore;

import com.belretra.af.programmanager.RProgram;
import com.belretra.af.scheduler.RReminderItem;
import com.belretra.af.scheduler.RReminderItemCallback;
import com.belretra.af.scheduler.RReminderManager;
import com.belretra.af.scheduler.RReminderManagerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReminderManagerImpl implements RReminderManager, Exportable {
    private final Map<Integer, RReminderItem> reminders = new LinkedHashMap<Integer, RReminderItem>();
    private final List<RReminderItemCallback> callback = new ArrayList<RReminderItemCallback>();
    private int lastId;
    private long preNotify;
    private long postNotify;

    public Skeleton createSkeleton() {
        return new RReminderManagerSkel(this);
    }

    public void setRReminderCallback(RReminderItemCallback callback) {
        RecordingManagerImpl.set(this.callback, callback);
    }

    public synchronized void setPreNotifyTimeReminder(long milli) {
        preNotify = milli;
    }

    public synchronized void setPostNotifyTimeReminder(long milli) {
        postNotify = milli;
    }

    private RReminderItem add(int type, RProgram program, int repeatDay) {
        RReminderItem item = new RReminderItem(0, type, ScheduleClock.now(), program, program.channelUri,
                program.startTime, program.duration, repeatDay);
        long pre, post;
        synchronized (this) {
            item.id = ++lastId;
            reminders.put(item.id, item);
            pre = preNotify;
            post = postNotify;
        }
        ScheduleClock.preStartEndPost(item.startTime, item.duration, pre, post, () -> getReminder(item.id) == item,
                () -> TvCore.tell(callback, c -> c.onPreSchedule(item, ScheduleClock.now())),
                () -> TvCore.tell(callback, c -> c.onStartSchedule(item, ScheduleClock.now())),
                () -> TvCore.tell(callback, c -> c.onEndSchedule(item, ScheduleClock.now())),
                () -> TvCore.tell(callback, c -> c.onPostSchedule(item, ScheduleClock.now())));
        return item;
    }

    public RReminderItem addTimeBasedReminder(String channelUri, long startTime, long duration, boolean persist, int repeatDay) {
        return add(REMINDER_TYPE_TIMEBASED, RecordingManagerImpl.program(channelUri, startTime, duration, null), repeatDay);
    }

    public RReminderItem addEventBasedReminder(RProgram program) {
        return add(REMINDER_TYPE_EVENTBASED, program, 0);
    }

    public synchronized boolean removeReminder(int id) {
        return reminders.remove(id) != null;
    }

    public boolean removeReminders(int[] ids) {
        boolean all = ids != null;
        for (int i = 0; all && i < ids.length; i++) {
            all &= removeReminder(ids[i]);
        }
        return all;
    }

    public synchronized RReminderItem getReminder(int id) {
        return reminders.get(id);
    }

    public synchronized List getReminders() {
        return new ArrayList(reminders.values());
    }
}
