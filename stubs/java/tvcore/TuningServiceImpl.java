// Part of the stand-in TV core: a tuning service, tuned to a channel's service or to a transport of the data file's
// channels (by cable frequency or satellite tsid) or of a listed transponder.
package tvcore;

import com.belretra.af.builder.RTuneParamCab;
import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.tpinfomanager.RSatTpInfo;
import com.belretra.af.tuningservice.RTuningService;
import com.belretra.af.tuningservice.RTuningServiceEventListener;
import com.belretra.af.tuningservice.RTuningServiceSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Registry;
import com.belretra.rop.Skeleton;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TuningServiceImpl implements RTuningService, Exportable {
    private final RResourceClient client;
    private final List<RTuningServiceEventListener> listeners = new ArrayList<RTuningServiceEventListener>();
    private int tunerId = -1;
    private JSONObject service; // the channel whose service is tuned, or null

    TuningServiceImpl(RResourceClient client) {
        this.client = client;
    }

    public Skeleton createSkeleton() {
        return new RTuningServiceSkel(this);
    }

    public void setTuningServiceEventListener(RTuningServiceEventListener listener) {
        synchronized (listeners) {
            listeners.clear();
            if (listener != null) {
                listeners.add(listener);
            }
        }
    }

    public boolean start(String path) throws RResourceContentionException {
        JSONObject channel = MediaPlayerImpl.channel("uid", MediaPlayerImpl.uid(path));
        return tune(channel != null, channel, path);
    }

    public boolean tuneCab(RTuneParamCab p) throws RResourceContentionException {
        JSONObject transport = p.symbolRate > 0 ? MediaPlayerImpl.channel("frequency", p.frequency) : null;
        return tune(transport != null, null, "frequency " + p.frequency);
    }

    public boolean tuneSat(RSatTpInfo p) throws RResourceContentionException {
        JSONObject transport = MediaPlayerImpl.channel("tsid", p.tsId);
        boolean usable = (transport != null && transport.optInt("onid") == p.onId
                || ((TpInfoManagerImpl) Registry.namedObjects.get("RTpInfoManager")).lists(p)) && p.symbolrate > 0;
        return tune(usable, null, "transport " + p.tsId);
    }

    private synchronized boolean tune(boolean usable, JSONObject service, String what) throws RResourceContentionException {
        if (!usable) {
            tell(RTuningServiceEventListener.TUNE_FAILURE, what);
            return false;
        }
        if (tunerId < 0) {
            tunerId = Tuners.take(client, this::lostTuner);
        }
        this.service = service;
        tell(RTuningServiceEventListener.TUNE_SUCCESS, what);
        if (service != null) {
            TvCore.serviceStarted(what);
            tell(RTuningServiceEventListener.SI_PMT_SUCCESS, what);
        }
        return true;
    }

    private void tell(int event, String what) {
        TvCore.tell(listeners, l -> l.onTuningEvent(event, what));
    }

    private synchronized void lostTuner() {
        tunerId = -1;
        service = null;
        tell(RTuningServiceEventListener.TUNER_OUT_OF_RESOURCE, "tuner");
    }

    public synchronized void stop() {
        if (tunerId >= 0) {
            Tuners.free(tunerId);
        }
        tunerId = -1;
        service = null;
    }

    public synchronized int getTunerId() {
        return tunerId;
    }

    public synchronized int getSourceId() {
        return service == null ? -1 : service.optInt("serviceId");
    }

    public synchronized int getDsmccServiceId() {
        return service == null ? -1 : service.optInt("uid");
    }
}
