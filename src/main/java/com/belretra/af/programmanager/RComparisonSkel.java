/*
 * Server-side dispatch stub for RComparison, identified by the type name and tag it returns.
 * RComparison declares only constants, so no method identifier matches, and both scan and
 * processRequest reject every call.
 */
package com.belretra.af.programmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RComparisonSkel extends Skeleton {

    public String getType() { return "af.programmanager.RComparison"; }
    public long getTag() { return 8729632638436186804L; }


    public RComparisonSkel() {
    }

    public RComparisonSkel(RComparison object) {
        this.object = object;
    }


    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {

            // Any method identifier read from the buffer lands here, because there are no cases.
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
