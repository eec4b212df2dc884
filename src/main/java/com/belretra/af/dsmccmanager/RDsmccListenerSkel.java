/*
 * Receives listener callbacks from the remote side and dispatches them to a local RDsmccListener.
 * Each request starts with a 32-bit method id. processRequest reads that id and hands the buffer
 * to a private __call_ method, which decodes the arguments in wire order and calls the listener.
 * scan reads the same id and skips the same arguments without decoding them. The ids, argument
 * order and codecs must stay identical across scan, processRequest and the __call_ methods, or
 * later fields will be misread. The second constructor stores the listener in the inherited object
 * field.
 */
package com.belretra.af.dsmccmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

import java.util.List;

public class RDsmccListenerSkel extends Skeleton {
    public String getType() {
        return "af.dsmccmanager.RDsmccListener";
    }

    /**
     * Constant tag reported alongside the type string from getType.
     */
    public long getTag() {
        return 3591921257667217528L;
    }

    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec i8ArrayCodec = I8ArrayCodec.instance;
    /**
     * Decodes a list of RCarouselInfo records, each a carousel id followed by its stream-info
     * list.
     */
    private static final Codec carouselInfoListCodec = new ListCodec(RCarouselInfoCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec streamEventCodec = RStreamEventCodec.instance;
    
    public RDsmccListenerSkel() {}

    public RDsmccListenerSkel(RDsmccListener object) {
        this.object = object;
    }

    /**
     * Advances past one request without invoking anything. It reads the method id, then skips the
     * arguments in the order the matching __call_ method reads them; for onAitReceived that is the
     * byte array, then two 4-byte ints (pid, serviceId).
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -1898946416:  // onServiceStatusChanged
            // status, then serviceId, 4 bytes each.
            buffer.drop(4);
            buffer.drop(4);
            break;
        case 2092640618:  // onAitReceived
            i8ArrayCodec.scan(buffer);
            buffer.drop(4);
            buffer.drop(4);
            break;
        case -1659686958:  // onCarouselListReceived
            carouselInfoListCodec.scan(buffer) ;
            buffer.drop(4); // int serviceId
            break ;
        case -1246913369:  // onDownloadStatusChanged
            buffer.drop(4) ; // int status;
            buffer.drop(4) ; // int carouselId;
            buffer.drop(4) ; // int moduleId;
            stringCodec.scan(buffer) ;
            break ;
        case -988054039:  // onStreamEventListReceived
            streamEventCodec.scan(buffer) ;
            buffer.drop(4) ;                            // int serviceId;
            break ;
        case -1390854488:  // onStreamEventDescriptorReceived
            streamEventCodec.scan(buffer) ;
            buffer.drop(4) ;                            // int serviceId;
            break ;
        // An id with no case fails here rather than leaving the buffer at an unknown position.
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * Reads the method id and dispatches, leaving the buffer positioned at the first argument for
     * the handler.
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -1898946416:  // onServiceStatusChanged
            __call_onServiceStatusChanged(call);
            break;
        case 2092640618:  // onAitReceived
            __call_onAitReceived(call);
            break;
        case -1659686958:  // onCarouselListReceived
            __call_onCarouselListReceived(call);
            break;
        case -1246913369:  // onDownloadStatusChanged
            __call_onDownloadStatusChanged(call);
            break;
        case -988054039:  // onStreamEventListReceived
            __call_onStreamEventListReceived(call);
            break;
        case -1390854488:  // onStreamEventDescriptorReceived
            __call_onStreamEventDescriptorReceived(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * Arguments are read in wire order: status first, then serviceId.
     */
    private void __call_onServiceStatusChanged(LocalCall call) {
        Buffer buffer = call.buffer;
        int status = buffer.readI32();
        int serviceId = buffer.readI32();
        ((RDsmccListener) object).onServiceStatusChanged(status, serviceId);
    }

    private void __call_onAitReceived(LocalCall call) {
        Buffer buffer = call.buffer;
        byte[] tableData = (byte[]) i8ArrayCodec.read(buffer);
        int pid = buffer.readI32();
        int serviceId = buffer.readI32();
        ((RDsmccListener) object).onAitReceived(tableData, pid, serviceId);
    }

    /**
     * The carousel list is read before serviceId, matching the order in which scan skips them.
     */
    private void __call_onCarouselListReceived(LocalCall call) {
        Buffer buffer = call.buffer;
        List carouselInfoList = (List) carouselInfoListCodec.read(buffer);
        int serviceId = buffer.readI32();
        ((RDsmccListener) object).onCarouselListReceived(carouselInfoList, serviceId);
    }

    private void __call_onDownloadStatusChanged(LocalCall call) {
        Buffer buffer = call.buffer ;

        int status = buffer.readI32() ;
        int carouselId = buffer.readI32() ;
        int moduleId = buffer.readI32() ;
        String message = (String) stringCodec.read(buffer) ;
        ((RDsmccListener) object).onDownloadStatusChanged(status, carouselId, moduleId, message) ;
    }

    /**
     * Both stream-event callbacks share one layout, an RStreamEvent followed by serviceId; only
     * the listener method called differs.
     */
    private void __call_onStreamEventListReceived(LocalCall call) {
        Buffer buffer = call.buffer ;
        RStreamEvent streamEvent = (RStreamEvent) streamEventCodec.read(buffer) ;
        int serviceId = buffer.readI32() ;
        ((RDsmccListener) object).onStreamEventListReceived(streamEvent, serviceId) ;
    }

    private void __call_onStreamEventDescriptorReceived(LocalCall call) {
        Buffer buffer = call.buffer ;
        RStreamEvent streamEvent = (RStreamEvent) streamEventCodec.read(buffer) ;
        int serviceId = buffer.readI32() ;
        ((RDsmccListener) object).onStreamEventDescriptorReceived(streamEvent, serviceId) ;
    }

}
