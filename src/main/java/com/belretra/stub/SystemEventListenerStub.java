/*
 * Forwards a system event, given as two ints, to a remote RSystemEventListener. Both values are
 * written into a pooled RemoteCall, which is then queued through asyncCall and released only if
 * already done.
 */
package com.belretra.stub;

import com.belretra.af.hostmgr.RSystemEventListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class SystemEventListenerStub extends Stub implements RSystemEventListener {
    @Override
    public String __getType() {
        return "af.hostmgr.RSystemEventListener";
    }

    @Override
    public long __getTag() {
        return -5944878565670830294L;
    }

    private static final Codec intCodec = I32Codec.instance;

    @Override
    public void onSystemEvent(int event, int data) {
        RemoteCall rc = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer out = rc.init(this, 128, 1708374592);
            // event is written before data, so the payload carries them in that order as 32-bit
            // integers.
            out.writeI32(event);
            out.writeI32(data);
            remote.registry.asyncCall(rc, false);
        } finally {
            if (rc.isDone) New.release(rc);
        }
    }
}
