// Stand-in for the box's section filtering ("RSectionFilterGroupManager"): groups filter the data file's "sections" of their source channel.
package tvcore;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.section.RFilteringInterruptedException;
import com.belretra.af.section.RIllegalFilterDefinitionException;
import com.belretra.af.section.RSection;
import com.belretra.af.section.RSectionAvailableEvent;
import com.belretra.af.section.RSectionAvailableEventSkel;
import com.belretra.af.section.RSectionFilter;
import com.belretra.af.section.RSectionFilterGroup;
import com.belretra.af.section.RSectionFilterGroupManager;
import com.belretra.af.section.RSectionFilterGroupManagerSkel;
import com.belretra.af.section.RSectionFilterGroupSkel;
import com.belretra.af.section.RSectionFilterListener;
import com.belretra.af.section.RTableSectionFilter;
import com.belretra.af.section.RTableSectionFilterSkel;
import com.belretra.af.section.REndOfFilteringEventSkel;
import com.belretra.af.section.RTimeOutEvent;
import com.belretra.af.section.RTimeOutEventSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SectionFilterGroupManagerImpl implements RSectionFilterGroupManager, Exportable {
    static final ScheduledExecutorService demux = Executors.newSingleThreadScheduledExecutor();

    public Skeleton createSkeleton() {
        return new RSectionFilterGroupManagerSkel(this);
    }

    public RSectionFilterGroup createSectionFilterGroup(int sourceId, int priority) {
        return new Group(sourceId, priority);
    }

    static class Group implements RSectionFilterGroup, Exportable {
        final int priority;
        int sourceId, tuner = -1;
        final List<Filter> filters = new ArrayList<Filter>();

        Group(int sourceId, int priority) {
            this.sourceId = sourceId;
            this.priority = priority;
        }

        public Skeleton createSkeleton() {
            return new RSectionFilterGroupSkel(this);
        }

        public void attach(String owner, RResourceClient client) throws RResourceContentionException {
            int id = Tuners.take(client, () -> {
                synchronized (this) {
                    tuner = -1;
                }
            });
            synchronized (this) {
                tuner = id;
                for (Filter f : filters) {
                    f.run();
                }
            }
        }

        public synchronized void detach() {
            Tuners.free(tuner);
            tuner = -1;
        }

        public int getResourcePriority() {
            return priority;
        }

        public synchronized void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public RTableSectionFilter newTableSectionFilter() {
            return newTableSectionFilterWithSize(0);
        }

        public synchronized RTableSectionFilter newTableSectionFilterWithSize(int size) {
            Filter f = new Filter(this, size);
            filters.add(f);
            return f;
        }

        public synchronized int getNumberOfFilters() {
            return filters.size();
        }

        synchronized List<byte[]> carried(int pid) {
            List<byte[]> out = new ArrayList<byte[]>();
            JSONArray all = TvCore.data.optJSONObject("sections").optJSONArray(String.valueOf(sourceId));
            for (int i = 0; all != null && i < all.length(); i++) {
                JSONObject s = all.optJSONObject(i);
                if (s.optInt("pid") == pid) {
                    out.add(DsmccManagerImpl.bytes(s.optString("bytes")));
                }
            }
            return out;
        }
    }

    static class Filter implements RTableSectionFilter, Exportable {
        final Group group;
        final int size;
        long timeOut;
        RSectionFilterListener listener;
        int appDataId, pid, tableId, extension, run;
        byte[] pattern, mask, notPattern, notMask;
        boolean started;
        final List<RSection> held = new ArrayList<RSection>();

        Filter(Group group, int size) {
            this.group = group;
            this.size = size;
        }

        public Skeleton createSkeleton() {
            return new RTableSectionFilterSkel(this);
        }

        public int getSize() {
            return size;
        }

        public void startFiltering1(int appDataId, int pid, int tableId) throws RIllegalFilterDefinitionException {
            start(appDataId, pid, tableId, -1, null, null, null, null);
        }

        public void startFiltering2(int appDataId, int pid, int tableId, byte[] pattern, byte[] mask)
                throws RIllegalFilterDefinitionException {
            start(appDataId, pid, tableId, -1, pattern, mask, null, null);
        }

        public void startFiltering3(int appDataId, int pid, int tableId, int extension, byte[] pattern, byte[] mask)
                throws RIllegalFilterDefinitionException {
            start(appDataId, pid, tableId, extension, pattern, mask, null, null);
        }

        public void startFiltering4(int appDataId, int pid, int tableId, byte[] pattern, byte[] mask,
                byte[] notPattern, byte[] notMask) throws RIllegalFilterDefinitionException {
            start(appDataId, pid, tableId, -1, pattern, mask, notPattern, notMask);
        }

        public void startFiltering5(int appDataId, int pid, int tableId, int extension, byte[] pattern, byte[] mask,
                byte[] notPattern, byte[] notMask) throws RIllegalFilterDefinitionException {
            start(appDataId, pid, tableId, extension, pattern, mask, notPattern, notMask);
        }

        private void start(int appDataId, int pid, int tableId, int extension, byte[] pattern, byte[] mask,
                byte[] notPattern, byte[] notMask) throws RIllegalFilterDefinitionException {
            if (pid < 0 || pid > 0x1fff || tableId < 0 || tableId > 0xff || extension > 0xffff
                    || length(pattern) != length(mask) || length(notPattern) != length(notMask)) {
                throw new RIllegalFilterDefinitionException("pid " + pid + ", table " + tableId
                        + ": patterns and masks must be as long as each other");
            }
            synchronized (group) {
                this.appDataId = appDataId;
                this.pid = pid;
                this.tableId = tableId;
                this.extension = extension;
                this.pattern = pattern;
                this.mask = mask;
                this.notPattern = notPattern;
                this.notMask = notMask;
                held.clear();
                started = true;
                run++;
                run();
            }
        }

        // called holding the group
        void run() {
            if (!started || group.tuner < 0) {
                return;
            }
            final int thisRun = run;
            final List<byte[]> carried = group.carried(pid);
            demux.execute(() -> {
                for (byte[] s : carried) {
                    if (matches(s)) {
                        deliver(thisRun, s);
                    }
                }
            });
            if (timeOut > 0) {
                demux.schedule(() -> {
                    synchronized (group) {
                        if (run != thisRun || !started || !held.isEmpty()) {
                            return;
                        }
                        started = false;
                    }
                    tell(new Event(this, appDataId, 2));
                }, timeOut, TimeUnit.MILLISECONDS);
            }
        }

        private void deliver(int thisRun, byte[] s) {
            boolean end;
            synchronized (group) {
                if (run != thisRun || !started || group.tuner < 0) {
                    return;
                }
                held.add(new RSection(s, s.length, true));
                // no size: the whole table, last_section_number + 1 sections
                end = held.size() == (size > 0 ? size : (s.length > 7 ? (s[7] & 0xff) + 1 : 1));
                started = !end;
            }
            tell(new Event(this, appDataId, 0));
            if (end) {
                tell(new Event(this, appDataId, 1));
            }
        }

        boolean matches(byte[] s) {
            if (s.length < 3 || (s[0] & 0xff) != tableId) {
                return false;
            }
            if (extension >= 0 && (s.length < 5 || ((s[3] & 0xff) << 8 | (s[4] & 0xff)) != extension)) {
                return false;
            }
            return bits(s, pattern, mask) && (length(notMask) == 0 || !bits(s, notPattern, notMask));
        }

        // patterns match from the byte after section_length on
        static boolean bits(byte[] s, byte[] pattern, byte[] mask) {
            for (int i = 0; i < length(mask); i++) {
                if (3 + i >= s.length || ((s[3 + i] ^ pattern[i]) & mask[i]) != 0) {
                    return false;
                }
            }
            return true;
        }

        static int length(byte[] b) {
            return b == null ? 0 : b.length;
        }

        private void tell(Event e) {
            RSectionFilterListener l = listener;
            try {
                if (l != null) {
                    l.onSectionFilterEvent(e);
                }
            } catch (RemoteException gone) {
                listener = null;
            }
        }

        public void stopFiltering() {
            synchronized (group) {
                started = false;
            }
        }

        public void setTimeOut(long msec) {
            timeOut = msec;
        }

        public void setSectionFilterListener(RSectionFilterListener listener) {
            this.listener = listener;
        }

        public List getSections() throws RFilteringInterruptedException {
            synchronized (group) {
                if (held.isEmpty() && !started) {
                    throw new RFilteringInterruptedException("filtering stopped before a section came");
                }
                return new ArrayList<RSection>(held);
            }
        }
    }

    // kind 0: a section is available, 1: end of filtering, 2: time-out
    static class Event implements RSectionAvailableEvent, RTimeOutEvent, Exportable {
        final RSectionFilter source;
        final int appDataId, kind;

        Event(RSectionFilter source, int appDataId, int kind) {
            this.source = source;
            this.appDataId = appDataId;
            this.kind = kind;
        }

        public Skeleton createSkeleton() {
            return kind == 0 ? new RSectionAvailableEventSkel(this)
                    : kind == 1 ? new REndOfFilteringEventSkel(this) : new RTimeOutEventSkel(this);
        }

        public RSectionFilter getSource() {
            return source;
        }

        public int getAppDataId() {
            return appDataId;
        }
    }
}
