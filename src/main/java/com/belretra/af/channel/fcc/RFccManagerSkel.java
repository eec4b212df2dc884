/*
 * Adapts remote calls onto a local RFccManager. A 32-bit selector picks the method. Create and
 * destroy each carry one interface reference. The other two methods carry no arguments. Only
 * create and list record a reply codec. The list is encoded through a nullable list codec, so a
 * null list can also be sent back.
 */
package com.belretra.af.channel.fcc;

import com.belretra.af.resource.RResourceClient;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.NullableCodec;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RFccManagerSkel extends Skeleton {
    public String getType() { return "af.channel.fcc.RFccManager"; }

    public long getTag() { return -7600172880597876756L; }

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    /**
     * A nullable list of interface references, matching the raw List that getChannelPrimers
     * returns.
     */
    private static final Codec primerListCodec =
            new NullableCodec(
                new ListCodec(
                    InterfaceCodec.instance));

    public RFccManagerSkel() {
    }

    public RFccManagerSkel(RFccManager object) {
        this.object = object;
    }

    /**
     * destroyAllChannelPrimers falls through to the getChannelPrimers break because neither has
     * any arguments to skip.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -631218942:
            // _call_destroyAllChannelPrimers
        case 2122353060:
            // _call_getChannelPrimers
            break;
        // The argument is the resource client, sent as an interface reference.
        case -307976159:
            // _call_createChannelPrimer
            interfaceCodec.scan(buffer);
            break;
        case 1016778308:
            // _call_destroyChannelPrimer
            interfaceCodec.scan(buffer);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -631218942:
            __call_destroyAllChannelPrimers(call);
            return;
        case -307976159:
            __call_createChannelPrimer(call);
            return;
        case 1016778308:
            __call_destroyChannelPrimer(call);
            return;
        case 2122353060:
            __call_getChannelPrimers(call);
            return;
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * The new primer is returned as an interface reference encoded by interfaceCodec, with index 0
     * for a normal return.
     */
    private void __call_createChannelPrimer(LocalCall call) {
        Buffer buffer = call.buffer;
        RResourceClient client = (RResourceClient)interfaceCodec.read(buffer);
        call.value = ((RFccManager)object).createChannelPrimer(client);
        call.codec = interfaceCodec;
        call.index = 0;
    }

    /**
     * Like destroyAllChannelPrimers, this handler sets no call.codec or call.index.
     */
    private void __call_destroyChannelPrimer(LocalCall call) {
        Buffer buffer = call.buffer;
        RChannelPrimer primer = (RChannelPrimer)interfaceCodec.read(buffer);
        ((RFccManager)object).destroyChannelPrimer(primer);
    }

    private void __call_destroyAllChannelPrimers(LocalCall call) {
        Buffer buffer = call.buffer;
        ((RFccManager)object).destroyAllChannelPrimers();
    }

    /**
     * The list goes out through primerListCodec, so a null result is encoded rather than rejected.
     */
    private void __call_getChannelPrimers(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((RFccManager)object).getChannelPrimers();
        call.codec = primerListCodec;
        call.index = 0;
    }
}
