// Stands in for the box's "RRecordingManager": the DVR's storage, recordings, recording sessions and schedules, kept in memory.
package tvcore;

import com.belretra.af.dvr.RRecChannel;
import com.belretra.af.dvr.RRecording;
import com.belretra.af.dvr.RRecordingManager;
import com.belretra.af.dvr.RRecordingManagerSkel;
import com.belretra.af.dvr.RRecordingManagerStateListener;
import com.belretra.af.dvr.RRecordingSession;
import com.belretra.af.dvr.RRecordingSessionCallback;
import com.belretra.af.dvr.RRecordingSessionSkel;
import com.belretra.af.dvr.RRecordingsCallback;
import com.belretra.af.dvr.RSchedule;
import com.belretra.af.dvr.RScheduleMonitor;
import com.belretra.af.dvr.RStorageFormatHandler;
import com.belretra.af.dvr.RStorageFormatListener;
import com.belretra.af.programmanager.RProgram;
import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.rop.Exportable;
import com.belretra.rop.Registry;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecordingManagerImpl implements RRecordingManager, Exportable {
    private static final long PREPARE_TIME = 60000;
    private String recordDirectory;
    private boolean hddReady;
    private boolean mounted;
    private long lastRecordingId;
    private int lastScheduleId;
    private final Map<Long, RRecording> recordings = new LinkedHashMap<Long, RRecording>();
    private final Map<Integer, RSchedule> schedules = new LinkedHashMap<Integer, RSchedule>();
    // keyed by a recording's Long id or a schedule's Integer id
    private final Map<Object, Map<String, String>> userData = new HashMap<Object, Map<String, String>>();
    // by channel uid
    private final Map<Integer, Session> tunedBy = new HashMap<Integer, Session>();
    // scheduled recordings in progress
    private final Map<RRecording, Integer> tuners = new LinkedHashMap<RRecording, Integer>();
    private final List<RRecordingManagerStateListener> stateListeners = new ArrayList<RRecordingManagerStateListener>();
    private final List<RScheduleMonitor> monitor = new ArrayList<RScheduleMonitor>();
    private final List<RStorageFormatHandler> formatHandler = new ArrayList<RStorageFormatHandler>();
    private final List<RStorageFormatListener> formatListener = new ArrayList<RStorageFormatListener>();

    public Skeleton createSkeleton() {
        return new RRecordingManagerSkel(this);
    }

    static RProgram program(String channelUri, long start, long duration, String title) {
        RProgram p = new RProgram();
        p.channelUri = channelUri;
        p.startTime = start;
        p.duration = duration;
        p.endTime = start + duration;
        p.title = title;
        return p;
    }

    static RRecChannel channel(String uri) {
        RRecChannel c = new RRecChannel();
        c.uri = uri;
        JSONArray all = TvCore.data.optJSONArray("channels");
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            if (o.optInt("uid") == MediaPlayerImpl.uid(uri)) {
                c.uniqueId = o.optInt("uid");
                c.onid = o.optInt("onid");
                c.tsid = o.optInt("tsid");
                c.serviceId = o.optInt("serviceId");
                c.majorNumber = o.optInt("number");
                c.name = o.optString("name");
                c.providerName = o.optString("provider");
            }
        }
        return c;
    }

    static <T> void set(List<T> one, T value) {
        synchronized (one) {
            one.clear();
            if (value != null) {
                one.add(value);
            }
        }
    }

    public synchronized void setDefaultRecordDirectory(String storageDir) {
        recordDirectory = storageDir;
    }

    public synchronized String getDefaultRecordDirectory() {
        return recordDirectory;
    }

    public void setHDDReady(boolean hddReady) {
        String path;
        synchronized (this) {
            this.hddReady = hddReady;
            path = recordDirectory;
        }
        TvCore.tell(stateListeners, l -> {
            if (hddReady) {
                l.onStarted(path);
            } else {
                l.onStopped();
            }
        });
    }

    public synchronized boolean isHDDReady() {
        return hddReady;
    }

    public void addRecordingManagerStateListener(RRecordingManagerStateListener listener) {
        synchronized (stateListeners) {
            stateListeners.add(listener);
        }
    }

    public void removeRecordingManagerStateListener(RRecordingManagerStateListener listener) {
    }

    private RRecording record(String channelUri, long duration, RSchedule schedule, RProgram program) {
        RRecording r = new RRecording();
        r.state = RRecordingSessionCallback.IN_PROGRESS_STATE;
        r.channel = channel(channelUri);
        r.startTime = ScheduleClock.now();
        r.duration = duration;
        r.endTime = r.startTime + duration;
        List present = ProgramManagerImpl.programs(channelUri, r.startTime, r.startTime + 1);
        r.program = program != null ? program
                : present.isEmpty() ? program(channelUri, r.startTime, duration, r.channel.name) : (RProgram) present.get(0);
        if (schedule != null) {
            r.scheduleId = schedule.id;
            r.scheduleStartTime = schedule.startTime;
            r.scheduleDuration = schedule.duration;
        }
        synchronized (this) {
            r.recordingId = ++lastRecordingId;
            r.uri = "dvr://" + r.recordingId;
            recordings.put(r.recordingId, r);
        }
        if (duration > 0) {
            ScheduleClock.at(r.endTime, () -> stop(r));
        }
        TvCore.tell(stateListeners, l -> l.onRecordingStarted(r, r.scheduleId, 0));
        return r;
    }

    private boolean stop(RRecording r) {
        Integer tuner;
        RSchedule s;
        synchronized (this) {
            if (r == null || r.state != RRecordingSessionCallback.IN_PROGRESS_STATE) {
                return false;
            }
            r.state = RRecordingSessionCallback.COMPLETED_STATE;
            r.isRecordingComplete = true;
            r.endTime = ScheduleClock.now();
            r.duration = r.endTime - r.startTime;
            tuner = tuners.remove(r);
            s = schedules.get(r.scheduleId);
        }
        if (tuner != null) {
            Tuners.free(tuner);
        }
        TvCore.tell(stateListeners, l -> l.onRecordingStopped(r, r.scheduleId, 0));
        if (s != null) {
            TvCore.tell(monitor, m -> m.onEndSchedule(fresh(s), r.endTime));
        }
        tellRemaining();
        return true;
    }

    private void tellRemaining() {
        File dir = new File(String.valueOf(getDefaultRecordDirectory())); // "null" before any start: unknown
        long total = dir.getTotalSpace(), percent = total == 0 ? -1 : dir.getUsableSpace() * 100 / total;
        int state = percent < 0 ? RRecordingManagerStateListener.HDD_REMAINING_STATE_UNKNOWN
                : percent >= 20 ? RRecordingManagerStateListener.HDD_REMAINING_STATE_NORMAL
                : percent >= 10 ? RRecordingManagerStateListener.HDD_REMAINING_STATE_CAUTION
                : percent >= 5 ? RRecordingManagerStateListener.HDD_REMAINING_STATE_WARNING
                : RRecordingManagerStateListener.HDD_REMAINING_STATE_DANGER;
        TvCore.tell(stateListeners, l -> l.onHddRemainingChanged(state));
    }

    static long duration(String uri) {
        RecordingManagerImpl m = (RecordingManagerImpl) Registry.namedObjects.get("RRecordingManager");
        RRecording r = m.byUri(uri);
        return r == null ? -1 : m.getCurrentRecordingDuration(r.recordingId);
    }

    private synchronized RRecording byUri(String uri) {
        for (RRecording r : recordings.values()) {
            if (r.uri.equals(uri)) {
                return r;
            }
        }
        return null;
    }

    public RRecording startInstantRecording(String uri, long duration) {
        return record(uri, duration, null, null);
    }

    public boolean stopRecording(String uri) {
        return stop(byUri(uri));
    }

    public boolean deleteRecording(String uri) {
        RRecording r = byUri(uri);
        if (r == null) {
            return false;
        }
        stop(r);
        synchronized (this) {
            recordings.remove(r.recordingId);
            userData.remove(r.recordingId);
        }
        TvCore.tell(stateListeners, l -> l.onRecordingRemoved(r, r.scheduleId));
        tellRemaining();
        return true;
    }

    public synchronized List getRecordings() {
        return new ArrayList(recordings.values());
    }

    public synchronized RRecording getRecording(long id) {
        return recordings.get(id);
    }

    public void getRecordingsAsync(RRecordingsCallback cb) {
        cb.onRecordingReceived(getRecordings());
    }

    public List getRecordingsByScheduleId(int scheduleId, boolean isRecording) {
        return null;
    }

    public synchronized long getCurrentRecordingDuration(long id) {
        RRecording r = recordings.get(id);
        if (r == null) {
            return 0;
        }
        return r.state == RRecordingSessionCallback.IN_PROGRESS_STATE ? ScheduleClock.now() - r.startTime : r.duration;
    }

    public synchronized boolean updateProgram(long id, String programUri) {
        RRecording r = recordings.get(id);
        if (r == null) {
            return false;
        }
        List known = ProgramManagerImpl.programs(r.channel.uri, 0, Long.MAX_VALUE);
        for (RSchedule s : schedules.values()) {
            known.add(s.program);
        }
        for (Object p : known) {
            if (programUri.equals("program://" + ((RProgram) p).eventId)) {
                r.program = (RProgram) p;
                return true;
            }
        }
        return false;
    }

    public boolean setDoNotDeleteFlag(long id, boolean flag) {
        return false;
    }

    public boolean setManualBlockFlag(long id, boolean flag) {
        return false;
    }

    public String getExtData(long id, String name) {
        return null;
    }

    private Map<String, String> data(Object id) {
        return userData.computeIfAbsent(id, k -> new HashMap<String, String>());
    }

    public synchronized void addUserData(long id, String name, String value) {
        data(id).put(name, value);
    }

    public synchronized String getUserData(long id, String name) {
        return data(id).get(name);
    }

    public synchronized Map getAllUserData(long id) {
        return new HashMap<String, String>(data(id));
    }

    public synchronized boolean removeUserData(long id, String name) {
        return data(id).remove(name) != null;
    }

    public synchronized boolean removeAllUserData(long id) {
        return userData.remove(id) != null;
    }

    public synchronized void addScheduleUserData(int id, String name, String value) {
        data(id).put(name, value);
    }

    public synchronized String getScheduleUserData(int id, String name) {
        return data(id).get(name);
    }

    public synchronized Map getAllScheduleUserData(int id) {
        return new HashMap<String, String>(data(id));
    }

    public synchronized boolean removeScheduleUserData(int id, String name) {
        return data(id).remove(name) != null;
    }

    public synchronized boolean removeAllScheduleUserData(int id) {
        return userData.remove(id) != null;
    }

    public RRecordingSession createRecordingSession(RRecordingSessionCallback cb, RResourceClient client) {
        return new Session(cb, client);
    }

    class Session implements RRecordingSession, Exportable {
        private final RRecordingSessionCallback cb;
        private final RResourceClient client;
        private String tuned;
        private int tuner;
        private RRecording recording;

        Session(RRecordingSessionCallback cb, RResourceClient client) {
            this.cb = cb;
            this.client = client;
        }

        public Skeleton createSkeleton() {
            return new RRecordingSessionSkel(this);
        }

        public void tune(String serviceUri) throws RResourceContentionException {
            synchronized (tunedBy) {
                Session holder = tunedBy.get(MediaPlayerImpl.uid(serviceUri));
                if (holder != null && holder != this) {
                    throw new RResourceContentionException(new Tuners.Contention(), "tuner");
                }
                free();
                tuner = Tuners.take(client, this::lost);
                tuned = serviceUri;
                tunedBy.put(MediaPlayerImpl.uid(serviceUri), this);
            }
            cb.onTuned();
        }

        // the caller holds tunedBy
        private void free() {
            if (tuned != null) {
                tunedBy.remove(MediaPlayerImpl.uid(tuned));
                tuned = null;
                Tuners.free(tuner);
            }
        }

        private void lost() {
            synchronized (tunedBy) {
                tunedBy.remove(MediaPlayerImpl.uid(tuned));
                tuned = null;
            }
            stopRecording();
            cb.onError(RRecordingSessionCallback.RECORDING_ERROR_NO_AVAILABLE_RESOURCE);
        }

        public RRecording startRecording(String programUri) {
            recording = record(programUri.startsWith("program://") ? tuned : programUri, 0, null, null);
            cb.onRecordingStarted(recording.uri);
            return recording;
        }

        public void stopRecording() {
            if (stop(recording)) {
                cb.onRecordingStopped();
            }
        }

        public long getRecordingDuration() {
            return recording == null ? 0 : getCurrentRecordingDuration(recording.recordingId);
        }

        public void release() {
            stopRecording();
            synchronized (tunedBy) {
                free();
            }
        }
    }

    public void setRScheduleMonitor(RScheduleMonitor monitor) {
        set(this.monitor, monitor);
    }

    private int state(RSchedule s) {
        long now = ScheduleClock.now();
        if (s.type == RECORD_TYPE_SERIESBASED_MASTER || now < s.startTime) {
            return RUNNING_STATUS_WAITING;
        }
        return now < s.startTime + s.duration ? RUNNING_STATUS_STARTED : RUNNING_STATUS_FINISHED;
    }

    private RSchedule fresh(RSchedule s) {
        if (s != null) {
            s.runningState = state(s);
        }
        return s;
    }

    private RSchedule schedule(int type, String channelUri, long start, long duration, RProgram program) {
        RSchedule s = new RSchedule();
        s.type = type;
        s.registerTime = ScheduleClock.now();
        s.channelUri = channelUri;
        s.startTime = start;
        s.duration = duration;
        s.program = program != null ? program : program(channelUri, start, duration, null);
        s.finishedSeriesEpisodes = new int[0];
        s.finishedSeriesRecordingIds = new int[0];
        s.userCanceledSeriesEpisodes = new int[0];
        s.seriesItemScheduleIds = new int[0];
        synchronized (this) {
            s.id = ++lastScheduleId;
        }
        return s;
    }

    private RSchedule add(RSchedule s) {
        synchronized (this) {
            schedules.put(s.id, s);
        }
        TvCore.tell(monitor, m -> m.onRegisterSchedule(fresh(s)));
        watch(s);
        return fresh(s);
    }

    // only a schedule still as it was when watched is prepared and started
    private void watch(RSchedule s) {
        if (s.type == RECORD_TYPE_SERIESBASED_MASTER) {
            return;
        }
        ScheduleClock.at(s.startTime - PREPARE_TIME, () -> {
            synchronized (this) {
                if (schedules.get(s.id) != s || ScheduleClock.now() >= s.startTime) {
                    return;
                }
            }
            TvCore.tell(monitor, m -> m.onPrepareSchedule(fresh(s), s.startTime));
        });
        ScheduleClock.at(s.startTime, () -> {
            synchronized (this) {
                if (schedules.get(s.id) != s || ScheduleClock.now() >= s.startTime + s.duration) {
                    return;
                }
            }
            RRecording[] r = new RRecording[1];
            int tuner;
            try {
                tuner = Tuners.take(null, () -> {
                    synchronized (this) {
                        tuners.remove(r[0]); // the tuner is no longer its own to give back
                    }
                    stop(r[0]);
                });
            } catch (RResourceContentionException e) {
                List holders = new ArrayList();
                synchronized (this) {
                    for (RRecording h : tuners.keySet()) {
                        if (schedules.containsKey(h.scheduleId)) {
                            holders.add(fresh(schedules.get(h.scheduleId)));
                        }
                    }
                }
                TvCore.tell(monitor, m -> m.onScheduleFailed(fresh(s), SCHEDULE_ERROR_NO_RESOURCE, holders));
                return;
            }
            r[0] = record(s.channelUri, s.startTime + s.duration - ScheduleClock.now(), s,
                    s.type == RECORD_TYPE_TIMEBASED ? null : s.program);
            boolean removed;
            synchronized (this) {
                tuners.put(r[0], tuner);
                removed = !schedules.containsKey(s.id);
            }
            if (removed) { // removed while it was starting: removeSchedule could not see the recording
                stop(r[0]);
                return;
            }
            TvCore.tell(monitor, m -> m.onStartSchedule(fresh(s), ScheduleClock.now()));
        });
    }

    public RSchedule addTimeBasedSchedule(String uri, long startTime, long duration, boolean manualBlock, int repeatMask) {
        RSchedule s = schedule(RECORD_TYPE_TIMEBASED, uri, startTime, duration, null);
        s.manualBlock = manualBlock;
        s.repeatDay = repeatMask;
        return add(s);
    }

    public RSchedule addEventBasedSchedule(RProgram program) {
        return add(schedule(RECORD_TYPE_EVENTBASED, program.channelUri, program.startTime, program.duration, program));
    }

    public RSchedule addSeriesBasedSchedule(String seriesId) {
        RSchedule master = schedule(RECORD_TYPE_SERIESBASED_MASTER, null, 0, 0, null);
        master.crid = seriesId;
        return add(master);
    }

    public RSchedule addSeriesBasedScheduleWithProgram(String seriesId, RProgram program) {
        RSchedule master = schedule(RECORD_TYPE_SERIESBASED_MASTER, null, 0, 0, null);
        RSchedule item = schedule(RECORD_TYPE_SERIESBASED_ITEM, program.channelUri, program.startTime, program.duration, program);
        master.crid = item.crid = seriesId;
        master.seriesItemScheduleIds = new int[] { item.id };
        item.masterScheduleId = master.id;
        add(item);
        return add(master);
    }

    public synchronized RSchedule getSchedule(int id) {
        return fresh(schedules.get(id));
    }

    public synchronized List getSchedules() {
        List list = new ArrayList();
        for (RSchedule s : schedules.values()) {
            list.add(fresh(s));
        }
        return list;
    }

    public boolean updateSchedule(RSchedule schedule) {
        synchronized (this) {
            if (!schedules.containsKey(schedule.id)) {
                return false;
            }
            schedules.put(schedule.id, schedule);
        }
        TvCore.tell(monitor, m -> m.onUpdateSchedule(fresh(schedule)));
        watch(schedule);
        return true;
    }

    public boolean removeSchedule(int pid) {
        RRecording making = null;
        synchronized (this) {
            userData.remove(pid);
            if (schedules.remove(pid) == null) {
                return false;
            }
            for (RRecording r : tuners.keySet()) {
                if (r.scheduleId == pid) {
                    making = r;
                }
            }
        }
        stop(making);
        return true;
    }

    public boolean removeSchedules(List list) {
        boolean all = true;
        for (Object s : list) {
            all &= removeSchedule(((RSchedule) s).id);
        }
        return all;
    }

    public synchronized int getScheduleRunningState(int id) {
        RSchedule s = schedules.get(id);
        return s == null ? RUNNING_STATUS_NONE : state(s);
    }

    public void setRStorageFormatHandler(RStorageFormatHandler handler) {
        set(formatHandler, handler);
    }

    public void setRStorageFormatListener(RStorageFormatListener listener) {
        set(formatListener, listener);
    }

    public void format() {
        TvCore.tell(formatHandler, RStorageFormatHandler::onFormat);
    }

    public void notifyFormatMounted() {
        synchronized (this) {
            mounted = true;
        }
        TvCore.tell(formatListener, RStorageFormatListener::onMounted);
    }

    public void notifyFormatUnMounted() {
        synchronized (this) {
            mounted = false;
        }
        TvCore.tell(formatListener, RStorageFormatListener::onUnMounted);
    }

    public void notifyFormatStarted() {
        TvCore.tell(formatListener, RStorageFormatListener::onStarted);
    }

    public void notifyFormatCompleted() {
        TvCore.tell(formatListener, RStorageFormatListener::onCompleted);
    }

    public void notifyFormatError(int errorCode) {
        TvCore.tell(formatListener, l -> l.onError(errorCode));
    }

    public synchronized boolean isStorageMounted() {
        return mounted;
    }
}
