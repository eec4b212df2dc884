/*
 * Client proxy for a remote media player group. Each method borrows a pooled RemoteCall, writes
 * its request into the call's buffer and sends it through the inherited remote registry. getHandle
 * and getPlayers block in syncCall and then decode the reply. dispose posts through asyncCall and
 * reads no reply.
 */
package com.belretra.stub;

import com.belretra.af.media.RMediaPlayerGroup;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

import java.util.List;

public class MediaPlayerGroupStub extends Stub implements RMediaPlayerGroup {
    @Override
    public String __getType() {
        return "af.media.RMediaPlayerGroup";
    }

    @Override
    public long __getTag() {
        return -7484368703130446515L;
    }

    private static final Codec intCodec = I32Codec.instance;
    /**
     * getPlayers decodes each list element with InterfaceCodec, so it returns whatever objects
     * that codec produces for remote references.
     */
    private static final Codec playersCodec = new ListCodec(InterfaceCodec.instance);


    @Override
    public int getHandle() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, -492360095);
            call.setReturnCodecs(handleReturnCodecs);
            remote.registry.syncCall(call);

            // Only the low six bits of the status byte are compared, so 0x40 still means success
            // (0x40 & 0x3f = 0), while 0x41 gives 1 and falls through to the throw.
            switch (buffer.readI8() & 0x3f) {
                case 0:
                    return buffer.readI32();
            }
            throw new RemoteException("Remote Call Failed.");
        } finally {
            // Release depends only on isDone, not on whether the method returned or threw.
            if (call.isDone) New.release(call);
        }
    }

    /**
     * Static fields initialise in text order, so intCodec is already set here; declared above it,
     * this array would hold null.
     */
    public static final Codec[] handleReturnCodecs = new Codec[] { intCodec };

    @Override
    public List getPlayers() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 1895401468);
            call.setReturnCodecs(playersReturnCodecs);
            remote.registry.syncCall(call);

            switch (buffer.readI8() & 0x3f) {
                case 0:
                    return (List) playersCodec.read(buffer);
            }
            throw new RemoteException("Remote Call Failed.");
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] playersReturnCodecs = new Codec[] { playersCodec };

    @Override
    public void dispose() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            call.init(this, 128, 2008764822);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) New.release(call);
        }
    }

}
