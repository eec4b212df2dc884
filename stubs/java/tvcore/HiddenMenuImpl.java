// Stands in for the box's "CabHiddenMenu": diagnostics of the data file's "hiddenMenu", toggles kept in memory, a firmware download.
package tvcore;

import com.belretra.af.cab.firmwareupgrademanager.RFirmwareUpgradeManager;
import com.belretra.af.cab.system.RCabHiddenMenu;
import com.belretra.af.cab.system.RCabHiddenMenuSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

public class HiddenMenuImpl implements RCabHiddenMenu, Exportable {
    private final JSONObject menu = TvCore.data.optJSONObject("hiddenMenu");
    private final JSONObject signal = TvCore.data.optJSONObject("system").optJSONArray("tunerSignals").optJSONObject(0);
    private boolean hdcp, fwMonitor, fwBlock;
    private int downloadStatus, downloadProgress, resetLevel = -1;

    public Skeleton createSkeleton() {
        return new RCabHiddenMenuSkel(this);
    }

    public synchronized void factoryReset(int mode) {
        resetLevel = mode;
        TvCore.log("hidden menu: factory reset level " + resetLevel);
    }

    private int packets(String table) {
        return menu.optJSONObject("packets").optInt(table);
    }

    public int getPacketNumSTT() {
        return packets("STT");
    }

    public int getPacketNumMGT() {
        return packets("MGT");
    }

    public int getPacketLVCT() {
        return packets("LVCT");
    }

    public int getPacketNumAEIT() {
        return packets("AEIT");
    }

    public int getPacketNumAETT() {
        return packets("AETT");
    }

    public int getPacketNumSVCT() {
        return packets("SVCT");
    }

    public int getPacketNumNIT() {
        return packets("NIT");
    }

    public int getPacketNumNTT() {
        return packets("NTT");
    }

    public synchronized boolean getHdcp() {
        return hdcp;
    }

    public synchronized void setHdcp(boolean enabled) {
        hdcp = enabled;
    }

    public synchronized boolean getFwMonitorMode() {
        return fwMonitor;
    }

    public synchronized void setFwMonitorMode(boolean enabled) {
        fwMonitor = enabled;
    }

    public synchronized boolean getFwBlockMode() {
        return fwBlock;
    }

    public synchronized void setFwBlockMode(boolean enabled) {
        fwBlock = enabled;
    }

    public void firmwareDownload(String path) {
        step(RFirmwareUpgradeManager.DOWNLOAD_STARTED, 0);
        new Thread(() -> {
            for (int progress = 25; progress < 100; progress += 25) {
                step(RFirmwareUpgradeManager.DOWNLOAD_LOADING, progress);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
            step(RFirmwareUpgradeManager.DOWNLOAD_COMPLETED, 100);
            TvCore.log("hidden menu: firmware download " + path + " completed");
        }).start();
    }

    private synchronized void step(int status, int progress) {
        downloadStatus = status;
        downloadProgress = progress;
    }

    public synchronized int getFirmwareDownloadStatus() {
        return downloadStatus;
    }

    public synchronized int getFWDownloadProgress() {
        return downloadProgress;
    }

    public int getCurrentChannel() {
        return menu.optInt("channel");
    }

    public int getCurrentFrequency() {
        JSONArray channels = TvCore.data.optJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            if (channels.optJSONObject(i).optInt("number") == getCurrentChannel()) {
                return channels.optJSONObject(i).optInt("frequency");
            }
        }
        return 0;
    }

    public int getCurrentModType() {
        return menu.optInt("modType");
    }

    public float getCurrentPowerLevel() {
        return (float) signal.optDouble("inputPower");
    }

    public float getCurrentSNR() {
        return (float) signal.optDouble("snr");
    }

    public float getCurrentBER() {
        return (float) signal.optDouble("ber");
    }

    public int getDSTtriggerFWVer() {
        return menu.optJSONObject("dstTrigger").optInt("fwVer");
    }

    public int getDSTtriggerAppVer() {
        return menu.optJSONObject("dstTrigger").optInt("appVer");
    }

    public int getmainImageFWVer() {
        return menu.optInt("mainImageFwVer");
    }

    public int getCurrentAppVer() {
        return menu.optInt("appVer");
    }

    public String getCurrentAppName() {
        return menu.optString("appName");
    }

    public int getDSTtriggerFwCommand() {
        return menu.optJSONObject("dstTrigger").optInt("fwCommand");
    }

    public int getDSTtriggerAppCommand() {
        return menu.optJSONObject("dstTrigger").optInt("appCommand");
    }

    public boolean isTunerLocked() {
        return signal.optInt("levelPercent") > 0;
    }
}
