/*
 * Unpacks encoded calls for an RScreenLockListener and forwards them to the wrapped listener. The
 * only accepted method id is for onStateChange, whose single boolean argument takes one byte, so
 * scan drops 1 byte and processRequest reads it with readBool. Any other id throws
 * RemoteException, and no reply value is set.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public
class RScreenLockListenerSkel extends Skeleton {

    public String getType() { return "af.hostmgr.RScreenLockListener"; }

    public long getTag() { return 6885805357348267452L; }

    private static final Codec boolCodec = BoolCodec.instance;

    public RScreenLockListenerSkel() {}

    public RScreenLockListenerSkel(RScreenLockListener o) {
        this.object = o;
    }

    public void scan(Buffer buf) {
        switch (buf.readI32()) {
        case -1899011909: buf.drop(1); return;
        default: throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        Buffer buf = call.buffer;
        switch (buf.readI32()) {
        case -1899011909: __call_onStateChange(call); break;
        default: throw new RemoteException("Method not found");
        }
    }

    private void __call_onStateChange(LocalCall call) {
        Buffer buf = call.buffer;
        boolean locked = buf.readBool();
        ((RScreenLockListener)object).onStateChange(locked);
    }
}
