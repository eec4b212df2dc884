/*
 * Client-side proxy for RSectionAvailableEvent whose two getters each make one blocking remote
 * call. Each takes a pooled RemoteCall from New, lets init return a buffer, sets the return codecs
 * and waits in remote.registry.syncCall. It then reads a status byte from that buffer, and only
 * status 0 after masking yields a value. The call goes back to New only once isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.section.RSectionAvailableEvent;
import com.belretra.af.section.RSectionFilter;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class SectionAvailableEventStub extends Stub implements RSectionAvailableEvent {
    @Override public String __getType() { return "af.section.RSectionAvailableEvent"; }
    @Override public long __getTag() { return -188768347409356817L; }

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

    /**
     * Slot 0 holds the int codec for the id, while the reply itself is read directly with readI32
     * below.
     */
    public static final Codec[] appDataIdReturnCodecs = {intCodec};
    @Override
    public int getAppDataId() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer in = call.init(this, 0, 1565952361);
            call.setReturnCodecs(appDataIdReturnCodecs);
            remote.registry.syncCall(call);
            // Masking with 0x3F keeps six bits, so 0x40 reads as 0 and returns the id; any other
            // status throws RemoteException.
            switch (in.readI8()&0x3F) {
                case 0 /* V */: return in.readI32();
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    /**
     * The source is decoded as an interface reference, the same codec ChannelPrimerStub uses to
     * send a listener.
     */
    public static final Codec[] sourceReturnCodecs = {interfaceCodec};
    @Override
    public RSectionFilter getSource() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer in = call.init(this, 0, -212460905);
            call.setReturnCodecs(sourceReturnCodecs);
            remote.registry.syncCall(call);
            switch (in.readI8()&0x3F) {
                // InterfaceCodec.read returns an untyped object, so the cast to RSectionFilter
                // throws ClassCastException if the reply holds another type.
                case 0 /* V */: return (RSectionFilter) interfaceCodec.read(in);
                default: throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            // Skipping release while isDone is unset keeps the RemoteCall out of New's reuse until
            // the call is finished.
            if (call.isDone) New.release(call);
        }
    }
}
