/*
 * Dispatch stub for RField, which declares only string constants. Its scan and processRequest read
 * a method identifier and throw RemoteException for every value, so no remote call on it can
 * succeed.
 */
package com.belretra.af.programmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RFieldSkel extends Skeleton {

    public String getType() { return "af.programmanager.RField"; }
    public long getTag() { return -1734592801486889601L; }


    public RFieldSkel() {
    }

    public RFieldSkel(RField object) {
        this.object = object;
    }


    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {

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
