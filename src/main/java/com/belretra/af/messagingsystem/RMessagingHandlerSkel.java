/*
 * Server-side dispatcher that decodes remote onMessage calls and forwards them to the
 * RMessagingHandler passed to the constructor. processRequest reads a 32-bit method id from the
 * call buffer, then the receiver and message strings in that order, and stores the handler's
 * result and the codec for it on the call. scan skips the same argument bytes without decoding
 * them. Any unrecognised id raises RemoteException.
 */
package com.belretra.af.messagingsystem;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RMessagingHandlerSkel extends Skeleton {
    public String getType() {
        return "af.messagingsystem.RMessagingHandler";
    }
    public long getTag() {
        return 7978965055810072999L;
    }
    private static final Codec nullableStringCodec = new NullableCodec(StringCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    public RMessagingHandlerSkel() {
    }
    public RMessagingHandlerSkel(RMessagingHandler object) {
        this.object = object;
    }
    /**
     * Reads the method id, then skips both string arguments, so the buffer ends up where
     * processRequest would have left it.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -897303229:
            stringCodec.scan(buffer);
            stringCodec.scan(buffer);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -897303229:
            __call_onMessage(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_onMessage(LocalCall call) {
        Buffer buffer = call.buffer;
        String arg0 = (String) stringCodec.read(buffer);
        String arg1 = (String) stringCodec.read(buffer);
        call.value = ((RMessagingHandler)object).onMessage(arg0, arg1);
        // The reply uses the nullable string codec, while the two arguments are read with the
        // plain string codec.
        call.codec = nullableStringCodec;
        call.index = 0;
    }
}
