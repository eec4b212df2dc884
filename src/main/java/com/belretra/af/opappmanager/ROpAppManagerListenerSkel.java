/*
 * Dispatches remote listener callbacks to a wrapped ROpAppManagerListener. processRequest reads a
 * 32-bit method id from the call buffer, decodes that callback's arguments in parameter order,
 * using readI32 for ints and a codec for everything else, and then invokes the listener. No result
 * is stored on the call. scan consumes the same bytes for each id without decoding them, and an
 * unrecognised id raises RemoteException.
 */
package com.belretra.af.opappmanager;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.ListCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;
import com.belretra.rop.StringCodec;

public class ROpAppManagerListenerSkel extends Skeleton {
    public String getType() {
        return "af.opappmanager.ROpAppManagerListener";
    }
    public long getTag() {
        return -6993793561567313798L;
    }
    private static final Codec intCodec = I32Codec.instance;
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;
    /**
     * Decodes a list of ROpAppCarouselInfo entries, each of which holds its own list of
     * ROpAppPmtStreamInfo.
     */
    private static final Codec carouselInfoListCodec = new ListCodec(ROpAppCarouselInfoCodec.instance);
    private static final Codec stringCodec = StringCodec.instance;
    public ROpAppManagerListenerSkel() {
    }
    public ROpAppManagerListenerSkel(ROpAppManagerListener object) {
        this.object = object;
    }
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -1669132888:
            buffer.drop(4);
            break;
        // The carousel list comes first and the 4-byte version after it, matching the order read
        // by __call_onCarouselListReceived.
        case -1195731824:
            carouselInfoListCodec.scan(buffer);
            buffer.drop(4);
            break;
        // Three 4-byte ints (carousel id, AIT version and status) are followed by the file path
        // string.
        case -1246913369:
            buffer.drop(4);
            buffer.drop(4);
            buffer.drop(4);
            stringCodec.scan(buffer);
            break;
        // The AIT byte array is followed by the pid and the version as two 4-byte ints.
        case 2092640618:
            byteArrayCodec.scan(buffer);
            buffer.drop(4);
            buffer.drop(4);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -1669132888:
            __call_onDiscoveryStatusChanged(call);
            break;
        case -1195731824:
            __call_onCarouselListReceived(call);
            break;
        case -1246913369:
            __call_onDownloadStatusChanged(call);
            break;
        case 2092640618:
            __call_onAitReceived(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_onDiscoveryStatusChanged(LocalCall call) {
        Buffer buffer = call.buffer;
      int arg0 = buffer.readI32();
        ((ROpAppManagerListener)object).onDiscoveryStatusChanged(arg0);
    }
    /**
     * The byte array is decoded before the two ints, following the parameter order of
     * onAitReceived.
     */
    private void __call_onAitReceived(LocalCall call) {
        Buffer buffer = call.buffer;
        byte[] arg0 = (byte[]) byteArrayCodec.read(buffer);
        int arg1 = buffer.readI32();
        int arg2 = buffer.readI32();
        ((ROpAppManagerListener)object).onAitReceived(arg0, arg1, arg2);
    }
    private void __call_onCarouselListReceived(LocalCall call) {
        Buffer buffer = call.buffer;
        java.util.List arg0 = (java.util.List) carouselInfoListCodec.read(buffer);
        int arg1 = buffer.readI32();
        ((ROpAppManagerListener)object).onCarouselListReceived(arg0, arg1);
    }
    private void __call_onDownloadStatusChanged(LocalCall call) {
        Buffer buffer = call.buffer;
        // Example: a payload holding a carousel id, a version, the value 3 and a path arrives as
        // onDownloadStatusChanged(id, version, 3, path), where 3 is DOWNLOAD_SUCCESS.
        int arg0 = buffer.readI32();
        int arg1 = buffer.readI32();
        int arg2 = buffer.readI32();
        String arg3 = (String) stringCodec.read(buffer);
        ((ROpAppManagerListener)object).onDownloadStatusChanged(arg0, arg1, arg2, arg3);
    }

}
