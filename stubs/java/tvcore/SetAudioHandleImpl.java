// Stands in for the box's "RCabSetAudioHandle": TTS audio, per-stream volumes and live start, kept and printed.
package tvcore;

import com.belretra.af.cab.system.RCabSetAudioHandle;
import com.belretra.af.cab.system.RCabSetAudioHandleSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.HashMap;
import java.util.Map;

public class SetAudioHandleImpl implements RCabSetAudioHandle, Exportable {
    private boolean tts;
    private final Map<Integer, Integer> volumes = new HashMap<Integer, Integer>();
    private boolean live;
    private int liveId;

    public Skeleton createSkeleton() {
        return new RCabSetAudioHandleSkel(this);
    }

    public synchronized void startTTSAudio(boolean start) {
        tts = start;
        TvCore.log("RCabSetAudioHandle TTS audio " + (tts ? "started" : "stopped"));
    }

    public synchronized void setCurrentAudioVolume(int type, int volume) {
        Integer was = volumes.put(type, volume);
        TvCore.log("RCabSetAudioHandle stream " + type + " volume " + was + " -> " + volume);
    }

    public synchronized void setLiveStart(boolean start, int value) {
        live = start;
        liveId = value;
        TvCore.log("RCabSetAudioHandle live " + (live ? "started" : "stopped") + " id " + liveId);
    }
}
