/*
 * Proxies RTuningServiceFactory. createTuningService sends the resource client as an interface
 * reference and blocks in syncCall. It then decodes the returned RTuningService reference from the
 * same buffer.
 */
package com.belretra.stub;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.tuningservice.RTuningService;
import com.belretra.af.tuningservice.RTuningServiceFactory;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class TuningServiceFactoryStub extends Stub implements RTuningServiceFactory {
    @Override
    public String __getType() { return "af.tuningservice.RTuningServiceFactory"; }
    @Override
    public long __getTag() { return 2312073345996762870L; }

    private static final Codec interfaceCodec = InterfaceCodec.instance;

    /**
     * One interface codec serves both the client argument and the returned service reference.
     */
    public static final Codec [] createTuningServiceReturnCodecs = new Codec[] { interfaceCodec };

    @Override
    public RTuningService createTuningService(RResourceClient client) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            Buffer buffer = call.init(this, 0, 220004841);
            // The client has to be written before setReturnCodecs and syncCall, since the buffer
            // is reused for the reply.
            interfaceCodec.write(client, buffer);
            call.setReturnCodecs(createTuningServiceReturnCodecs);
            remote.registry.syncCall(call);
            // The status is masked to six bits. A value of 0 yields the service, and any other
            // value throws RemoteException.
            switch (buffer.readI8() & 63) {
                case 0: return (RTuningService)interfaceCodec.read(buffer);
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            if (call.isDone)
                New.release(call);
        }
    }
}
