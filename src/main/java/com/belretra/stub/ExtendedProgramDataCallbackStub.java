/*
 * Sends an XML string to a remote program-data callback as a one-way call. It writes the string
 * through a NullableCodec-wrapped StringCodec and reads no reply.
 */
package com.belretra.stub;

import com.belretra.af.programmanager.RExtendedProgramDataCallback;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class ExtendedProgramDataCallbackStub extends Stub implements RExtendedProgramDataCallback {

    @Override
    public String __getType() { return "af.programmanager.RExtendedProgramDataCallback"; }
    @Override
    public long __getTag() { return 4972112084438938180L; }

    private static final Codec stringCodec = new NullableCodec(StringCodec.instance);


    @Override
    public void onExtendedDataReceived(String xml) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // This identifier is the same one ExtendedChannelDataCallbackStub uses; the two stubs
            // differ only in the type name and tag they report.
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
