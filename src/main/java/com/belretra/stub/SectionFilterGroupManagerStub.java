/*
 * Client proxy that turns createSectionFilterGroup into a synchronous remote call: both ints go
 * into a call buffer, the registry sends it, and a status byte gates decoding the returned group.
 */
package com.belretra.stub;

import com.belretra.af.section.RSectionFilterGroup;
import com.belretra.af.section.RSectionFilterGroupManager;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class SectionFilterGroupManagerStub extends Stub implements RSectionFilterGroupManager {
    @Override
    public String __getType() { return "af.section.RSectionFilterGroupManager"; }
    @Override
    public long __getTag() { return 2516777909248559991L; }

    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;

    public static final Codec [] createGroupReturnCodecs = new Codec[] { interfaceCodec };

    @Override
    public RSectionFilterGroup createSectionFilterGroup(int sourceId, int priority) {
        RemoteCall call = (RemoteCall)New.get(RemoteCall.class);
        try {
            // Arguments go in order sourceId then priority, and the reply is read back from this
            // same buffer.
            Buffer buffer = call.init(this, 0, 1159781548);
            buffer.writeI32(sourceId);
            buffer.writeI32(priority);
            call.setReturnCodecs(createGroupReturnCodecs);
            remote.registry.syncCall(call);
            // Only the low six bits are status: a byte of 64 gives 64 & 63 = 0, which is still
            // success, and any nonzero status throws.
            switch (buffer.readI8() & 63) {
                case 0: return (RSectionFilterGroup)interfaceCodec.read(buffer);
                default: throw new RemoteException("Remote Call Failed.");
            }
        }
        finally {
            // A call not marked done is not passed to New.release.
            if (call.isDone)
                New.release(call);
        }
    }
}
