/*
 * Dispatches encoded requests to a wrapped RPowerModeChangeListener by the leading 32-bit method
 * id. onPowerModeChange reads a 4-byte mode and returns nothing. checkWakeupDelay takes nothing
 * and leaves its int result on the LocalCall with intCodec for later encoding. scan mirrors
 * processRequest by dropping only the mode's four bytes.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RPowerModeChangeListenerSkel extends Skeleton {
    @Override
    public String getType() {
        return "af.hostmgr.RPowerModeChangeListener";
    }

    @Override
    public long getTag() {
        return -2102733785734936621L;
    }

//----------------------------------------------------------------------------

    private static final Codec intCodec = I32Codec.instance;

//----------------------------------------------------------------------------

    public RPowerModeChangeListenerSkel() {
    }

    /**
     * Stores the listener that both helpers cast; any other type in object makes dispatch throw
     * ClassCastException.
     */
    public RPowerModeChangeListenerSkel(RPowerModeChangeListener object) {
        this.object = object;
    }

//----------------------------------------------------------------------------

    @Override
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 709472609:  // onPowerModeChange
            // Four bytes, the size of the int mode that __call_onPowerModeChange reads.
            buffer.drop(4);
            return;

        case -1871008793:  // checkWakeupDelay
            return;

        default:
            throw new RemoteException("Method not found");
        }
    }

    @Override
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case 709472609:  // onPowerModeChange
            __call_onPowerModeChange(call);
            return;

        case -1871008793:  // checkWakeupDelay
            __call_checkWakeupDelay(call);
            return;

        default:
            // Any other id throws RemoteException after only the id has been read.
            throw new RemoteException("Method not found");
        }
    }

    private void __call_onPowerModeChange(LocalCall call) {
        // The buffer is already positioned past the id, so this reads the mode argument.
        int mode = call.buffer.readI32();

        ((RPowerModeChangeListener) object).onPowerModeChange(mode);
    }

    private void __call_checkWakeupDelay(LocalCall call) {
        Buffer buffer = call.buffer;
        // Boxed with New.i32 and encoded later by intCodec; index 0 matches the other
        // result-returning helpers.
        call.value = New.i32(((RPowerModeChangeListener) object).checkWakeupDelay());
        call.codec = intCodec;
        call.index = 0;
    }
}
