/*
 * Adapts remote event notifications onto a local RFccEventListener. Both methods share one
 * argument layout: a 4-byte event code, a channel URI string and a primer interface reference.
 * scan skips that layout. processRequest decodes it and forwards it to the matching callback.
 */
package com.belretra.af.channel.fcc;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

/**
 * Receives detail events during Fast Channel Change (FCC).
 */
public class RFccEventListenerSkel extends Skeleton {
    public String getType() { return "af.channel.fcc.RFccEventListener"; }

    public long getTag() { return 8236827497475686800L; }

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec interfaceCodec =
            InterfaceCodec.instance;

    public RFccEventListenerSkel() {
    }

    public RFccEventListenerSkel(RFccEventListener object) {
        this.object = object;
    }

    /**
     * Both selectors skip identical bytes: 4 for the event code, then a string, then an interface
     * reference.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 293655588:
            // _call_onFccSuccessEvent
            buffer.drop(4);
            stringCodec.scan(buffer);
            interfaceCodec.scan(buffer);
            break;
        case 1474412152:
            // _call_onFccErrorEvent
            buffer.drop(4);
            stringCodec.scan(buffer);
            interfaceCodec.scan(buffer);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * Dispatches on the same selector values that scan accepts.
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case 293655588:
            __call_onFccSuccessEvent(call);
            return;
        case 1474412152:
            __call_onFccErrorEvent(call);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * No call.value, codec or index is set, so nothing is recorded in the LocalCall for the reply.
     */
    private void __call_onFccSuccessEvent(LocalCall call) {
        Buffer buffer = call.buffer;
        // The read order of int, string, then interface reference must match scan and the sender's
        // encoding.
        int eventCode = buffer.readI32();
        String channelUri = (String)stringCodec.read(buffer);
        RChannelPrimer primer = (RChannelPrimer)interfaceCodec.read(buffer);
        ((RFccEventListener)object).onFccSuccessEvent(eventCode, channelUri, primer);
    }

    /**
     * Same decoding as the success handler; only the callback invoked differs.
     */
    private void __call_onFccErrorEvent(LocalCall call) {
        Buffer buffer = call.buffer;
        int eventCode = buffer.readI32();
        String channelUri = (String)stringCodec.read(buffer);
        RChannelPrimer primer = (RChannelPrimer)interfaceCodec.read(buffer);
        ((RFccEventListener)object).onFccErrorEvent(eventCode, channelUri, primer);
    }
}
