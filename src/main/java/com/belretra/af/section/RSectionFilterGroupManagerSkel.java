/*
 * Dispatches remote calls for an RSectionFilterGroupManager, which exposes one method. The 32-bit
 * method identifier is read first, then the two int arguments, and the created group is returned
 * through interfaceCodec with result index 0.
 */
package com.belretra.af.section;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RSectionFilterGroupManagerSkel extends Skeleton {
    public String getType() {
        return "af.section.RSectionFilterGroupManager";
    }

    public long getTag() {
        return 2516777909248559991L;
    }

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec intCodec = I32Codec.instance;

    public RSectionFilterGroupManagerSkel() {
    }

    public RSectionFilterGroupManagerSkel(RSectionFilterGroupManager object) {
        this.object = object;
    }

    /**
     * Skips a request without running it: after the identifier, two 4-byte drops pass over num and
     * priority, and these must stay in step with the two readI32 calls in the handler.
     */
    public void scan(Buffer b) {
        switch (b.readI32()) {
            case 1159781548:    //jmethod:createSectionFilterGroup
                b.drop(4);
                b.drop(4);
                break;

            default:
                throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
            case 1159781548:    //jmethod:createSectionFilterGroup
                __call_createSectionFilterGroup(call);
                return;

            default:
                throw new RemoteException("Method not found");
        }
    }

    private void __call_createSectionFilterGroup(LocalCall call) {
        Buffer b = call.buffer;
        int num = b.readI32();
        // Arguments are read in wire order, num then priority, matching the parameter order of
        // createSectionFilterGroup.
        int priority = b.readI32();
        call.value = ((RSectionFilterGroupManager)object).createSectionFilterGroup(num, priority);
        call.codec = interfaceCodec;
        call.index = 0;
    }

}
