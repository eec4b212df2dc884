/*
 * Server-side dispatcher for a listener with one callback. Each incoming buffer starts with a
 * 32-bit method id. scan uses it to skip the arguments, and processRequest uses it to decode them
 * and call lowPowerStatusChanged on the wrapped object. Any other id raises RemoteException.
 */
package com.belretra.af.standby;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RStandbyListenerSkel extends Skeleton {
    public String getType() {
        return "af.standby.RStandbyListener";
    }
    
    public long getTag() {
        return (long)4817494941598199221L;
    }
    
    private static final Codec codec0 = I32Codec.instance;
    public RStandbyListenerSkel() {}
    public RStandbyListenerSkel(RStandbyListener object) {
        this.object = object;
    }
    
    public void scan(Buffer buf) {
        switch (buf.readI32()) {
        case -79612010: /* lowPowerStatusChanged */
            // The only argument is a 32-bit int, so skipping it means dropping exactly 4 bytes
            // without decoding them.
            buf.drop(4);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -79612010: /* lowPowerStatusChanged */
            __call_lowPowerStatusChanged(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    private void __call_lowPowerStatusChanged(LocalCall call) {
        Buffer buf = call.buffer;
        // processRequest has already consumed the method id, so the next four bytes are the status
        // value.
        int status = buf.readI32();
        ((RStandbyListener)object).lowPowerStatusChanged(status);
    }
}
