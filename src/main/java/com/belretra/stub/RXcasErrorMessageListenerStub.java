/*
 * One-way proxy for RXcasErrorMessageListener: onErrorMessage writes two booleans and three ints
 * straight into the call buffer in parameter order. It then sends them through asyncCall with a
 * flag of 128, without waiting for or reading any reply.
 */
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
    public void onErrorMessage(boolean isLowMemory, boolean isUnknown, int appId, int messageType, int errorCode) {
        RemoteCall __ropCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer __ropBuf = __ropCall.init(this, 128, 852493032);
            // The order is isLowMemory, isUnknown, appId, messageType, errorCode. The receiving
            // side reads the values in this same order, and the booleans come before the ints.
            __ropBuf.writeBool(isLowMemory);
            __ropBuf.writeBool(isUnknown);
            __ropBuf.writeI32(appId);
            __ropBuf.writeI32(messageType);
            __ropBuf.writeI32(errorCode);
            remote.registry.asyncCall(__ropCall, false);
        } finally {
            if (__ropCall.isDone)
                New.release(__ropCall);
        }
    }

}
