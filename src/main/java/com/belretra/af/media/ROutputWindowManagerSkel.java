/*
 * Dispatches encoded remote calls to a wrapped ROutputWindowManager. A getOutputWindow request is
 * a 32-bit method id followed by a 32-bit output id. processRequest reads both and stores the
 * returned window on the LocalCall together with InterfaceCodec. scan skips the same 8 bytes
 * without calling the target, and unknown ids raise RemoteException.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class ROutputWindowManagerSkel extends Skeleton {

    public String getType() {
        return "af.media.ROutputWindowManager";
    }

    public long getTag() {
        return 8637155421138789344L;
    }

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;

    public ROutputWindowManagerSkel() {
    }

    public ROutputWindowManagerSkel(ROutputWindowManager obj) {
        this.object = obj;
    }

    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 1713932785: // getOutputWindow
            buffer.drop(4); // outputId
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case 1713932785:
            __call_getOutputWindow(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_getOutputWindow(LocalCall call) {
        Buffer buffer = call.buffer;
        // Reading the output id here relies on processRequest having already consumed the method
        // id, leaving the buffer at the first argument.
        int outputId = buffer.readI32();
        call.value = ((ROutputWindowManager)object).getOutputWindow(outputId);
        call.codec = interfaceCodec;
        call.index = 0;
    }

}
