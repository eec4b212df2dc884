/*
 * Receives encoded calls for an RScreenLockHandler and runs them on the wrapped handler.
 * processRequest reads a leading int method id from the call buffer, decodes any arguments and
 * calls the matching method. scan reads the same id but only skips the argument bytes. Both
 * switches must list the same ids, and any other id throws RemoteException.
 */
package com.belretra.af.hostmgr;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public
class RScreenLockHandlerSkel extends Skeleton {

    public String getType() { return "af.hostmgr.RScreenLockHandler"; }

    public long getTag() { return -8311970379346660468L; }

    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    public RScreenLockHandlerSkel() {}

    /**
     * The handler is kept in the inherited object field, which every __call_ method casts back to
     * RScreenLockHandler.
     */
    public RScreenLockHandlerSkel(RScreenLockHandler o) {
        this.object = o;
    }

    public void scan(Buffer buf) {
        switch (buf.readI32()) {
        // Only onUnlockWithPin carries an argument, a string skipped by stringCodec; the other
        // three ids return without consuming bytes.
        case -976199854: stringCodec.scan(buf); return;
        case -613489253: return;
        case 91831929: return;
        case 1856403099: return;
        default: throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        Buffer buf = call.buffer;
        switch (buf.readI32()) {
        case -976199854: __call_onUnlockWithPin(call); break;
        case -613489253: __call_onLock(call); break;
        case 91831929: __call_onPreNotify(call); break;
        case 1856403099: __call_onUnlock(call); break;
        default: throw new RemoteException("Method not found");
        }
    }

    private void __call_onLock(LocalCall call) {
        Buffer buf = call.buffer;
        ((RScreenLockHandler)object).onLock();
    }

    private void __call_onUnlock(LocalCall call) {
        Buffer buf = call.buffer;
        ((RScreenLockHandler)object).onUnlock();
    }

    private void __call_onPreNotify(LocalCall call) {
        Buffer buf = call.buffer;
        ((RScreenLockHandler)object).onPreNotify();
    }

    private void __call_onUnlockWithPin(LocalCall call) {
        Buffer buf = call.buffer;
        String pin = (String)stringCodec.read(buf);
        // The PIN check result becomes the reply value, and boolCodec is set as its codec.
        call.value = New.bool(((RScreenLockHandler)object).onUnlockWithPin(pin));
        call.codec = boolCodec;
        call.index = 0;
    }
}
