/*
 * Dispatches encoded remote calls to a wrapped RMediaPlayerGroup held in the inherited object
 * field. Each request starts with a 32-bit method id. processRequest reads that id and routes to a
 * private __call_ helper, while scan consumes the same request without running it. Helpers that
 * return something store the result and its codec on the LocalCall, and dispose stores nothing.
 * Any other id raises RemoteException.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RMediaPlayerGroupSkel extends Skeleton {

    public String getType() {
        return "af.media.RMediaPlayerGroup";
    }

    public long getTag() {
        return -7484368703130446515L;
    }

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec listCodec = new ListCodec(InterfaceCodec.instance);

    public RMediaPlayerGroupSkel() {
    }

    /**
     * Stores the target in the Skeleton field that every helper casts back to RMediaPlayerGroup;
     * the no-argument constructor does not assign it.
     */
    public RMediaPlayerGroupSkel(RMediaPlayerGroup obj) {
        this.object = obj;
    }

    /**
     * None of the three methods takes arguments, so skipping a request consumes only the 4-byte
     * method id.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -492360095: // getHandle
            break;
        case 1895401468: // getPlayers
            break;
        case 2008764822: // dispose
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -492360095:
            __call_getHandle(call);
            break;
        case 1895401468:
            __call_getPlayers(call);
            break;
        case 2008764822:
            __call_dispose(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_getHandle(LocalCall call) {
        Buffer buffer = call.buffer;
        // The int result is boxed through New.i32 and paired with i32Codec, so the reply carries
        // both the value and the codec for it; index is reset to 0.
        call.value = New.i32(((RMediaPlayerGroup)object).getHandle());
        call.codec = i32Codec;
        call.index = 0;
    }

    private void __call_getPlayers(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((RMediaPlayerGroup)object).getPlayers();
        call.codec = listCodec;
        call.index = 0;
    }

    private void __call_dispose(LocalCall call) {
        Buffer buffer = call.buffer;
        ((RMediaPlayerGroup)object).dispose();
    }

}
