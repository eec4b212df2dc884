/*
 * Sends a received XML string to a remote callback as a one-way call. onExtendedDataReceived
 * writes the string through a NullableCodec-wrapped StringCodec into a pooled RemoteCall flagged
 * 0x80 and passes it to asyncCall, reading no reply. The call goes back to the New pool only if
 * isDone is set when the finally block runs.
 */
package com.belretra.stub;

import com.belretra.af.channelmanager.RExtendedChannelDataCallback;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class ExtendedChannelDataCallbackStub extends Stub implements RExtendedChannelDataCallback {

    @Override
    public String __getType() { return "af.channelmanager.RExtendedChannelDataCallback"; }
    @Override
    public long __getTag() { return 5287427863807914789L; }

    private static final Codec stringCodec = new NullableCodec(StringCodec.instance);


    @Override
    public void onExtendedDataReceived(String xml) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0x80, -1870351972);
            stringCodec.write(xml, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
    }
}
