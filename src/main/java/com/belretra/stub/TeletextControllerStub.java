/*
 * Drives a remote teletext controller with one-way calls that never wait for a reply. Each method
 * fills the buffer returned by call.init with its arguments and submits it through
 * remote.registry.asyncCall. The listener is sent as an interface reference through
 * InterfaceCodec, the page as a raw int, and the command and value as two strings. A call is
 * released to New only if isDone is already set in the finally block.
 */
package com.belretra.stub;

import com.belretra.af.media.RTeletextController;
import com.belretra.af.media.RTeletextEventListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class TeletextControllerStub extends Stub implements RTeletextController {

    @Override
    public String __getType() { return "af.media.RTeletextController"; }
    @Override
    public long __getTag() { return 3051490926455205525L; }

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    @Override
    public void setTeletextEventListener(RTeletextEventListener listener) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, -1553713401);
            // The listener is encoded as an interface reference, the same way the request/reply
            // stubs encode interface arguments.
            interfaceCodec.write(listener, b);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void enableTeletext(int page) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, -1007366129);
            b.writeI32(page);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void disableTeletext() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // disableTeletext has no payload, so the buffer returned by init is discarded.
            call.init(this, 128, -1004739064);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void control(String command, String value) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 128, -335808416);
            // command is written before value, so swapping these two writes would swap the fields
            // the receiver decodes.
            stringCodec.write(command, b);
            stringCodec.write(value, b);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

}
