// Stands in for the box's "RCabBluetoothAudioType": the audio output (standard, Bluetooth, both), kept and printed.
package tvcore;

import com.belretra.af.cab.system.RCabBluetoothAudioType;
import com.belretra.af.cab.system.RCabBluetoothAudioTypeSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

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
