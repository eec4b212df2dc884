// Stands in for the box's "RStandbyManager": low-power listeners by client id, told of each power-mode change.
package tvcore;

import com.belretra.af.standby.RStandbyListener;
import com.belretra.af.standby.RStandbyManager;
import com.belretra.af.standby.RStandbyManagerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandbyManagerImpl implements RStandbyManager, Exportable {
    // by RHostManager power mode: running, active standby, passive standby
    private static final int[] STATES = { STANDBY_STATE_S0, STANDBY_STATE_S1, STANDBY_STATE_S3 };

    private final Map<String, RStandbyListener> listeners = new LinkedHashMap<String, RStandbyListener>();

    public Skeleton createSkeleton() {
        return new RStandbyManagerSkel(this);
    }

    void powerModeChanged(int mode) {
        ArrayList<RStandbyListener> now;
        synchronized (listeners) {
            now = new ArrayList<RStandbyListener>(listeners.values());
        }
        TvCore.tell(now, l -> l.lowPowerStatusChanged(STATES[mode]));
    }

    public void registerStandbyStatusChangedListener(String clientId, RStandbyListener listener) {
        synchronized (listeners) {
            listeners.put(clientId, listener);
        }
    }

    public void unregisterStandbyStatusChangedListener(String clientId) {
        synchronized (listeners) {
            listeners.remove(clientId);
        }
    }

    public synchronized void standbyReady(String clientId) {
        TvCore.log("standby ready: " + clientId);
    }
}
