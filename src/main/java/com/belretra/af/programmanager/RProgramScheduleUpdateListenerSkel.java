/*
 * Dispatches calls to a wrapped RProgramScheduleUpdateListener: processRequest reads an int method
 * index and, for the single known index, calls onProgramScheduleUpdated. scan accepts the same
 * index and skips nothing, since the method has no arguments. Any other index throws
 * RemoteException.
 */
package com.belretra.af.programmanager;

public class RProgramScheduleUpdateListenerSkel extends com.belretra.rop.Skeleton {
    public String getType() { return "af.programmanager.RProgramScheduleUpdateListener"; }
    public long getTag() { return -1635833845421929016L; }


    public RProgramScheduleUpdateListenerSkel() { }
    public RProgramScheduleUpdateListenerSkel(RProgramScheduleUpdateListener object) {
         super.object = object;
    }

    /**
     * The empty case still matters, because the index must be recognised for scan not to throw on
     * a valid call.
     */
    public void scan(com.belretra.io.Buffer buffer) {
        int index = buffer.readI32();
        switch (index) {
        case -1369698983: 
            break;
        default: throw new com.belretra.rop.RemoteException("Method not found");
        }
    }

    public void processRequest(com.belretra.rop.LocalCall call) {
        int index = call.buffer.readI32();
        switch (index) {
        case -1369698983: __call_onProgramScheduleUpdated(call); break;
        default: throw new com.belretra.rop.RemoteException("Method not found");
        }
    }

    private void __call_onProgramScheduleUpdated(com.belretra.rop.LocalCall call) {
        com.belretra.io.Buffer buffer = call.buffer;
        ((RProgramScheduleUpdateListener) object).onProgramScheduleUpdated();
    }
}
