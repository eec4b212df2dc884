/*
 * Proxy that asks a remote window manager for an output window by integer id. getOutputWindow
 * writes the id as a 32-bit int, waits in syncCall, and on a zero status decodes the answer with
 * InterfaceCodec as an ROutputWindow reference. Any other status raises RemoteException.
 */
package com.belretra.stub;

import com.belretra.af.media.ROutputWindow;
import com.belretra.af.media.ROutputWindowManager;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class OutputWindowManagerStub extends Stub implements ROutputWindowManager {
    @Override
    public String __getType() {
        return "af.media.ROutputWindowManager";
    }
    @Override
    public long __getTag() {
        return 8637155421138789344L;
    }
    private static final Codec windowCodec = InterfaceCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    /**
     * Get {@link ROutputWindow} that corresponds to the given id.
     * 
     * @param id
     * @return {@link ROutputWindow} that corresponds to the given id
     */
        public static final Codec[] getOutputWindowReturns = {windowCodec};

    @Override
    public ROutputWindow getOutputWindow(int id) {
        RemoteCall remoteCall = (RemoteCall)New.get(RemoteCall.class);
        try
{
ROutputWindow returnValue;
        Buffer buffer = remoteCall.init(this, (byte)0, 1713932785);
        // The id is written directly with writeI32 rather than through a codec object.
        buffer.writeI32(id);
        remoteCall.setReturnCodecs(getOutputWindowReturns);
        remote.registry.syncCall(remoteCall);
        byte status = buffer.readI8();
        switch (status & 0x3f) {
        case 0x00:
            // InterfaceCodec yields an untyped object, so the cast to ROutputWindow is what gives
            // the caller its typed window.
            returnValue = (ROutputWindow)windowCodec.read(buffer);
            break;
        default:
            throw new RemoteException("Remote Call Failed.");
            }

    return returnValue;   
}
        finally

{
            // The call returns to the pool only after it reports done, on both the success and
            // exception paths.
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

}
