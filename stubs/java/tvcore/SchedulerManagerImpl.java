// Stands in for the box's "RopRSchedulerManagerImpl": named schedulers whose items are told to the callback when their times come.
package tvcore;

import com.belretra.af.scheduler.RScheduleItem;
import com.belretra.af.scheduler.RScheduleItemCallback;
import com.belretra.af.scheduler.RScheduler;
import com.belretra.af.scheduler.RSchedulerManager;
import com.belretra.af.scheduler.RSchedulerManagerSkel;
import com.belretra.af.scheduler.RSchedulerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchedulerManagerImpl implements RSchedulerManager, Exportable {
    private final Map<String, Scheduler> schedulers = new HashMap<String, Scheduler>();

    public Skeleton createSkeleton() {
        return new RSchedulerManagerSkel(this);
    }

    public synchronized RScheduler getScheduler(String name) {
        return schedulers.computeIfAbsent(name, n -> new Scheduler());
    }

    static class Scheduler implements RScheduler, Exportable {
        private final Map<Integer, RScheduleItem> items = new LinkedHashMap<Integer, RScheduleItem>();
        private final List<RScheduleItemCallback> callback = new ArrayList<RScheduleItemCallback>();
        private int lastId;
        private boolean invokeEvents;

        public Skeleton createSkeleton() {
            return new RSchedulerSkel(this);
        }

        private void put(RScheduleItem item, int id) {
            item.id = id;
            synchronized (this) {
                items.put(id, item);
            }
            ScheduleClock.preStartEndPost(item.startTime, item.duration, item.preTime, item.postTime, () -> tells(item),
                    () -> TvCore.tell(callback, c -> c.onPreSchedule(item, ScheduleClock.now())),
                    () -> TvCore.tell(callback, c -> c.onStartSchedule(item, ScheduleClock.now())),
                    () -> TvCore.tell(callback, c -> c.onEndSchedule(item, ScheduleClock.now())),
                    () -> TvCore.tell(callback, c -> c.onPostSchedule(item, ScheduleClock.now())));
        }

        private synchronized boolean tells(RScheduleItem item) {
            return invokeEvents && items.get(item.id) == item;
        }

        public int addScheduleItem(RScheduleItem item) {
            int id;
            synchronized (this) {
                id = ++lastId;
            }
            put(item, id);
            return id;
        }

        public void changeScheduleItem(RScheduleItem item, int id) {
            synchronized (this) {
                if (!items.containsKey(id)) {
                    return;
                }
            }
            put(item, id);
        }

        public synchronized boolean removeScheduleItem(int id) {
            return items.remove(id) != null;
        }

        // its codec sends no null
        public synchronized RScheduleItem getScheduleItem(int id) {
            RScheduleItem item = items.get(id);
            return item != null ? item : new RScheduleItem(0, 0, 0, 0, 0, 0, 0, new HashMap());
        }

        public synchronized List getAllScheduleItems() {
            return new ArrayList(items.values());
        }

        public synchronized void enableInvokeEvent() {
            invokeEvents = true;
        }

        public synchronized void disableInvokeEvent() {
            invokeEvents = false;
        }

        public void setRScheduleItemCallback(RScheduleItemCallback callback) {
            RecordingManagerImpl.set(this.callback, callback);
        }
    }
}
