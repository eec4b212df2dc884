/*
 * Turns getScheduler into one blocking remote call. It encodes the name string, waits in syncCall,
 * checks the masked status byte and decodes the reply through InterfaceCodec into an RScheduler.
 */
package com.belretra.stub;

import com.belretra.af.scheduler.RScheduler;
import com.belretra.af.scheduler.RSchedulerManager;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class SchedulerManagerStub extends Stub implements RSchedulerManager {
    @Override
    public String __getType() {
        return "af.scheduler.RSchedulerManager";
    }

    @Override
    public long __getTag() {
        return 3980413642305185986L;
    }

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    public static final Codec[] getSchedulerReturnCodecs = {
        interfaceCodec, 
    };

    @Override
    public RScheduler getScheduler(final String name) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 2021706111);
            // The name goes through StringCodec, whereas the int arguments in the other stubs are
            // written directly with writeI32.
            stringCodec.write(name, buf);
            call.setReturnCodecs(getSchedulerReturnCodecs);
            remote.registry.syncCall(call);
            RScheduler ret;
            switch (buf.readI8() & 0x3F) {
                case 0:
                    // The codec's result is cast to RScheduler. A decoded value of any other type
                    // would make this cast throw ClassCastException.
                    ret = (RScheduler) interfaceCodec.read(buf);
                    break;
                default:
                    throw new RemoteException("Remote Call Failed.");
            }
            return ret;
        } finally {
            if (call.isDone) New.release(call);
        }
    }

}
