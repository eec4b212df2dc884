/*
 * Relays a screen-lock state change to a remote listener as a one-way call. The boolean is written
 * straight into the call buffer and handed to asyncCall, so onStateChange returns without waiting
 * for or reading any reply.
 */
package com.belretra.stub;

public class ScreenLockListenerStub extends com.belretra.rop.Stub implements com.belretra.af.hostmgr.RScreenLockListener {
    public String __getType() { return "af.hostmgr.RScreenLockListener"; }
    public long __getTag() { return 6885805357348267452L; }

    private static final com.belretra.rop.Codec boolCodec = com.belretra.rop.BoolCodec.instance;


    public void onStateChange(boolean locked) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 128, -1899011909);
            buf.writeBool(locked);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }
}
