// Stands in for the box's "RHostManager": the power mode, volume, front panel and Macrovision, kept in memory.
package tvcore;

import com.belretra.af.hostmgr.RHostManager;
import com.belretra.af.hostmgr.RHostManagerSkel;
import com.belretra.af.hostmgr.RPowerModeChangeListener;
import com.belretra.af.hostmgr.RSystemEventListener;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HostManagerImpl implements RHostManager, Exportable {
    static final int EVENT_BOOT_COMPLETED = 1;

    private final StandbyManagerImpl standby;
    private final JSONObject volume = TvCore.data.optJSONObject("system").optJSONObject("volume");
    private final List<RPowerModeChangeListener> powerListeners = new ArrayList<RPowerModeChangeListener>();
    private final List<RSystemEventListener> systemListeners = new ArrayList<RSystemEventListener>();
    private int powerMode = POWERMODE_RUNNING;
    private int level = volume.optInt("level");
    private boolean mute, macrovision;
    private String frontPanel = "";

    HostManagerImpl(StandbyManagerImpl standby) {
        this.standby = standby;
    }

    public Skeleton createSkeleton() {
        return new RHostManagerSkel(this);
    }

    private static <T> void keep(List<T> list, T listener) {
        synchronized (list) {
            list.clear();
            list.add(listener);
        }
    }

    public void reboot() {
        TvCore.log("host: reboot");
    }

    public void reboot1(int forced) {
        TvCore.log("host: reboot forced=" + forced);
    }

    public synchronized int getPowerMode() {
        return powerMode;
    }

    public boolean setPowerMode(int mode) {
        synchronized (this) {
            powerMode = mode;
        }
        TvCore.tell(powerListeners, l -> l.onPowerModeChange(mode));
        standby.powerModeChanged(mode);
        return true;
    }

    public void notifyPowerMode(int mode) {
        setPowerMode(mode);
    }

    public void setPowerModeChangeListener(RPowerModeChangeListener listener) {
        keep(powerListeners, listener);
    }

    public void setSystemEventListener(RSystemEventListener listener) {
        keep(systemListeners, listener);
    }

    public byte[] getEdid() {
        return SystemInfoImpl.hex(TvCore.data.optJSONObject("system").optString("edid"));
    }

    public synchronized void displayFrontPanel(String message) {
        frontPanel = message;
        TvCore.log("front panel: " + frontPanel);
    }

    public synchronized boolean setVolumeLevel(int volumeLevel) {
        if (volumeLevel < getMinVolumeLevel() || volumeLevel > getMaxVolumeLevel()) {
            return false;
        }
        level = volumeLevel;
        return true;
    }

    public synchronized int getVolumeLevel() {
        return level;
    }

    public synchronized boolean setMute(boolean on) {
        mute = on;
        return true;
    }

    public synchronized boolean isMute() {
        return mute;
    }

    public int getMinVolumeLevel() {
        return volume.optInt("min");
    }

    public int getMaxVolumeLevel() {
        return volume.optInt("max");
    }

    public void setBootCompleted() {
        TvCore.tell(systemListeners, l -> l.onSystemEvent(EVENT_BOOT_COMPLETED, getPowerMode()));
    }

    public synchronized boolean setMacrovision(boolean enable) {
        macrovision = enable;
        return true;
    }

    public synchronized boolean isEnabledMacrovision() {
        return macrovision;
    }
}
