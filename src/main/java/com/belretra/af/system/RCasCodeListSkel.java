/*
 * Skeleton for an interface that only holds constants. Both scan and processRequest read the
 * 32-bit method id and, having no cases, reject every request with RemoteException.
 */
package com.belretra.af.system;

import com.belretra.io.Buffer;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RCasCodeListSkel extends Skeleton {
    public String getType() {
        return "af.system.RCasCodeList";
    }
    
    public long getTag() {
        return (long)-4154377397188932393L;
    }
    
    public RCasCodeListSkel() {}
    public RCasCodeListSkel(RCasCodeList object) {
        this.object = object;
    }
    
    /**
     * The id is consumed from the buffer before the exception is thrown.
     */
    public void scan(Buffer buf) {
        switch (buf.readI32()) {
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        default:
            throw new RemoteException("Method not found");
        }
    }
}
