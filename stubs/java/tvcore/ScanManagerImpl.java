// Stands in for the box's "ScanManager": scans the given frequencies for the data file's services, reports conflicts, saves the channel list.
package tvcore;

import com.belretra.af.builder.RScanConflictRegion;
import com.belretra.af.builder.RScanEventObject;
import com.belretra.af.builder.RScanListener;
import com.belretra.af.builder.RScanManager;
import com.belretra.af.builder.RScanManagerSkel;
import com.belretra.af.builder.RScanParam;
import com.belretra.af.builder.RScanParamCab;
import com.belretra.af.builder.RScanParamTer;
import com.belretra.af.builder.RTuneParamCab;
import com.belretra.af.builder.RTuneParamSat;
import com.belretra.af.builder.RTuneParamTer;
import com.belretra.af.builder.RTuneTpInfoSat;
import com.belretra.af.channelmanager.RChannelManager;
import com.belretra.rop.Exportable;
import com.belretra.rop.Registry;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ScanManagerImpl implements RScanManager, Exportable {
    private final List<RScanListener> listeners = new ArrayList<RScanListener>();
    private final List<JSONObject> found = new ArrayList<JSONObject>();
    private final Map<Integer, Integer> conflicts = new HashMap<Integer, Integer>();
    private int nextConflictId = 1, deliveryType;
    private int generation;
    private boolean scanning, paused;

    public Skeleton createSkeleton() {
        return new RScanManagerSkel(this);
    }

    public void setEventListener(RScanListener listener) {
        synchronized (listeners) {
            listeners.clear();
            listeners.add(listener);
        }
    }

    public boolean startScan(RScanParam param) {
        return start(frequencies(param.tuneParam, param.tuneParamTer, param.tuneParamCab), param.tunerType);
    }

    public boolean startScanTer(RScanParamTer param) {
        return start(frequencies(param.tuneParam), DELIVERY_TYPE_TER);
    }

    public boolean startTuneTer(RTuneParamTer param) {
        return start(frequencies(Collections.singletonList(param)), DELIVERY_TYPE_TER);
    }

    public boolean startScanCab(RScanParamCab param) {
        return start(frequencies(param.tuneParam), DELIVERY_TYPE_CAB);
    }

    private static List<Integer> frequencies(List... params) {
        List<Integer> frequencies = new ArrayList<Integer>();
        for (List list : params) {
            for (Object p : list == null ? Collections.emptyList() : list) {
                if (p instanceof RTuneParamSat) {
                    frequencies.addAll(frequencies(((RTuneParamSat) p).tuneTpList));
                } else if (p instanceof RTuneParamTer) {
                    frequencies.add(((RTuneParamTer) p).carrierFrequency);
                } else if (p instanceof RTuneParamCab) {
                    frequencies.add(((RTuneParamCab) p).frequency);
                } else {
                    frequencies.add(((RTuneTpInfoSat) p).frequency);
                }
            }
        }
        return frequencies;
    }

    private synchronized boolean start(List<Integer> frequencies, int deliveryType) {
        if (scanning) {
            return false;
        }
        scanning = true;
        paused = false;
        found.clear();
        conflicts.clear();
        this.deliveryType = deliveryType;
        int scan = ++generation;
        new Thread(() -> scan(frequencies, scan), "ChannelScan").start();
        return true;
    }

    private void scan(List<Integer> frequencies, int scan) {
        List<JSONObject> services = new ArrayList<JSONObject>();
        for (String key : new String[] { "channels", "regionalServices" }) {
            JSONArray a = TvCore.data.optJSONArray(key);
            for (int s = 0; s < a.length(); s++) {
                services.add(a.optJSONObject(s));
            }
        }
        for (int i = 0; i < frequencies.size(); i++) {
            RScanEventObject event;
            Map<Integer, String> regions = new LinkedHashMap<Integer, String>();
            int conflict = 0;
            synchronized (this) {
                while (paused && scan == generation) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (scan != generation) {
                    break;
                }
                for (JSONObject service : services) {
                    if (service.optInt("frequency") == frequencies.get(i)) {
                        found.add(service);
                        if (service.has("region")) {
                            regions.put(service.optInt("region"), service.optString("regionName"));
                        }
                    }
                }
                if (regions.size() > 1) {
                    conflict = nextConflictId++;
                    conflicts.put(conflict, frequencies.get(i));
                }
                int[] types = new int[found.size()];
                List names = new ArrayList();
                for (int s = 0; s < types.length; s++) {
                    types[s] = SVC_TYPE_TV;
                    names.add(found.get(s).optString("name"));
                }
                event = new RScanEventObject((i + 1) * 100 / frequencies.size(), types.length, deliveryType, types, names);
            }
            TvCore.tell(listeners, l -> l.notifyScanEvent(event));
            if (conflict > 0) {
                List choices = new ArrayList();
                regions.forEach((id, name) -> choices.add(new RScanConflictRegion(id, name)));
                int id = conflict;
                TvCore.tell(listeners, l -> l.notifyScanConflict(id, choices));
            }
        }
        synchronized (this) {
            if (scan == generation) {
                scanning = false;
            }
        }
    }

    public synchronized boolean pauseScan() {
        paused = scanning;
        return scanning;
    }

    public synchronized boolean resumeScan() {
        boolean was = paused;
        paused = false;
        notifyAll();
        return was;
    }

    public synchronized boolean stopScan() {
        boolean was = scanning;
        scanning = false;
        generation++;
        notifyAll();
        return was;
    }

    public boolean saveResult() {
        List channels = new ArrayList();
        synchronized (this) {
            String type = deliveryType == DELIVERY_TYPE_TER ? RChannelManager.TYPE_DVB_T
                    : deliveryType == DELIVERY_TYPE_CAB ? RChannelManager.TYPE_DVB_C
                    : deliveryType == DELIVERY_TYPE_SAT ? RChannelManager.TYPE_DVB_S : RChannelManager.TYPE_OTHER;
            for (JSONObject service : found) {
                channels.add(CabChannelManagerImpl.channel(service, type, "tv://"));
            }
        }
        ((ChannelManagerImpl) Registry.namedObjects.get("RChannelManager")).setChannelList(RChannelManager.ALL, channels);
        TvCore.tell(listeners, l -> l.notifyScanSaveResultFinished());
        ((ProgramManagerImpl) Registry.namedObjects.get("RProgramManager")).scheduleUpdated();
        return true;
    }

    public synchronized boolean selectConflictedChannelRegion(int conflictId, int regionId) {
        Integer frequency = conflicts.remove(conflictId);
        if (frequency == null) {
            return false;
        }
        found.removeIf(s -> s.optInt("frequency") == frequency && s.has("region") && s.optInt("region") != regionId);
        return true;
    }
}
