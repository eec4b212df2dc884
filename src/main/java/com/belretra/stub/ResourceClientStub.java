/*
 * Fetches the name and description of a remote resource client through blocking calls. Neither
 * getter writes any argument. Each sets the single-string return codecs, waits in
 * remote.registry.syncCall, then reads a status byte from the call's buffer. When the byte's low
 * six bits are zero it decodes the string with StringCodec. Any other status throws
 * RemoteException, and the call goes back to New only if isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.resource.RResourceClient;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;

public class ResourceClientStub extends Stub implements RResourceClient {

    @Override
    public String __getType() { return "af.resource.RResourceClient"; }
    @Override
    public long __getTag() { return 3347766580256895355L; }

    private static final Codec stringCodec = StringCodec.instance;

    /**
     * The array has one entry because the getter returns a single String.
     */
    public static final Codec[] getNameReturns = {
      stringCodec
    };

    @Override
    public String getName() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        String ret;
        try {
            // Nothing is written after init because getName takes no arguments; the buffer is used
            // only to read the reply.
            Buffer b = call.init(this, 0, 2093925731);
            call.setReturnCodecs(getNameReturns);
            remote.registry.syncCall(call);
            int type = b.readI8();
            // A status of 0x80 masks to 0 and yields the string, while 0x02 masks to 2 and throws.
            switch (type & 0x3F) {
            case 0: {
                ret = (String) stringCodec.read(b);
                break;
            }
            default: {
                throw new RemoteException("Remote Call Failed.");
            }
        }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
        return ret;
    }

    /**
     * getDescription uses the same single-string layout as getName, and the two differ only in the
     * constant given to init.
     */
    public static final Codec[] getDescriptionReturns = {
      stringCodec
    };

    @Override
    public String getDescription() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        String ret;
        try {
            Buffer b = call.init(this, 0, 1500223079);
            call.setReturnCodecs(getDescriptionReturns);
            remote.registry.syncCall(call);
            int type = b.readI8();
            switch (type & 0x3F) {
            case 0: {
                ret = (String) stringCodec.read(b);
                break;
            }
            default: {
                throw new RemoteException("Remote Call Failed.");
            }
        }
        } finally {
            if (call.isDone) {
                New.release(call);
            }
        }
        return ret;
    }

}
