/*
 * Client-side proxy for one remote setter. setBTAudioOutputType takes a RemoteCall from the New
 * pool and writes the int argument into it. It then blocks in syncCall and reads a status byte
 * from the same buffer, either returning or throwing RemoteException.
 */
package com.belretra.stub;

import com.belretra.af.cab.system.RCabBluetoothAudioType;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class BluetoothAudioTypeStub extends Stub implements RCabBluetoothAudioType {

    @Override
    public String __getType() { return "af.cab.system.RCabBluetoothAudioType"; }
    @Override
    public long __getTag() { return 4343116343803759616L; }

    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec intCodec = I32Codec.instance;

    /**
     * Slot 0 is null because the call has no return value; being static final, the one table
     * serves every call of this method.
     */
    public static final Codec[] setAudioOutputTypeReturns = {
            null,
    };

    @Override
    public void setBTAudioOutputType(int audio) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 0x38d509fb);
            buf.writeI32(audio);
            call.setReturnCodecs(setAudioOutputTypeReturns);
            remote.registry.syncCall(call);
            // Only the low six bits of the status byte count, so 0x40 masks to 0 and is success,
            // while any nonzero masked value throws.
            switch (buf.readI8() & 0x3f) {
            case 0:
                return;
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
