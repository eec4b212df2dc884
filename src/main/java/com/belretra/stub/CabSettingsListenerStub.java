/*
 * Implements RCabSettingsListener by encoding the resolution string into a RemoteCall from New and
 * handing it to asyncCall, without setting return codecs or reading any reply.
 */
package com.belretra.stub;

import com.belretra.af.cab.system.RCabSettingsListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class CabSettingsListenerStub extends Stub implements RCabSettingsListener {
    @Override
    public String __getType() {
        return "af.cab.system.RCabSettingsListener";
    }

    @Override
    public long __getTag() {
        return 3764262887238368045L;
    }

    private static final Codec stringCodec = StringCodec.instance;

    @Override
    public void onResolutionChanged(final String resolution) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 2086798721);
            stringCodec.write(resolution, buf);
            // No return codecs are set and buf is not read afterwards, so the method returns as
            // soon as asyncCall does.
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

}
