/*
 * Dispatches incoming calls to an RResourceClient. Each request starts with a 4-byte method id:
 * scan uses it to skip the request, and processRequest uses it to invoke getName or
 * getDescription. Each result is left on the LocalCall together with the string codec for the
 * reply. Both switches must list the same ids, and an unknown id raises RemoteException in either
 * path.
 */
package com.belretra.af.resource;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RResourceClientSkel extends Skeleton {
    public String getType() {
        return "af.resource.RResourceClient";
    }
    public long getTag() {
        return 3347766580256895355L;
    }

    private static final Codec stringCodec = StringCodec.instance;

    public RResourceClientSkel() {}
    /**
     * Stores the target in the inherited object field, which each __call_ method casts back to
     * RResourceClient.
     */
    public RResourceClientSkel(RResourceClient object0) {
        object = object0;
    }

    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        // Neither getter takes arguments, so once the id has been read there is nothing left to
        // skip.
        case 1500223079:
            return;
        case 2093925731:
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall localCall) {
        switch (localCall.buffer.readI32()) {
        case 1500223079:
            __call_getDescription(localCall);
            break;
        case 2093925731:
            __call_getName(localCall);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_getName(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        // The result and its codec are stored on localCall rather than written to the buffer here,
        // and index is reset to 0.
        localCall.value = ((RResourceClient)object).getName();
        localCall.codec = stringCodec;
        localCall.index = 0;
    }

    private void __call_getDescription(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        localCall.value = ((RResourceClient)object).getDescription();
        localCall.codec = stringCodec;
        localCall.index = 0;
    }
}
