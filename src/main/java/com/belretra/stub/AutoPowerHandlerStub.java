/*
 * Forwards power-on and power-off notifications to a remote RAutoPowerHandler. Each method borrows
 * a RemoteCall from New, initialises it with this stub and a constant distinct to that method, and
 * queues it through asyncCall with no argument payload. The call goes back to the pool afterwards
 * only when it is already marked done.
 */
package com.belretra.stub;

import com.belretra.af.hostmgr.RAutoPowerHandler;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class AutoPowerHandlerStub extends Stub implements RAutoPowerHandler {
    @Override
    public String __getType() {
        return "af.hostmgr.RAutoPowerHandler";
    }

    @Override
    public long __getTag() {
        return -5250028222654009064L;
    }

    @Override
    public void onPowerOn() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            rc.init(this, 128, -954763914);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }

    @Override
    public void onPowerOff() {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            rc.init(this, 128, 2099657161);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }
}
