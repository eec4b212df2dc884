// Part of the stand-in for the box's TV core (stubs/java/tvcore, started by TvCore), which can't be had here.
package tvcore;

import com.belretra.af.cab.system.RCabBluetoothAudioType;
import com.belretra.af.cab.system.RCabBluetoothAudioTypeSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/** "RCabBluetoothAudioType": the audio output (standard, Bluetooth, both) of the box's Bluetooth audio, kept and printed. */
public class BluetoothAudioTypeImpl implements RCabBluetoothAudioType, Exportable {
    private int audioType = AUDIO_OUTPUT_DEVICE_STANDARD;

    public Skeleton createSkeleton() {
        return new RCabBluetoothAudioTypeSkel(this);
    }

    public synchronized void setBTAudioOutputType(int type) {
        TvCore.log("RCabBluetoothAudioType output type " + audioType + " -> " + type);
        audioType = type;
    }
}
