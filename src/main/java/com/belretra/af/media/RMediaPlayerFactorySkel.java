package com.belretra.af.media;

import com.belretra.af.resource.RResourceClient;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

/**
 * Server-side dispatcher for RMediaPlayerFactory. Each request starts with a 32-bit method id, and
 * that method's arguments follow in a fixed order.
 */
public class RMediaPlayerFactorySkel extends Skeleton {

    public String getType() {
        return "af.media.RMediaPlayerFactory";
    }

    public long getTag() {
        return 6864710455159893170L;
    }

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;

    public RMediaPlayerFactorySkel() {
    }

    public RMediaPlayerFactorySkel(RMediaPlayerFactory obj) {
        this.object = obj;
    }

    /**
     * Skips a request's arguments without decoding them. Each case must consume exactly the bytes
     * its handler reads, in the same order, or the buffer position falls out of step. The ids here
     * must match those in processRequest.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 1080948141: // createPlayer
            // An int argument takes 4 bytes, so drop(4) skips the same bytes that readI32
            // consumes.
            buffer.drop(4); // type
            interfaceCodec.scan(buffer); // resourceClient
            buffer.drop(4); // audioVolume
            break;
        case 1585018090: // createVodPlayer
            buffer.drop(4); // type
            interfaceCodec.scan(buffer); // resourceClient
            break;
        case -1483174562: // createMediaPlayer
            buffer.drop(4); // type
            interfaceCodec.scan(buffer); // resourceClient
            break;
        case -1713637668: // createMediaPlayerGroup
            // Both arguments are 4-byte ints, so skipping them in either order consumes the same 8
            // bytes the handler reads.
            buffer.drop(4); // count
            buffer.drop(4); // type
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * An unknown id throws RemoteException before any argument is read.
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case 1080948141:
            __call_createPlayer(call);
            break;
        case 1585018090:
            __call_createVodPlayer(call);
            break;
        case -1483174562:
            __call_createMediaPlayer(call);
            break;
        case -1713637668:
            __call_createMediaPlayerGroup(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_createPlayer(LocalCall call) {
        Buffer buffer = call.buffer;
        // Arguments are read as int, then interface, then int. scan skips this same layout.
        int id = buffer.readI32();
        RResourceClient resourceClient = (RResourceClient) interfaceCodec.read(buffer);
        int playerType = buffer.readI32();
        call.value = ((RMediaPlayerFactory)object).createPlayer(id, resourceClient, playerType);
        // The created player is returned as an interface reference, so interfaceCodec encodes it.
        call.codec = interfaceCodec;
        call.index = 0;
    }

    private void __call_createVodPlayer(LocalCall call) {
        Buffer buffer = call.buffer;
        int type = buffer.readI32();
        RResourceClient resourceClient = (RResourceClient) interfaceCodec.read(buffer);
        call.value = ((RMediaPlayerFactory)object).createVodPlayer(type, resourceClient);
        call.codec = interfaceCodec;
        call.index = 0;
    }

    private void __call_createMediaPlayer(LocalCall call) {
        Buffer buffer = call.buffer;
        int type = buffer.readI32();
        RResourceClient resourceClient = (RResourceClient) interfaceCodec.read(buffer);
        call.value = ((RMediaPlayerFactory)object).createMediaPlayer(type, resourceClient);
        call.codec = interfaceCodec;
        call.index = 0;
    }

    private void __call_createMediaPlayerGroup(LocalCall call) {
        Buffer buffer = call.buffer;
        int type = buffer.readI32();
        int count = buffer.readI32();
        call.value = ((RMediaPlayerFactory)object).createMediaPlayerGroup(type, count);
        call.codec = interfaceCodec;
        call.index = 0;
    }

}
