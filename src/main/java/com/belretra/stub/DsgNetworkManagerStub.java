/*
 * Forwards three remote operations, each returning an int, as blocking remote calls. Each method
 * borrows a RemoteCall from the New pool, writes its arguments into the Buffer returned by init,
 * installs the reply decoders and waits in syncCall. It then reads a status byte and the int
 * result back from that same Buffer. The pooled call is handed back in finally, but only when
 * isDone is set.
 */
package com.belretra.stub;

import com.belretra.af.cab.dsg.RDsgNetworkManager;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;

public class DsgNetworkManagerStub extends Stub implements RDsgNetworkManager {
    public String __getType() {
        return "af.cab.dsg.RDsgNetworkManager";
    }
    public long __getTag() {
        return -6291619318127750430L;
    }

    /**
     * These decoders are shared by the whole class; intCodec is the single entry in every reply
     * table here, since each method returns one int.
     */
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;

    public static final Codec[] getNetworkTypeReturnCodecs = {intCodec};
    public int getNetworkType() {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, -1169744889);
            call.setReturnCodecs(getNetworkTypeReturnCodecs);
            remote.registry.syncCall(call);
            // Only the low six bits of the status byte count, and 0 means the int follows: a byte
            // of 64 masks to 0 and succeeds, while 65 masks to 1 and throws RemoteException.
            switch(buf.readI8() & 63) {
            case 0: 
                return buf.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] setNetworkTypeReturnCodecs = {intCodec};
    public int setNetworkType(int networkType) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1343454142);
            // Arguments go in before setReturnCodecs and syncCall, and the reply is decoded
            // afterwards from the same buffer, so this order of steps must hold.
            buf.writeI32(networkType);
            call.setReturnCodecs(setNetworkTypeReturnCodecs);
            remote.registry.syncCall(call);
            switch(buf.readI8() & 63) {
            case 0: 
                return buf.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

    public static final Codec[] setCitIPAddressReturnCodecs = {intCodec};
    public int setCitIPAddress(byte[] address) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buf = call.init(this, 0, 1048990576);
            // The array is encoded by I8ArrayCodec, not by a raw buffer write, so its bytes on the
            // wire follow that codec's format.
            byteArrayCodec.write(address, buf);
            call.setReturnCodecs(setCitIPAddressReturnCodecs);
            remote.registry.syncCall(call);
            switch(buf.readI8() & 63) {
            case 0: 
                return buf.readI32();
            default:
                throw new RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) New.release(call);
        }
    }

}
