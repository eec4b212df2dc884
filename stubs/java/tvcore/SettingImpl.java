// Stands in for the box's "RSetting", settings kept in memory from the data file's "settings" on, and "RSettingChangeListenerManager".
package tvcore;

import com.belretra.af.system.RInvalidKeyException;
import com.belretra.af.system.RSetting;
import com.belretra.af.system.RSettingChangeListener;
import com.belretra.af.system.RSettingChangeListenerManager;
import com.belretra.af.system.RSettingChangeListenerManagerSkel;
import com.belretra.af.system.RSettingSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingImpl implements RSetting, Exportable {
    private final Map<String, String> values = new HashMap<String, String>();
    static final List<RSettingChangeListener> listeners = new ArrayList<RSettingChangeListener>();

    public SettingImpl() {
        setDefaults();
    }

    public Skeleton createSkeleton() {
        return new RSettingSkel(this);
    }

    public void setString(String key, String value) {
        boolean known;
        synchronized (this) {
            known = values.put(key, value) != null;
        }
        TvCore.tell(listeners, l -> {
            if (known) {
                l.onUpdateItemSuccess(key);
            } else {
                l.onRegisterItemSuccess(key);
            }
        });
    }

    public synchronized String getString(String key) throws RInvalidKeyException {
        if (!values.containsKey(key)) {
            throw new RInvalidKeyException("no setting " + key);
        }
        return values.get(key);
    }

    private synchronized void setDefaults() {
        values.clear();
        JSONObject defaults = TvCore.data.optJSONObject("settings");
        for (String key : defaults.keySet()) {
            values.put(key, defaults.optString(key));
        }
    }

    public void factoryReset() {
        setDefaults();
        TvCore.tell(listeners, l -> l.onFactoryResetSuccess());
    }

    public synchronized void setAudioOutputDevice(int device) {
        TvCore.log("RSetting audio output device " + device);
    }

    public synchronized void setBluetoothAudioDeviceVolume(float volume) {
        TvCore.log("RSetting bluetooth audio device volume " + volume);
    }

    static class ListenerManager implements RSettingChangeListenerManager, Exportable {
        public Skeleton createSkeleton() {
            return new RSettingChangeListenerManagerSkel(this);
        }

        public void add0(RSettingChangeListener listener) {
            synchronized (listeners) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }

        public void add1(RSettingChangeListener listener, List itemPaths) {
        }

        public void remove(RSettingChangeListener listener) {
            synchronized (listeners) {
                listeners.remove(listener);
            }
        }
    }
}
