/*
 * Dispatches encoded remote calls to a wrapped ROutputWindowEventListener. After the 32-bit method
 * id, the only known method carries one RRectangle. processRequest decodes it with RRectangleCodec
 * and invokes onVideoSizeChanged, while scan skips it through the same codec. No reply value is
 * set, and any other id raises RemoteException.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class ROutputWindowEventListenerSkel extends Skeleton {

    public String getType() {
        return "af.media.ROutputWindowEventListener";
    }

    public long getTag() {
        return -2042139643390931512L;
    }

    private static final Codec rectangleCodec = RRectangleCodec.instance;

    public ROutputWindowEventListenerSkel() {
    }

    public ROutputWindowEventListenerSkel(ROutputWindowEventListener obj) {
        this.object = obj;
    }

    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 740904583: // onVideoSizeChanged
            rectangleCodec.scan(buffer); // bounds
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case 740904583:
            __call_onVideoSizeChanged(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_onVideoSizeChanged(LocalCall call) {
        Buffer buffer = call.buffer;
        // The rectangle is read straight from the buffer, which relies on processRequest having
        // consumed exactly the 4-byte method id before this helper runs.
        RRectangle bounds = (RRectangle) rectangleCodec.read(buffer);
        ((ROutputWindowEventListener)object).onVideoSizeChanged(bounds);
    }

}
