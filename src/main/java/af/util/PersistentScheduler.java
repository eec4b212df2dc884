/*
 * Wraps one RScheduler and converts between PersistentScheduleItem and RScheduleItem in both
 * directions. Add, change, remove and lookup calls are passed straight through. Items coming back
 * are wrapped in new PersistentScheduleItem objects that carry the id. setScheduleListener stores
 * the listener, registers a new exportable ScheduleListener as the scheduler's callback, and then
 * enables event invocation. From then on, the adapter forwards each event to the stored listener.
 */
package af.util;

import com.belretra.af.scheduler.RScheduleItem;
import com.belretra.af.scheduler.RScheduleItemCallback;
import com.belretra.af.scheduler.RScheduleItemCallbackSkel;
import com.belretra.af.scheduler.RScheduler;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.List;

public class PersistentScheduler {

    private RScheduler scheduler;
    private PersistentScheduleListener mListener;

    /**
     * Protected; PersistentSchedulerManager builds instances around the scheduler it looks up by
     * id.
     */
    protected PersistentScheduler(RScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public int addScheduleItem(PersistentScheduleItem item) {
        // getItem always sends id 0, and the int returned here comes straight from the scheduler.
        return scheduler.addScheduleItem(item.getItem());
    }

    public void changeScheduleItem(PersistentScheduleItem item, int index) {
        // The target item is chosen by index alone, because the id in the sent item is always 0.
        scheduler.changeScheduleItem(item.getItem(), index);
    }

    public boolean removeScheduleItem(int id) {
        return scheduler.removeScheduleItem(id);
    }

    public PersistentScheduleItem getScheduleItem(int id) {
        RScheduleItem item = scheduler.getScheduleItem(id);
        if(item != null) {
            return new PersistentScheduleItem(item);
        }
        return null;
    }

    public List<PersistentScheduleItem> getAllScheduleItems() {
        // Each remote item becomes a new wrapper, so edits to the returned objects stay local
        // until passed to changeScheduleItem.
        List<RScheduleItem> list = scheduler.getAllScheduleItems();
        List<PersistentScheduleItem> newList = new ArrayList<PersistentScheduleItem>();
        for(RScheduleItem item : list) {
            newList.add(new PersistentScheduleItem(item));
        }
        return newList;
    }

    private void enableInvokeEvent() {
        scheduler.enableInvokeEvent();
    }

    private void disableInvokeEvent() {
        scheduler.disableInvokeEvent();
    }

    public void setScheduleListener(PersistentScheduleListener listener) {
        mListener = listener;
        // The callback is registered before enableInvokeEvent, so the scheduler already has a
        // callback when events are turned on. A new adapter is made on each call.
        scheduler.setRScheduleItemCallback(new ScheduleListener());
        enableInvokeEvent();
    }

    private class ScheduleListener implements Exportable, RScheduleItemCallback {
        public void onStartSchedule(RScheduleItem item, long actualStartTime) {
            // mListener is read at every event, so setting a new listener takes effect for the
            // next event.
            if(mListener != null) {
                mListener.onStartSchedule(new PersistentScheduleItem(item), actualStartTime);
            }
        }

        public void onEndSchedule(RScheduleItem item, long actualStartTime) {
            if(mListener != null) {
                mListener.onEndSchedule(new PersistentScheduleItem(item), actualStartTime);
            }
        }

        public void onPreSchedule(RScheduleItem item, long actualStartTime) {
            if(mListener != null) {
                mListener.onPreSchedule(new PersistentScheduleItem(item), actualStartTime);
            }
        }

        public void onPostSchedule(RScheduleItem item, long actualStartTime) {
            if(mListener != null) {
                mListener.onPostSchedule(new PersistentScheduleItem(item), actualStartTime);
            }
        }

        /**
         * Exportable requires a skeleton; this one wraps the adapter in RScheduleItemCallbackSkel.
         */
        public Skeleton createSkeleton() {
            return new RScheduleItemCallbackSkel(this);
        }
    }
}
