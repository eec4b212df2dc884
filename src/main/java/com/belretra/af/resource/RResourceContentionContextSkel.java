/*
 * Routes remote calls onto an RResourceContentionContext using the 4-byte method id at the front
 * of each request. getClientSets takes no arguments and returns a list of client sets.
 * abandonClientSet decodes one RResourceClientSet argument and returns nothing. scan mirrors the
 * argument layout of processRequest, so a request can be skipped without running it.
 */
package com.belretra.af.resource;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RResourceContentionContextSkel extends Skeleton {
    public String getType() {
        return "af.resource.RResourceContentionContext";
    }
    public long getTag() {
        return -9078947766676997662L;
    }

    /**
     * The returned list goes through NullableCodec around a ListCodec of RResourceClientSetCodec,
     * while the argument of abandonClientSet uses the bare element codec.
     */
    private static final Codec clientSetListCodec = new NullableCodec(new ListCodec(RResourceClientSetCodec.instance));
    private static final Codec clientSetCodec = RResourceClientSetCodec.instance;

    public RResourceContentionContextSkel() {}
    public RResourceContentionContextSkel(RResourceContentionContext object0) {
        object = object0;
    }

    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 821035372:
            break;
        case 1299893351:
            // The single argument is a whole client set, so skipping it walks its 4-byte uid and
            // its nested client-info list.
            clientSetCodec.scan(buffer);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall localCall) {
        switch (localCall.buffer.readI32()) {
        case 821035372:
            __call_getClientSets(localCall);
            break;
        case 1299893351:
            __call_abandonClientSet(localCall);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_getClientSets(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        localCall.value = ((RResourceContentionContext)object).getClientSets();
        localCall.codec = clientSetListCodec;
        localCall.index = 0;
    }

    private void __call_abandonClientSet(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        // The argument is decoded before the call. The target method is void, so no value or codec
        // is set on localCall.
        RResourceClientSet clientSet = (RResourceClientSet)clientSetCodec.read(buffer);
        ((RResourceContentionContext)object).abandonClientSet(clientSet);
    }
}
