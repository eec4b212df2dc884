package com.belretra.stub;

import com.belretra.af.cab.xcasmessagemanager.RXcasErrorMessageListener;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.Stub;

public class RXcasErrorMessageListenerStub extends Stub implements RXcasErrorMessageListener {

    @Override
    public String __getType() { return "af.cab.xcasmessagemanager.RXcasErrorMessageListener"; }
    @Override
    public long __getTag() { return 765147833043408937L; }

    static private final Codec boolCodec = BoolCodec.instance;
    static private final Codec i32Codec = I32Codec.instance;


    @Override
    public void onErrorMessage(boolean a0, boolean a1, int a2, int a3, int a4) {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 128, 852493032);
            __ropBuf.writeBool(a0);
            __ropBuf.writeBool(a1);
            __ropBuf.writeI32(a2);
            __ropBuf.writeI32(a3);
            __ropBuf.writeI32(a4);
            remote.registry.asyncCall(__ropCall, false);
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

}
