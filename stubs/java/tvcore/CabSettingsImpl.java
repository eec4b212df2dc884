// Stands in for the box's "CabSettings": the cable box's own settings kept in memory; its listener hears each new main-window resolution.
package tvcore;

import com.belretra.af.cab.system.RCabSettings;
import com.belretra.af.cab.system.RCabSettingsListener;
import com.belretra.af.cab.system.RCabSettingsSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CabSettingsImpl implements RCabSettings, Exportable {
    private int audioOutput;
    private int pqMode;
    private boolean btPairing;
    private String forcedDownload;
    private int[] stbFunction;
    private int sleepModeTime;
    private boolean hdr;
    private final List<RCabSettingsListener> resolutionListener = new ArrayList<RCabSettingsListener>();

    CabSettingsImpl() {
        factoryReset();
        OutputManagerImpl.mainFormatChanges.add(format ->
                TvCore.tell(resolutionListener, l -> l.onResolutionChanged(String.valueOf(format))));
    }

    public Skeleton createSkeleton() {
        return new RCabSettingsSkel(this);
    }

    public synchronized int getAudioOutput() {
        return audioOutput;
    }

    public synchronized boolean setAudioOutput(int type) {
        if (type != AUDIO_OUTPUT_PCM && type != AUDIO_OUTPUT_AC3) {
            return false;
        }
        audioOutput = type;
        return true;
    }

    public void requestFactoryReset() {
        factoryReset();
    }

    public void setResolutionChangedListener(RCabSettingsListener listener) {
        synchronized (resolutionListener) {
            resolutionListener.clear();
            if (listener != null) {
                resolutionListener.add(listener);
            }
        }
    }

    public synchronized int setPQMode(int mode) {
        TvCore.log("CabSettings PQ mode " + pqMode + " -> " + mode);
        pqMode = mode;
        return 0;
    }

    public synchronized void enableBTPairing(boolean onOff) {
        btPairing = onOff;
        TvCore.log("CabSettings BT pairing " + (btPairing ? "enabled" : "disabled"));
    }

    public synchronized void setForcedDownload(String filePath) {
        forcedDownload = filePath;
        TvCore.log("CabSettings forced download " + forcedDownload);
    }

    public synchronized int setStbFunction(int function, int result, int mode) {
        stbFunction = new int[] { function, result, mode };
        TvCore.log("CabSettings STB function " + Arrays.toString(stbFunction));
        return 0;
    }

    public synchronized void setSleepModeTime(int time) {
        sleepModeTime = time;
    }

    public synchronized int getSleepModeTime() {
        return sleepModeTime;
    }

    public synchronized void setHDRStatus(boolean status) {
        hdr = status;
    }

    public synchronized boolean getHDRStatus() {
        return hdr;
    }

    public synchronized void factoryReset() {
        audioOutput = AUDIO_OUTPUT_PCM;
        pqMode = 0;
        btPairing = false;
        forcedDownload = null;
        stbFunction = null;
        sleepModeTime = 0;
        hdr = false;
        TvCore.log("CabSettings factory reset");
    }
}
