/*
 * Relays a single SAS message callback to a remote listener as a one-way call. onSASMessage writes
 * messageId and type as ints, then the message bytes through I8ArrayCodec, into the buffer from
 * call.init. It submits the call with remote.registry.asyncCall and releases it to New only if
 * isDone is already set.
 */
package com.belretra.stub;

import com.belretra.af.cab.xcasmessagemanager.RXcasSASListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class XcasSASListenerStub extends Stub implements RXcasSASListener {

    @Override
    public String __getType() { return "af.cab.xcasmessagemanager.RXcasSASListener"; }
    @Override
    public long __getTag() { return 3572888343985081501L; }

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;

    @Override
    public void onSASMessage(int messageId, int type, byte[] message) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, 1751743572);
            b.writeI32(messageId);
            b.writeI32(type);
            // The byte array comes last, after the two ints, so a receiver decodes both ints
            // before the message bytes.
            byteArrayCodec.write(message, b);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

}
