/*
 * Dispatches remote calls onto an RStandbyManager. The first 32-bit value of the buffer selects
 * one of three methods. scan then skips the encoded arguments, while processRequest decodes them
 * through the shared codecs and calls the wrapped object. Client ids travel as strings and the
 * listener as an interface reference. None of the three handlers stores a result on the call. An
 * unknown id throws RemoteException.
 */
package com.belretra.af.standby;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class RStandbyManagerSkel extends Skeleton {
    public String getType() {
        return "af.standby.RStandbyManager";
    }
    
    public long getTag() {
        return (long)235703746670149533L;
    }
    
    /**
     * String codec for every client id; it is shared by all three methods.
     */
    private static final Codec codec0 = StringCodec.instance;
    /**
     * Decodes the listener reference, which only registration carries.
     */
    private static final Codec codec1 = InterfaceCodec.instance;
    public RStandbyManagerSkel() {}
    public RStandbyManagerSkel(RStandbyManager object) {
        this.object = object;
    }
    
    public void scan(Buffer buf) {
        switch (buf.readI32()) {
        case -627446295: /* unregisterStandbyStatusChangedListener */
            codec0.scan(buf);
            break;
        case -2109306026: /* standbyReady */
            codec0.scan(buf);
            break;
        // Arguments are skipped in wire order, client id string first and listener reference
        // second; swapping them would leave the buffer position wrong for whatever follows.
        case 510232447: /* registerStandbyStatusChangedListener */
            codec0.scan(buf);
            codec1.scan(buf);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -627446295: /* unregisterStandbyStatusChangedListener */
            __call_unregisterStandbyStatusChangedListener(call);
            break;
        case -2109306026: /* standbyReady */
            __call_standbyReady(call);
            break;
        // The ids here must match those in scan, because a request whose id appears only in one
        // switch is rejected by the other.
        case 510232447: /* registerStandbyStatusChangedListener */
            __call_registerStandbyStatusChangedListener(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    
    private void __call_registerStandbyStatusChangedListener(LocalCall call) {
        Buffer buf = call.buffer;
        // Reads mirror the order used by scan: client id, then listener. The casts rely on each
        // codec returning the matching type.
        String clientId = (String)codec0.read(buf);
        RStandbyListener listener = (RStandbyListener)codec1.read(buf);
        ((RStandbyManager)object).registerStandbyStatusChangedListener(clientId, listener);
    }
    
    private void __call_unregisterStandbyStatusChangedListener(LocalCall call) {
        Buffer buf = call.buffer;
        String clientId = (String)codec0.read(buf);
        ((RStandbyManager)object).unregisterStandbyStatusChangedListener(clientId);
    }
    
    private void __call_standbyReady(LocalCall call) {
        Buffer buf = call.buffer;
        String clientId = (String)codec0.read(buf);
        ((RStandbyManager)object).standbyReady(clientId);
    }
}
