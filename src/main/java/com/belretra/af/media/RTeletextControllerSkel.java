/*
 * Dispatches incoming remote calls to a wrapped RTeletextController. Every request starts with an
 * i32 method id, followed by that method's arguments in declaration order. processRequest reads
 * the id and hands the call to a handler, which reads the arguments and calls the controller. scan
 * uses the same ids to step past a request's arguments without running it. An unknown id throws
 * RemoteException in both paths.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RTeletextControllerSkel extends Skeleton {

    public String getType() {
        return "af.media.RTeletextController";
    }

    public long getTag() {
        return 3051490926455205525L;
    }

    private static final Codec listenerCodec = InterfaceCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    public RTeletextControllerSkel() {
        super();
    }

    /**
     * Every handler casts object to RTeletextController, so this constructor is what gives the
     * handlers a valid target.
     */
    public RTeletextControllerSkel(RTeletextController theObj) {
        super.object = theObj;
    }

    /**
     * Reads the method id, then skips only that call's arguments. For example, -1007366129
     * (enableTeletext) drops one 4-byte int, -335808416 (control) skips two strings, and
     * -1004739064 (disableTeletext) has no arguments.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -1553713401:
            listenerCodec.scan(buffer);
            break;
        case -1007366129:
            buffer.drop(4);
            break;
        case -335808416:
            stringCodec.scan(buffer);
            stringCodec.scan(buffer);
            break;
        case -1004739064:
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * Consumes the method id here, so each handler starts reading at its first argument.
     */
    public void processRequest(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        switch (buffer.readI32()) {
            case -1553713401: __call_setTeletextEventListener(localCall); return;
            case -1007366129: __call_enableTeletext(localCall); return;
            case -1004739064: __call_disableTeletext(localCall); return;
            case -335808416:  __call_control(localCall); return;
        }
        throw new RemoteException("Method not found");
    }

    private void __call_setTeletextEventListener(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        RTeletextEventListener _listener_ = (RTeletextEventListener) listenerCodec.read(buffer);
        ((RTeletextController) object).setTeletextEventListener(_listener_);
    }

    private void __call_enableTeletext(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        int _componentTag_ = buffer.readI32();
        ((RTeletextController) object).enableTeletext(_componentTag_);
    }

    private void __call_disableTeletext(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        ((RTeletextController) object).disableTeletext();
    }

    /**
     * cmd is read before param, the same order scan skips them in.
     */
    private void __call_control(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        String _cmd_ = (String) stringCodec.read(buffer);
        String _param_ = (String) stringCodec.read(buffer);
        ((RTeletextController) object).control(_cmd_, _param_);
    }
}
