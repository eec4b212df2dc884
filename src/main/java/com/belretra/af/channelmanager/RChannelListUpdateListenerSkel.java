/*
 * Adapts a remote channel-list-updated notification onto a local RChannelListUpdateListener. The
 * one method takes a single service URI string. scan skips that string. processRequest decodes it
 * and forwards it, without recording any reply codec.
 */
package com.belretra.af.channelmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

/**
 * Notifies that new channel list is created for the given service.
 */
public class RChannelListUpdateListenerSkel extends Skeleton {
    public String getType() { return "af.channelmanager.RChannelListUpdateListener"; }

    public long getTag() { return -6731174726102634825L; }

    private static final Codec stringCodec = StringCodec.instance;

    public RChannelListUpdateListenerSkel() {
    }

    public RChannelListUpdateListenerSkel(RChannelListUpdateListener object) {
        this.object = object;
    }

    /**
     * Returns directly after skipping the string, which has the same effect as the break used in
     * the other skeletons.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 1429312287:
            // _call_onChannelListUpdated
            stringCodec.scan(buffer);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case 1429312287:
            __call_onChannelListUpdated(call);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * Sets nothing on call, so this handler records no reply value or codec.
     */
    private void __call_onChannelListUpdated(LocalCall call) {
        Buffer buffer = call.buffer;
        String serviceUri = (String)stringCodec.read(buffer);
        ((RChannelListUpdateListener)object).onChannelListUpdated(serviceUri);
    }
}
