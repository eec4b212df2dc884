/*
 * Dispatches incoming calls on an RSectionFilterEvent. A 32-bit method identifier read from the
 * buffer selects the handler that invokes the wrapped object. Each handler leaves in the LocalCall
 * a value, the codec to encode it and result index 0. Neither method takes arguments, so scan only
 * checks the identifier.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RSectionFilterEventSkel extends Skeleton {
    public String getType() {
        return "af.section.RSectionFilterEvent";
    }

    public long getTag() {
        return -2448633995541156370L;
    }

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

    public RSectionFilterEventSkel() {
    }

    public RSectionFilterEventSkel(RSectionFilterEvent object) {
        this.object = object;
    }

    /**
     * Consumes the identifier and accepts either known method; there are no arguments, so nothing
     * else is dropped, and any other identifier raises RemoteException.
     */
    public void scan(Buffer b) {
        switch (b.readI32()) {
            case -212460905:    //jmethod:getSource
            case 1565952361:    //jmethod:getAppDataId
                break;

            default:
                throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
            case -212460905:    //jmethod:getSource
                __call_getSource(call);
                return;

            case 1565952361:    //jmethod:getAppDataId
                __call_getAppDataId(call);
                return;

            default:
                throw new RemoteException("Method not found");
        }
    }

    private void __call_getAppDataId(LocalCall call) {
        Buffer b = call.buffer;
        // The int result is boxed through New.i32 so it can be carried as call.value and written
        // by intCodec.
        call.value = New.i32(((RSectionFilterEvent)object).getAppDataId());
        call.codec = intCodec;
        call.index = 0;
    }

    private void __call_getSource(LocalCall call) {
        Buffer b = call.buffer;
        call.value = ((RSectionFilterEvent)object).getSource();
        call.codec = interfaceCodec;
        call.index = 0;
    }

}
