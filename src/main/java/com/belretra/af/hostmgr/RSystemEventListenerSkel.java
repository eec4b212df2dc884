/*
 * Decodes remote calls for an RSystemEventListener and forwards them to the wrapped listener. Its
 * one method id carries two 32-bit ints, so scan drops 4 bytes twice and __call_onSystemEvent
 * reads serviceEvent, then mediaAction. Swapping the two reads would swap the arguments without
 * any error. Any other id throws RemoteException, and nothing is returned.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public
class RSystemEventListenerSkel extends Skeleton {

    public String getType() { return "af.hostmgr.RSystemEventListener"; }

    public long getTag() { return -5944878565670830294L; }

    private static final Codec i32Codec = I32Codec.instance;

    public RSystemEventListenerSkel() {}

    public RSystemEventListenerSkel(RSystemEventListener o) {
        this.object = o;
    }

    public void scan(Buffer buf) {
        switch (buf.readI32()) {
        case 1708374592: buf.drop(4); buf.drop(4); return;
        default: throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        Buffer buf = call.buffer;
        switch (buf.readI32()) {
        case 1708374592: __call_onSystemEvent(call); break;
        default: throw new RemoteException("Method not found");
        }
    }

    private void __call_onSystemEvent(LocalCall call) {
        Buffer buf = call.buffer;
        int serviceEvent = buf.readI32();
        int mediaAction = buf.readI32();
        ((RSystemEventListener)object).onSystemEvent(serviceEvent, mediaAction);
    }
}
