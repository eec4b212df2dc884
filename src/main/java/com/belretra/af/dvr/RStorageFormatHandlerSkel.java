/*
 * Server-side dispatcher that turns an encoded request into a call on a wrapped
 * RStorageFormatHandler. Each request starts with a 32-bit method id. scan reads the id and skips
 * that method's arguments without calling anything. processRequest reads the id and invokes the
 * matching method.
 */
package com.belretra.af.dvr;

import com.belretra.io.Buffer;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RStorageFormatHandlerSkel extends Skeleton {
    @Override
    public String getType() {
        return "af.dvr.RStorageFormatHandler";
    }

    @Override
    public long getTag() {
        return 5333337840821113472L;
    }

//----------------------------------------------------------------------------

    public RStorageFormatHandlerSkel() {
    }

    /**
     * Stores the handler that __call_onFormat casts and calls; the no-argument constructor does
     * not set it.
     */
    public RStorageFormatHandlerSkel(RStorageFormatHandler object) {
        this.object = object;
    }

//----------------------------------------------------------------------------

    @Override
    public void scan(Buffer buffer) {
        // onFormat takes no arguments, so nothing is skipped after the id; any other id throws
        // RemoteException.
        switch (buffer.readI32()) {
        case 160549906:  // onFormat
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    @Override
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case 160549906:  // onFormat
            __call_onFormat(call);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_onFormat(LocalCall call) {
        Buffer buffer = call.buffer;

        ((RStorageFormatHandler) object).onFormat();
    }
}
