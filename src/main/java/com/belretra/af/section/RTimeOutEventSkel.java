/*
 * Serves remote calls on an RTimeOutEvent. processRequest reads a 32-bit selector and dispatches
 * to getAppDataId or getSource, and each calls the bound event and stores the result, its codec
 * and index 0. Neither method takes arguments, so scan only checks that the selector is known.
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

public class RTimeOutEventSkel extends Skeleton {

    public String getType() {
        return "af.section.RTimeOutEvent";
    }

    public long getTag() {
        return -3250170503681340027L;
    }
    
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

    public RTimeOutEventSkel() {
    }

    public RTimeOutEventSkel(RTimeOutEvent o) {
        object = o;
    }

    /**
     * Accepts the same two selectors as processRequest and consumes nothing beyond them; any other
     * selector throws RemoteException.
     */
    public void scan(Buffer in) {
        switch (in.readI32()) {
        case -212460905:
            break;
        case 1565952361:
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    public void processRequest(LocalCall c) {
        switch (c.buffer.readI32()) {
        case 1565952361:
            __call_getAppDataId(c);
            break;
        case -212460905:
            __call_getSource(c);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    private void __call_getAppDataId(LocalCall __call) {
        Buffer in = __call.buffer;

        // Boxes the int with New.i32 so it can sit in value and be written by intCodec.
        __call.value = New.i32(((RTimeOutEvent)object).getAppDataId());
        __call.codec = intCodec;
        __call.index = 0;
    }
    
    private void __call_getSource(LocalCall __call) {
        Buffer in = __call.buffer;

        // The source is an object reference, so it goes out through interfaceCodec and is not
        // boxed.
        __call.value = ((RTimeOutEvent)object).getSource();
        __call.codec = interfaceCodec;
        __call.index = 0;
    }
    
}
