/*
 * Sends a tuning event id and its error text without reading any reply: onTuningEvent calls init
 * with 128, writes the int and then the string into the returned buffer, hands the call to
 * asyncCall with false, and in finally returns the pooled call to New only once isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.tuningservice.RTuningServiceEventListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class TuningServiceEventListenerStub extends Stub implements RTuningServiceEventListener {
    public String __getType() {
        return "af.tuningservice.RTuningServiceEventListener";
    }
    public long __getTag() {
        return -6063045471784890336L;
    }

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    public void onTuningEvent(int eventId, String errorDescription) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 128, 1868353655);
            buf.writeI32(eventId);
            stringCodec.write(errorDescription, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

}
