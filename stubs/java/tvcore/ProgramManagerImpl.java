// Stands in for the box's "RProgramManager": the EPG of the data file's channels, its times counted from the stand-in's start.
package tvcore;

import com.belretra.af.programmanager.RExtendedProgramDataCallback;
import com.belretra.af.programmanager.RProgram;
import com.belretra.af.programmanager.RProgramManager;
import com.belretra.af.programmanager.RProgramManagerSkel;
import com.belretra.af.programmanager.RProgramScheduleUpdateListener;
import com.belretra.af.programmanager.RProgramsCallback;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProgramManagerImpl implements RProgramManager, Exportable {
    public static final long STARTED = ManagementFactory.getRuntimeMXBean().getStartTime();

    private final List<RProgramScheduleUpdateListener> listeners = new ArrayList<RProgramScheduleUpdateListener>();

    public Skeleton createSkeleton() {
        return new RProgramManagerSkel(this);
    }

    public void addProgramScheduleUpdateListener(RProgramScheduleUpdateListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeProgramScheduleUpdateListener(RProgramScheduleUpdateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    void scheduleUpdated() {
        TvCore.tell(listeners, l -> l.onProgramScheduleUpdated());
    }

    private static JSONArray schedule(int uid) {
        JSONObject channel = CabChannelManagerImpl.dataChannel(uid);
        JSONArray programs = channel == null ? null : channel.optJSONArray("programs");
        return programs == null ? new JSONArray() : programs;
    }

    static List programs(String channelUri, long from, long to) {
        List programs = new ArrayList();
        JSONArray data = schedule(MediaPlayerImpl.uid(channelUri));
        for (int i = 0; i < data.length(); i++) {
            JSONObject p = data.optJSONObject(i);
            long start = STARTED + p.optLong("start") * 1000, duration = p.optLong("duration") * 1000;
            if (start < to && start + duration > from) {
                programs.add(new RProgram(channelUri, String.valueOf(p.optInt("eventId")), start, start + duration, duration,
                        p.optString("title"), p.optString("title"), null, null, null, null, 1920, 1080, AUDIO_STRERO, null, null,
                        null, null, null, null, null, true, 1, null, 0, 0, null));
            }
        }
        return programs;
    }

    public List getPrograms(String channelUri, long startTime, long duration) {
        return programs(channelUri, startTime, startTime + duration);
    }

    public Map getMultiPrograms(List channelUris, long startTime, long duration) {
        Map programs = new LinkedHashMap();
        for (Object uri : channelUris) {
            programs.put(uri, getPrograms((String) uri, startTime, duration));
        }
        return programs;
    }

    public List getPresentPrograms(String channelUri) {
        return getPrograms(channelUri, System.currentTimeMillis(), 1);
    }

    public Map getMultiPresentPrograms(List channelUris) {
        return getMultiPrograms(channelUris, System.currentTimeMillis(), 1);
    }

    public void getProgramsAsync(String hintChannelUri, List channelUris, long startTime, long duration, RProgramsCallback callback) {
        List uris = new ArrayList(channelUris);
        if (!uris.contains(hintChannelUri)) {
            uris.add(0, hintChannelUri);
        }
        callback.onProgramReceived(hintChannelUri, getMultiPrograms(uris, startTime, duration));
    }

    public String getExtendedProgramData(String channelUri, String eventId) {
        return null;
    }

    public void getExtendedProgramDataAsync(String channelUri, String eventId, RExtendedProgramDataCallback callback) {
    }

    public List getEntirePrivateDescriptors(int channelId, int eventId) {
        JSONArray programs = schedule(channelId);
        for (int i = 0; i < programs.length(); i++) {
            if (programs.optJSONObject(i).optInt("eventId") == eventId) {
                List descriptors = new ArrayList();
                JSONArray d = programs.optJSONObject(i).optJSONArray("descriptors");
                for (int j = 0; d != null && j < d.length(); j++) {
                    int[] bytes = new int[d.optJSONArray(j).length()];
                    for (int k = 0; k < bytes.length; k++) {
                        bytes[k] = d.optJSONArray(j).optInt(k);
                    }
                    descriptors.add(bytes);
                }
                return descriptors;
            }
        }
        return null;
    }

    public int[] getPrivateDescriptor(int channelId, int eventId, int descriptorTag) {
        List descriptors = getEntirePrivateDescriptors(channelId, eventId);
        for (Object d : descriptors == null ? new ArrayList() : descriptors) {
            if (((int[]) d)[0] == descriptorTag) {
                return (int[]) d;
            }
        }
        return null;
    }
}
