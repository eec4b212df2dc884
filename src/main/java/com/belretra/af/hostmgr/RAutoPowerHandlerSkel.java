/*
 * Routes encoded requests to a wrapped RAutoPowerHandler by the leading 32-bit method id. scan
 * skips past a request without acting, and processRequest invokes onPowerOn or onPowerOff. Neither
 * method has arguments or a result, so both paths read only the id.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RAutoPowerHandlerSkel extends Skeleton {
    @Override
    public String getType() {
        return "af.hostmgr.RAutoPowerHandler";
    }

    @Override
    public long getTag() {
        return -5250028222654009064L;
    }

//----------------------------------------------------------------------------

    public RAutoPowerHandlerSkel() {
    }

    /**
     * Stores the handler that both __call_ helpers cast; if object holds another type, dispatch
     * throws ClassCastException.
     */
    public RAutoPowerHandlerSkel(RAutoPowerHandler object) {
        this.object = object;
    }

//----------------------------------------------------------------------------

    @Override
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -954763914:  // onPowerOn
            return;

        case 2099657161:  // onPowerOff
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    @Override
    public void processRequest(LocalCall call) {
        // Any id other than the two known ones throws RemoteException after the four id bytes have
        // been read.
        switch (call.buffer.readI32()) {
        case -954763914:  // onPowerOn
            __call_onPowerOn(call);
            return;

        case 2099657161:  // onPowerOff
            __call_onPowerOff(call);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_onPowerOn(LocalCall call) {
    	Buffer buffer = call.buffer;
        ((RAutoPowerHandler) object).onPowerOn();
    }

    private void __call_onPowerOff(LocalCall call) {
    	Buffer buffer = call.buffer;
        ((RAutoPowerHandler) object).onPowerOff();
    }
}
