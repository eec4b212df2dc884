/*
 * Forwards CA system events and popup requests to a remote listener as one-way messages. Each
 * method takes a RemoteCall from the New pool and initialises it with flag 0x80 and its own method
 * identifier. It writes its arguments in parameter order and hands the call to asyncCall, reading
 * no reply. The finally block puts the call back in the pool only when its isDone flag is already
 * set.
 */
package com.belretra.stub;

import com.belretra.af.system.RCasEventListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class CasEventListenerStub extends Stub implements RCasEventListener {

    @Override
    public String __getType() { return "af.system.RCasEventListener"; }
    @Override
    public long __getTag() { return 5587823802092370404L; }

    /**
     * A plain StringCodec, not wrapped in NullableCodec as in the channel and program data
     * callback stubs.
     */
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec intCodec = I32Codec.instance;


    @Override
    public void onEvent(String caSystemId, int event, int error) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0x80, 335595782);
            stringCodec.write(caSystemId, buf);
            buf.writeI32(event);
            buf.writeI32(error);
            // The second asyncCall argument is false in every method of this class, and nothing is
            // read back from buf afterwards.
            remote.registry.asyncCall(call, false);
        } finally {
            // A call whose isDone flag is still false is not handed back to the pool for reuse.
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onEventWithErrorState(String caSystemId, int event, int error, int errorState) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0x80, 358739291);
            stringCodec.write(caSystemId, buf);
            buf.writeI32(event);
            buf.writeI32(error);
            buf.writeI32(errorState);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onDisplayPopup0(String message) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0x80, 733398549);
            stringCodec.write(message, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onRemovePopup() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // With no arguments to write, the Buffer that init returns is not kept.
            call.init(this, 0x80, -178990066);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }

    @Override
    public void onDisplayPopup1(int posX, int posY, String message, int timeOutMillisec) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // The fields carry no names, only position: posX, posY, message, then timeout, so
            // reordering these writes changes what each value is read as.
            Buffer buf = call.init(this, 0x80, 705566791);
            buf.writeI32(posX);
            buf.writeI32(posY);
            stringCodec.write(message, buf);
            buf.writeI32(timeOutMillisec);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
