/*
 * Dispatches remote calls on an RMessagingManager. A 32-bit method id read from the call buffer
 * selects either createMessagingService, which takes no arguments, or sendMessage, which takes two
 * strings read in order. Each handler stores the result, and the codec for that result, on the
 * call. For every id, scan must consume exactly the bytes that processRequest reads, or any data
 * after this call is misread.
 */
package com.belretra.af.messagingsystem;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RMessagingManagerSkel extends Skeleton {
    public String getType() {
        return "af.messagingsystem.RMessagingManager";
    }
    public long getTag() {
        return -2257668903115255393L;
    }
    private static final Codec serviceCodec = InterfaceCodec.instance;
    private static final Codec nullableStringCodec = new NullableCodec(StringCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    public RMessagingManagerSkel() {
    }
    public RMessagingManagerSkel(RMessagingManager object) {
        this.object = object;
    }
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        // createMessagingService carries no arguments, so reading the id is all that is consumed.
        case -1077122341:
            break;
        case -778473261:
            stringCodec.scan(buffer);
            stringCodec.scan(buffer);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -1077122341:
            __call_createMessagingService(call);
            break;
        case -778473261:
            __call_sendMessage(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_createMessagingService(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((RMessagingManager)object).createMessagingService();
        // The service result is encoded with the interface codec, unlike sendMessage, whose reply
        // goes through the nullable string codec.
        call.codec = serviceCodec;
        call.index = 0;
    }
    private void __call_sendMessage(LocalCall call) {
        Buffer buffer = call.buffer;
        String arg0 = (String) stringCodec.read(buffer);
        String arg1 = (String) stringCodec.read(buffer);
        call.value = ((RMessagingManager)object).sendMessage(arg0, arg1);
        call.codec = nullableStringCodec;
        call.index = 0;
    }
}
