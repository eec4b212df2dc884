// Part of the stand-in for the box's TV core (stubs/java/tvcore, started by TvCore), which can't be had here.
package tvcore;

import com.belretra.af.standby.RStandbyListener;
import com.belretra.af.standby.RStandbyManager;
import com.belretra.af.standby.RStandbyManagerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** "RStandbyManager": low-power listeners by client id, told of each power-mode change; clients ready for standby. */
public class StandbyManagerImpl implements RStandbyManager, Exportable {
    /** The low-power state of each RHostManager power mode (running, active standby, passive standby). */
    private static final int[] STATES = { STANDBY_STATE_S0, STANDBY_STATE_S1, STANDBY_STATE_S3 };

    private final Map<String, RStandbyListener> listeners = new LinkedHashMap<String, RStandbyListener>();
    private final Set<String> ready = new LinkedHashSet<String>();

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
        ready.add(clientId);
        TvCore.log("standby ready: " + clientId);
    }
}
