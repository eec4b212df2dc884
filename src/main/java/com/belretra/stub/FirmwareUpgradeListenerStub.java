/*
 * Forwards RFirmwareUpgradeListener notifications to a remote listener as one-way calls. Each
 * method takes a pooled RemoteCall and initialises it with 128 rather than the 0 the synchronous
 * stubs pass. It writes its int arguments and hands the call to remote.registry.asyncCall,
 * releasing it to New only once it is done.
 */
package com.belretra.stub;

import com.belretra.af.cab.firmwareupgrademanager.RFirmwareUpgradeListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class FirmwareUpgradeListenerStub extends Stub implements RFirmwareUpgradeListener {
    @Override public String __getType() { return "af.cab.firmwareupgrademanager.RFirmwareUpgradeListener"; }
    @Override public long __getTag() { return -473801140712910766L; }

    private static final Codec intCodec = I32Codec.instance;

    @Override
    public void onUpgradeCommand(int status) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer out = call.init(this, 128, -1792610248);
            out.writeI32(status);
            // No return codecs are set and no status byte is read, so neither method gets data
            // back or raises RemoteException from a reply here.
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    @Override
    public void onUpgradeCommandWithStatus(int status, int detail) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer out = call.init(this, 128, -788373972);
            // status goes before detail, and the receiving side must read the two ints in this
            // order.
            out.writeI32(status);
            out.writeI32(detail);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }
}
