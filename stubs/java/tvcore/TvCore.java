/*
 * Stand-in for the box's TV core, which can't be had here: serves the named objects the af
 * managers ask for, each a plain in-memory implementation exported through the project's own
 * Skels, over the project's own SocketServer on localhost:1302. What a broadcast would carry
 * comes from stubs/tvcore.json.
 */
package tvcore;

import com.belretra.rop.Exportable;
import com.belretra.rop.Registry;
import com.belretra.rop.RemoteException;
import com.belretra.rop.SocketServer;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class TvCore {
    public static final int PORT = 1302;

    public static JSONObject data;

    public static void main(String[] args) throws Exception {
        System.loadLibrary("tvcorop");
        String file = args.length > 0 ? args[0] : "stubs/tvcore.json";
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        serve("RChannelManager", new ChannelManagerImpl());
        SystemInfoImpl systemInfo = new SystemInfoImpl();
        serve("SystemInfo", systemInfo);
        serve("CabSystemInfo", systemInfo);
        StandbyManagerImpl standby = new StandbyManagerImpl();
        serve("RStandbyManager", standby);
        serve("RHostManager", new HostManagerImpl(standby));
        serve("RAutoPowerManager", new AutoPowerManagerImpl());
        serve("RScreenBrightnessManager", new ScreenBrightnessManagerImpl());
        serve("RScreenLockManager", new ScreenLockManagerImpl());
        serve("RCabFirmwareUpgradeManager", new FirmwareUpgradeManagerImpl());
        serve("DsgNetworkManager", new DsgNetworkManagerImpl());
        serve("CabHiddenMenu", new HiddenMenuImpl());
        serve("RCabXcasMessageManager", new XcasMessageManagerImpl());
        serve("RSetting", new SettingImpl());
        serve("RSettingChangeListenerManager", new SettingImpl.ListenerManager());
        serve("ROutputManager", new OutputManagerImpl());
        serve("CabSettings", new CabSettingsImpl());
        serve("RCabBluetoothAudioType", new BluetoothAudioTypeImpl());
        serve("RCabSetAudioHandle", new SetAudioHandleImpl());
        serve("MediaPlayerFactory", new MediaPlayerFactoryImpl());
        serve("RTuningServiceFactory", new TuningServiceFactoryImpl());
        serve("RRecordingManager", new RecordingManagerImpl());
        serve("RReminderManager", new ReminderManagerImpl());
        serve("RopRSchedulerManagerImpl", new SchedulerManagerImpl());
        serve("RMessagingManager", new MessagingManagerImpl());
        serve("RSectionFilterGroupManager", new SectionFilterGroupManagerImpl());
        serve("RDsmccManager", new DsmccManagerImpl());
        serve("RCabChannelManager", new CabChannelManagerImpl());
        serve("RTsidScanner", new TsidScannerImpl());
        serve("RFccManager", new FccManagerImpl());
        serve("ScanManager", new ScanManagerImpl());
        serve("RTpInfoManager", new TpInfoManagerImpl());
        serve("RProgramManager", new ProgramManagerImpl());
        serve("RGraphicsAdapter", new GraphicsAdapterImpl());
        new SocketServer().start(PORT, "localhost");
        log("TV core ready on port " + PORT);
        synchronized (TvCore.class) {
            TvCore.class.wait();
        }
    }

    static final List<Consumer<String>> serviceStarts = new CopyOnWriteArrayList<Consumer<String>>(),
            serviceStops = new CopyOnWriteArrayList<Consumer<String>>();

    static void serviceStarted(String uri) {
        signal(serviceStarts, uri);
    }

    static void serviceStopped(String uri) {
        signal(serviceStops, uri);
    }

    // a service's signalling comes after the call that tuned or stopped it has answered
    private static void signal(List<Consumer<String>> hearers, String uri) {
        ScheduleClock.at(ScheduleClock.now() + 100, () -> {
            for (Consumer<String> c : hearers) {
                c.accept(uri);
            }
        });
    }

    static void serve(String name, Exportable object) {
        Registry.namedObjects.put(name, object);
    }

    // tests read these lines
    public static synchronized void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    static <T> void tell(List<T> listeners, Consumer<T> call) {
        Object[] copy;
        synchronized (listeners) {
            copy = listeners.toArray();
        }
        for (Object l : copy) {
            try {
                call.accept((T) l);
            } catch (RemoteException e) {
                synchronized (listeners) {
                    listeners.remove(l);
                }
            }
        }
    }
}
