/*
 * Client-side proxy that turns each media-player factory request into a blocking remote call.
 * Every method takes a pooled RemoteCall from New, and init binds it to this stub and returns the
 * request buffer. The method then writes its arguments, sets the return codecs and waits in
 * remote.registry.syncCall. The same buffer then holds the reply: a status byte followed by the
 * result, which the shared interface codec decodes.
 */
package com.belretra.stub;

public class MediaPlayerFactoryStub extends com.belretra.rop.Stub implements com.belretra.af.media.RMediaPlayerFactory {
    public String __getType() { return "af.media.RMediaPlayerFactory"; }
    public long __getTag() { return 6864710455159893170L; }

    /**
     * InterfaceCodec encodes the client argument and decodes every returned player or group
     * object.
     */
    private static final com.belretra.rop.Codec playerCodec = com.belretra.rop.InterfaceCodec.instance;
    private static final com.belretra.rop.Codec intCodec = com.belretra.rop.I32Codec.instance;

    /**
     * Handed to setReturnCodecs before the call is sent; it has one entry because the method
     * returns one value.
     */
    public static final com.belretra.rop.Codec[] createPlayerReturnCodecs = {playerCodec};
    public com.belretra.af.media.RMediaPlayer createPlayer(int id, com.belretra.af.resource.RResourceClient client, int playerType) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            // init ties the call to this stub and returns the request buffer; the integer argument
            // is different for each method in this class.
            com.belretra.io.Buffer buf = call.init(this, 0, 1080948141);
            // Arguments are written in parameter order: id, then client, then playerType. The
            // other two player methods write playerType before client.
            buf.writeI32(id);
            playerCodec.write(client, buf);
            buf.writeI32(playerType);
            call.setReturnCodecs(createPlayerReturnCodecs);
            // Blocks until the reply is back; the reply is then read from the same buf.
            remote.registry.syncCall(call);
            // Only the low six bits of the status byte are tested. For example, 0x40 masks to 0
            // and is treated as success, while any nonzero result throws RemoteException.
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    com.belretra.af.media.RMediaPlayer ret = (com.belretra.af.media.RMediaPlayer) playerCodec.read(buf);
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            // The pooled call goes back to New only when isDone is set; when it is false, the call
            // is not released here.
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] createVodPlayerReturnCodecs = {playerCodec};
    public com.belretra.af.media.RMediaPlayer createVodPlayer(int playerType, com.belretra.af.resource.RResourceClient client) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 1585018090);
            // playerType is written before client here, the reverse of createPlayer.
            buf.writeI32(playerType);
            playerCodec.write(client, buf);
            call.setReturnCodecs(createVodPlayerReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    com.belretra.af.media.RMediaPlayer ret = (com.belretra.af.media.RMediaPlayer) playerCodec.read(buf);
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] createMediaPlayerReturnCodecs = {playerCodec};
    public com.belretra.af.media.RMediaPlayer createMediaPlayer(int playerType, com.belretra.af.resource.RResourceClient client) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, -1483174562);
            // Same request layout as createVodPlayer, but a different integer is passed to init.
            buf.writeI32(playerType);
            playerCodec.write(client, buf);
            call.setReturnCodecs(createMediaPlayerReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    com.belretra.af.media.RMediaPlayer ret = (com.belretra.af.media.RMediaPlayer) playerCodec.read(buf);
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] createMediaPlayerGroupReturnCodecs = {playerCodec};
    public com.belretra.af.media.RMediaPlayerGroup createMediaPlayerGroup(int type, int count) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, -1713637668);
            // The group request carries only type and count; no client is sent.
            buf.writeI32(type);
            buf.writeI32(count);
            call.setReturnCodecs(createMediaPlayerGroupReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    // The group result is decoded with the same interface codec as the players.
                    com.belretra.af.media.RMediaPlayerGroup ret = (com.belretra.af.media.RMediaPlayerGroup) playerCodec.read(buf);
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }
}
