/*
 * Proxy that forwards a typed text message to a remote handler and waits for its reply. onMessage
 * writes the type and then the message as strings, waits in syncCall, and decodes the answer only
 * when the low six bits of the status byte are zero.
 */
package com.belretra.stub;

import com.belretra.af.messagingsystem.RMessagingHandler;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.New;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class MessagingHandlerStub extends Stub implements RMessagingHandler {
    @Override
    public String __getType() {
        return "af.messagingsystem.RMessagingHandler";
    }
    @Override
    public long __getTag() {
        return 7978965055810072999L;
    }
    /**
     * The reply uses the nullable codec because the handler may answer with null. Both arguments
     * are written with the plain string codec.
     */
    private static final Codec nullableStringCodec = new NullableCodec(StringCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    /**
     * Sends a message and returns the synchronous response.
     * 
     * @param type
     * @param message
     * @return response message or {@code null}.
     */
        public static final Codec[] onMessageReturns = {nullableStringCodec};

    @Override
    public String onMessage(String type, String message) {
        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try
{
String returnValue;
        Buffer buffer = remoteCall.init(this, (byte)0, -897303229);
        stringCodec.write(type, buffer);
        stringCodec.write(message, buffer);
        remoteCall.setReturnCodecs(onMessageReturns);
        remote.registry.syncCall(remoteCall);
        byte status = buffer.readI8();
        // A status of 0x00 leads to decoding the reply; any other low-bit value raises
        // RemoteException without reading a payload.
        switch (status & 0x3f) {
        case 0x00:
            returnValue = (String)nullableStringCodec.read(buffer);
            break;
        default:
            throw new RemoteException("Remote Call Failed.");
            }

    return returnValue;   
}
        finally

{
            // The pooled call is released only once done, even when RemoteException is thrown
            // above.
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

}
