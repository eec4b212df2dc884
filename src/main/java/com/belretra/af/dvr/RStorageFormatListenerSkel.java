/*
 * Dispatches encoded requests to a wrapped RStorageFormatListener. Each request begins with a
 * 32-bit method id. scan reads the id and advances past the argument bytes without calling
 * anything. processRequest reads the id and calls the matching listener method, reading any
 * argument from the same buffer. None of the five methods returns a value, so no result is placed
 * on the LocalCall.
 */
package com.belretra.af.dvr;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RStorageFormatListenerSkel extends Skeleton {
    @Override
    public String getType() {
        return "af.dvr.RStorageFormatListener";
    }

    @Override
    public long getTag() {
        return -5252015346227890381L;
    }

//----------------------------------------------------------------------------

    private static final Codec intCodec = I32Codec.instance;

//----------------------------------------------------------------------------

    public RStorageFormatListenerSkel() {
    }

    /**
     * Sets the listener that every __call_ helper casts and invokes; if object holds another type,
     * the cast throws ClassCastException at dispatch.
     */
    public RStorageFormatListenerSkel(RStorageFormatListener object) {
        this.object = object;
    }

//----------------------------------------------------------------------------

    @Override
    public void scan(Buffer buffer) {
        // Only onError carries an argument, a 4-byte integer, so it is the only case that drops
        // bytes; unknown ids raise RemoteException.
        switch (buffer.readI32()) {
        case 988800640:  // onUnMounted
            return;

        case -1450078078:  // onMounted
            return;

        case 1009087442:  // onStarted
            return;

        case -1236170928:  // onCompleted
            return;

        case -549361419:  // onError
            buffer.drop(4);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    @Override
    public void processRequest(LocalCall call) {
        // The ids here must match those in scan; an id present in one switch but not the other
        // would make one path throw RemoteException while the other succeeds.
        switch (call.buffer.readI32()) {
        case 988800640:  // onUnMounted
            __call_onUnMounted(call);
            return;

        case -1450078078:  // onMounted
            __call_onMounted(call);
            return;

        case 1009087442:  // onStarted
            __call_onStarted(call);
            return;

        case -1236170928:  // onCompleted
            __call_onCompleted(call);
            return;

        case -549361419:  // onError
            __call_onError(call);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_onMounted(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RStorageFormatListener) object).onMounted();
    }

    private void __call_onUnMounted(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RStorageFormatListener) object).onUnMounted();
    }

    private void __call_onStarted(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RStorageFormatListener) object).onStarted();
    }

    private void __call_onCompleted(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RStorageFormatListener) object).onCompleted();
    }

    private void __call_onError(LocalCall call) {
        Buffer buffer = call.buffer;
        // processRequest has already consumed the id, so the next four bytes are the error code,
        // the same four bytes that scan drops.
        int errorCode = buffer.readI32();

        ((RStorageFormatListener) object).onError(errorCode);
    }
}
