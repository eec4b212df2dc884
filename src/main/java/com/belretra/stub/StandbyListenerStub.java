/*
 * Sends low-power status changes to a remote standby listener as a one-way call. The int status is
 * written into a pooled RemoteCall flagged 0x80 and passed to asyncCall, with no reply read. The
 * call goes back to the New pool only if isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.standby.RStandbyListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class StandbyListenerStub extends Stub implements RStandbyListener {

    @Override
    public String __getType() { return "af.standby.RStandbyListener"; }
    @Override
    public long __getTag() { return 4817494941598199221L; }

    private static final Codec intCodec = I32Codec.instance;


    @Override
    public void lowPowerStatusChanged(int status) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0x80, -79612010);
            buf.writeI32(status);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
