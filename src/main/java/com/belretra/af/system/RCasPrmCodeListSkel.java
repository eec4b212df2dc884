/*
 * Skeleton for a constants-only interface. scan and processRequest both consume the 32-bit id and
 * then reject every request, because the switch has only a default branch that throws
 * RemoteException.
 */
package com.belretra.af.system;

import com.belretra.io.Buffer;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RCasPrmCodeListSkel extends Skeleton {
    public String getType() {
        return "af.system.RCasPrmCodeList";
    }
    
    public long getTag() {
        return (long)-891515293049259155L;
    }
    
    public RCasPrmCodeListSkel() {}
    public RCasPrmCodeListSkel(RCasPrmCodeList object) {
        this.object = object;
    }
    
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
