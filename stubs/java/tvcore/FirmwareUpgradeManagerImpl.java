// Stands in for the box's "RCabFirmwareUpgradeManager": an upgrade walks the data file's "firmwareUpgrade" (command, image, each app).
package tvcore;

import com.belretra.af.cab.firmwareupgrademanager.RFirmwareUpgradeListener;
import com.belretra.af.cab.firmwareupgrademanager.RFirmwareUpgradeManager;
import com.belretra.af.cab.firmwareupgrademanager.RFirmwareUpgradeManagerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FirmwareUpgradeManagerImpl implements RFirmwareUpgradeManager, Exportable {
    private final List<RFirmwareUpgradeListener> listeners = new ArrayList<RFirmwareUpgradeListener>();
    private int command, status;

    public Skeleton createSkeleton() {
        return new RFirmwareUpgradeManagerSkel(this);
    }

    public void setFirmwareUpgradeListener(RFirmwareUpgradeListener listener) {
        synchronized (listeners) {
            listeners.clear();
            listeners.add(listener);
        }
    }

    public void startUpgrade() {
        JSONObject pending = TvCore.data.optJSONObject("firmwareUpgrade");
        int type = pending.optInt("command");
        synchronized (this) {
            command = type;
        }
        new Thread(() -> {
            TvCore.tell(listeners, l -> l.onUpgradeCommand(type));
            reach(DOWNLOAD_STARTED);
            reach(DOWNLOAD_LOADING);
            reach(DOWNLOAD_COMPLETED);
            JSONArray apps = pending.optJSONArray("apps");
            for (int i = 0; i < apps.length(); i++) {
                reach(APP_DOWNLOAD_STARTED);
                reach(APP_DOWNLOAD_LOADING);
                reach(APP_DOWNLOAD_COMPLETED);
            }
            reach(APP_DOWNLOAD_ALL_COMPLETED);
        }).start();
    }

    private void reach(int now) {
        int type;
        synchronized (this) {
            status = now;
            type = command;
        }
        TvCore.tell(listeners, l -> l.onUpgradeCommandWithStatus(type, now));
    }

    public synchronized void requestReboot() {
        TvCore.log("firmware: reboot requested after command " + command + ", status " + status);
    }

    public synchronized int getCurrentDownloadCommand() {
        return command;
    }

    public synchronized int getCurrentDownloadStatus() {
        return status;
    }
}
