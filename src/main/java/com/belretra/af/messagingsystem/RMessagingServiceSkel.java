/*
 * Dispatches remote calls on an RMessagingService. processRequest reads a 32-bit method id from
 * the call buffer, decodes that method's single argument, and invokes the wrapped service. Five
 * ids are recognised, one for each interface method, and any other id raises RemoteException. None
 * of the five handlers sets a value or codec on the call. scan mirrors processRequest, skipping
 * each id's argument bytes without building objects.
 */
package com.belretra.af.messagingsystem;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RMessagingServiceSkel extends Skeleton {
    public String getType() {
        return "af.messagingsystem.RMessagingService";
    }
    public long getTag() {
        return -4546311759838195348L;
    }
    /**
     * A handler argument arrives as an interface reference; it is read with this codec and then
     * cast to RMessagingHandler.
     */
    private static final Codec handlerCodec = InterfaceCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    /**
     * Wraps the string codec so that the arguments of addCategories and removeCategories decode as
     * lists of strings.
     */
    private static final Codec stringListCodec = new ListCodec(StringCodec.instance);
    public RMessagingServiceSkel() {
    }
    public RMessagingServiceSkel(RMessagingService object) {
        this.object = object;
    }
    /**
     * Each case must skip exactly the bytes its __call_ method reads. If the two drift apart,
     * anything that follows in the buffer is read from the wrong offset.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -948613349:
            handlerCodec.scan(buffer);
            break;
        case -272252909:
            stringCodec.scan(buffer);
            break;
        case -1104213975:
            stringListCodec.scan(buffer);
            break;
        case 1220572975:
            stringCodec.scan(buffer);
            break;
        case -1499893507:
            stringListCodec.scan(buffer);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -948613349:
            __call_setHandler(call);
            break;
        case -272252909:
            __call_addCategory(call);
            break;
        case -1104213975:
            __call_addCategories(call);
            break;
        case 1220572975:
            __call_removeCategory(call);
            break;
        case -1499893507:
            __call_removeCategories(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * Only the argument is decoded; unlike the manager skeleton's handlers, nothing is recorded on
     * the call afterward.
     */
    private void __call_setHandler(LocalCall call) {
        Buffer buffer = call.buffer;
        RMessagingHandler arg0 = (RMessagingHandler) handlerCodec.read(buffer);
        ((RMessagingService)object).setHandler(arg0);
    }
    private void __call_addCategory(LocalCall call) {
        Buffer buffer = call.buffer;
        String arg0 = (String) stringCodec.read(buffer);
        ((RMessagingService)object).addCategory(arg0);
    }
    private void __call_addCategories(LocalCall call) {
        Buffer buffer = call.buffer;
        // The decoded list is cast to a raw List; its elements are whatever the string codec
        // produced.
        java.util.List arg0 = (java.util.List) stringListCodec.read(buffer);
        ((RMessagingService)object).addCategories(arg0);
    }
    private void __call_removeCategory(LocalCall call) {
        Buffer buffer = call.buffer;
        String arg0 = (String) stringCodec.read(buffer);
        ((RMessagingService)object).removeCategory(arg0);
    }
    private void __call_removeCategories(LocalCall call) {
        Buffer buffer = call.buffer;
        java.util.List arg0 = (java.util.List) stringListCodec.read(buffer);
        ((RMessagingService)object).removeCategories(arg0);
    }
}
