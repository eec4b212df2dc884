/*
 * Sends fast-channel-change success and error events to a remote listener. Each method takes a
 * pooled RemoteCall from New, writes an int, a string and a primer reference into its buffer in
 * that order, then queues it with the registry without waiting for a reply.
 */
package com.belretra.stub;

import com.belretra.af.channel.fcc.RChannelPrimer;
import com.belretra.af.channel.fcc.RFccEventListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class FccEventListenerStub extends Stub implements RFccEventListener {
    @Override
    public String __getType() {
        return "af.channel.fcc.RFccEventListener";
    }
    @Override
    public long __getTag() {
        return 8236827497475686800L;
    }
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    /**
     * The primer is written by InterfaceCodec rather than by value.
     */
    private static final Codec primerCodec = InterfaceCodec.instance;
    @Override
    public void onFccSuccessEvent(int type, String ccid, RChannelPrimer primer) {

        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try {

        // The numeric ID selects onFccSuccessEvent on the receiving side, so the writes below must
        // stay in the order the receiver reads them.
        Buffer buffer = remoteCall.init(this, 0x80, 293655588);
        buffer.writeI32(type);
        stringCodec.write(ccid, buffer);
        primerCodec.write(primer, buffer);
        remote.registry.asyncCall(remoteCall, false);
    }
        finally

{
            // A call not yet marked done is not released here, so it isn't reused while pending.
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }
    @Override
    public void onFccErrorEvent(int eventCode, String channelUri, RChannelPrimer primer) {

        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try {

        // Uses the same argument layout as the success event, under its own method ID.
        Buffer buffer = remoteCall.init(this, 0x80, 1474412152);
        buffer.writeI32(eventCode);
        stringCodec.write(channelUri, buffer);
        primerCodec.write(primer, buffer);
        remote.registry.asyncCall(remoteCall, false);
    }
        finally

{
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

}
