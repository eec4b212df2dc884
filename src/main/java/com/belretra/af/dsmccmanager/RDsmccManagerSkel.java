/*
 * Receives RDsmccManager requests from the remote side and dispatches them to a local manager
 * object. processRequest reads a 32-bit method id and calls a private __call_ method. That method
 * decodes the arguments, invokes the manager, then sets voidCodec on the call with index 0, since
 * every method here returns nothing. scan reads the same id and skips the same arguments, so ids
 * and argument order have to stay in step across all three places.
 */
package com.belretra.af.dsmccmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;
import com.belretra.rop.VoidCodec;

public class RDsmccManagerSkel extends Skeleton {
    public String getType() {
        return "af.dsmccmanager.RDsmccManager";
    }

    public long getTag() {
        return -2647049387634573389L;
    }

    private static final Codec voidCodec = VoidCodec.instance;
    /**
     * Listener arguments are read through the generic InterfaceCodec and cast to RDsmccListener by
     * the handlers.
     */
    private static final Codec listenerCodec = InterfaceCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec stringCodec = StringCodec.instance;

    public RDsmccManagerSkel() {}

    public RDsmccManagerSkel(RDsmccManager object) {
        this.object = object;
    }

    /**
     * requestDownload and cancelDownload each skip two 4-byte ints (8 bytes);
     * requestDownloadWithPath skips those same 8 bytes and then one string.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case 53204428:  // addRDsmccListener
            listenerCodec.scan(buffer);
            break;
        case -1792228229:  // removeRDsmccListener
            listenerCodec.scan(buffer);
            break;
        case -724024075:  // requestDownload
            buffer.drop(4); // int pcr
            buffer.drop(4); // int carouselId
            break ;
        case -1731455228:  // requestDownloadWithPath
            buffer.drop(4); // int pcr
            buffer.drop(4); // int carouselId;
            stringCodec.scan(buffer); // string path;
            break ;
        case 193923428:    // cancelDownload
            buffer.drop(4); // int pcr
            buffer.drop(4); // int carouselId;
            break ;
        default:
            throw new RemoteException("Method not found");
        }
    }

    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case 53204428:  // addRDsmccListener
            __call_addRDsmccListener(call);
            break;
        case -1792228229:  // removeRDsmccListener
            __call_removeRDsmccListener(call);
            break;
        case -724024075:   // requestDownload
            __call_requestDownload(call);
            break;
        case -1731455228: // requestDownloadWithPath
            __call_requestDownloadWithPath(call) ;
            break ;
        case 193923428:// cancelDownload
            __call_cancelDownload(call) ;
            break ;
        // Unknown method ids raise RemoteException instead of reaching any handler.
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * The listener is decoded before the manager is called, and the void reply is set only after
     * the call returns, so an exception from the manager leaves call.codec and call.index
     * unchanged.
     */
    private void __call_addRDsmccListener(LocalCall call) {
        Buffer buffer = call.buffer;
        RDsmccListener listener = (RDsmccListener) listenerCodec.read(buffer);
        ((RDsmccManager) object).addRDsmccListener(listener);
        call.codec = voidCodec;
        call.index = 0;
    }

    private void __call_removeRDsmccListener(LocalCall call) {
        Buffer buffer = call.buffer;
        RDsmccListener listener = (RDsmccListener) listenerCodec.read(buffer);
        ((RDsmccManager) object).removeRDsmccListener(listener);
        call.codec = voidCodec;
        call.index = 0;
    }

    /**
     * pcr is read before carouselId; since both are plain ints, swapping the reads would silently
     * swap the two values.
     */
    private void __call_requestDownload(LocalCall call) {
        Buffer buffer = call.buffer ;
        int pcr = buffer.readI32() ;
        int carouselId = buffer.readI32() ;
        ((RDsmccManager)object).requestDownload(pcr, carouselId) ;
        call.codec = voidCodec ;
        call.index = 0 ;
    }

    private void __call_requestDownloadWithPath(LocalCall call) {
        Buffer buffer = call.buffer ;
        int pcr = buffer.readI32() ;
        int carouselId = buffer.readI32() ;
        // The path string follows the two ints, as scan expects.
        String path = (String) stringCodec.read(buffer) ;
        ((RDsmccManager)object).requestDownloadWithPath(pcr, carouselId, path) ;
        call.codec = voidCodec ;
        call.index = 0 ;
    }

    private void __call_cancelDownload(LocalCall call) {
        Buffer buffer = call.buffer ;
        int pcr = buffer.readI32() ;
        int carouselId = buffer.readI32() ;
        ((RDsmccManager)object).cancelDownload(pcr, carouselId) ;
        call.codec = voidCodec ;
        call.index = 0 ;
    }
}
