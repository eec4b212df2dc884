/*
 * Dispatches remote calls for an RSectionFilterGroup. Each request starts with a 32-bit method
 * identifier; scan skips that method's arguments without running it, while processRequest routes
 * to a handler that reads the arguments in order, invokes the wrapped object and records the
 * outcome in the LocalCall. A result carries a value, the codec to encode it and an index, where 0
 * marks normal completion and 1 marks the RResourceContentionException declared by attach. Methods
 * with no return value report voidCodec.
 */
package com.belretra.af.section;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.resource.RResourceContentionExceptionCodec;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RSectionFilterGroupSkel extends Skeleton {
    public String getType() {
        return "af.section.RSectionFilterGroup";
    }

    public long getTag() {
        return 922780483889524554L;
    }

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec resourceContentionExceptionCodec = RResourceContentionExceptionCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;

    public RSectionFilterGroupSkel() {
    }

    public RSectionFilterGroupSkel(RSectionFilterGroup object) {
        this.object = object;
    }

    /**
     * setSourceId and newTableSectionFilterWithSize each take one 4-byte int, attach takes a
     * string and an interface argument skipped through their codecs, and the remaining four
     * methods take nothing. These skips must match what the corresponding handlers read.
     */
    public void scan(Buffer b) {
        switch (b.readI32()) {
            case 907205103:    //jmethod:setSourceId
                b.drop(4);
                break;

            case 1046031521:    //jmethod:newTableSectionFilterWithSize
                b.drop(4);
                break;

            case -2012223078:    //jmethod:attach
                stringCodec.scan(b);
                interfaceCodec.scan(b);
                break;

            case -1318598982:    //jmethod:getResourcePriority
            case 1633704214:    //jmethod:detach
            case -1069657883:    //jmethod:newTableSectionFilter
            case 182569447:    //jmethod:getNumberOfFilters
                break;

            default:
                throw new RemoteException("Method not found");
        }
    }

    /**
     * The identifier is consumed here before the handler runs, so each handler starts reading at
     * its first argument; an unknown identifier raises RemoteException.
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
            case 907205103:    //jmethod:setSourceId
                __call_setSourceId(call);
                return;

            case -1318598982:    //jmethod:getResourcePriority
                __call_getResourcePriority(call);
                return;

            case 1633704214:    //jmethod:detach
                __call_detach(call);
                return;

            case 1046031521:    //jmethod:newTableSectionFilterWithSize
                __call_newTableSectionFilterWithSize(call);
                return;

            case -2012223078:    //jmethod:attach
                __call_attach(call);
                return;

            case -1069657883:    //jmethod:newTableSectionFilter
                __call_newTableSectionFilter(call);
                return;

            case 182569447:    //jmethod:getNumberOfFilters
                __call_getNumberOfFilters(call);
                return;

            default:
                throw new RemoteException("Method not found");
        }
    }

    private void __call_getNumberOfFilters(LocalCall call) {
        Buffer b = call.buffer;
        // Boxes the int count with New.i32 so intCodec can encode it as the call value.
        call.value = New.i32(((RSectionFilterGroup)object).getNumberOfFilters());
        call.codec = intCodec;
        call.index = 0;
    }

    private void __call_getResourcePriority(LocalCall call) {
        Buffer b = call.buffer;
        call.value = New.i32(((RSectionFilterGroup)object).getResourcePriority());
        call.codec = intCodec;
        call.index = 0;
    }

    /**
     * Reads the tuner name with stringCodec and the reserver with interfaceCodec, in the same
     * order that scan skips them, then attaches.
     */
    private void __call_attach(LocalCall call) {
        Buffer b = call.buffer;
        try {
            String tunerName = (String)stringCodec.read(b);
            RResourceClient reserver = (RResourceClient)interfaceCodec.read(b);
            ((RSectionFilterGroup)object).attach(tunerName, reserver);
            call.codec = voidCodec;
            call.index = 0;
        }
        catch (RResourceContentionException ex) {
            // A contention failure becomes an encoded result with index 1 and the exception as its
            // value, so it travels through its own codec rather than being thrown.
            call.value = ex;
            call.codec = resourceContentionExceptionCodec;
            call.index = 1;
        }
        catch (Throwable ex) {
            // Any other throwable propagates unchanged to the caller of processRequest.
            throw ex;
        }
    }

    private void __call_detach(LocalCall call) {
        Buffer b = call.buffer;
        ((RSectionFilterGroup)object).detach();
        call.codec = voidCodec;
        call.index = 0;
    }

    private void __call_newTableSectionFilter(LocalCall call) {
        Buffer b = call.buffer;
        // The created filter is returned through interfaceCodec, as with the sized variant below.
        call.value = ((RSectionFilterGroup)object).newTableSectionFilter();
        call.codec = interfaceCodec;
        call.index = 0;
    }

    private void __call_newTableSectionFilterWithSize(LocalCall call) {
        Buffer b = call.buffer;
        int size = b.readI32();
        call.value = ((RSectionFilterGroup)object).newTableSectionFilterWithSize(size);
        call.codec = interfaceCodec;
        call.index = 0;
    }

    private void __call_setSourceId(LocalCall call) {
        Buffer b = call.buffer;
        // sourceId is the single 4-byte argument that scan drops for this method.
        int sourceId = b.readI32();
        ((RSectionFilterGroup)object).setSourceId(sourceId);
        call.codec = voidCodec;
        call.index = 0;
    }

}
