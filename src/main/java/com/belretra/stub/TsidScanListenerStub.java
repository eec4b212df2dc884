/*
 * Sends RTsidScanListener callbacks to a remote peer. Each callback is a fire-and-forget asyncCall
 * that reads no reply. onError carries an error code and a message, while the other two callbacks
 * send only their method id.
 */
package com.belretra.stub;

import com.belretra.af.tsidscanner.RTsidScanListener;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class TsidScanListenerStub extends Stub implements RTsidScanListener {
    @Override
    public String __getType() { return "af.tsidscanner.RTsidScanListener"; }
    @Override
    public long __getTag() { return 2335500786829707128L; }

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    @Override
    public void onScanStarted() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // No payload is written, so the init result is discarded.
            call.init(this, 128, 1440738002);
            remote.registry.asyncCall(call, false);
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    @Override
    public void onScanFinished() {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            call.init(this, 128, 1935175005);
            remote.registry.asyncCall(call, false);
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 128, -1559551825);
            // The int is written before the string, so the payload order is the code first, then
            // the message.
            buffer.writeI32(errorCode);
            stringCodec.write(message, buffer);
            remote.registry.asyncCall(call, false);
        }
        finally {
            // Pool release depends on isDone. An async call that has not yet completed is not
            // released here.
            if (call.isDone)
                New.release(call);
        }
    }
}
