/*
 * Dispatches incoming remote calls to a wrapped RTeletextEventListener. Every request starts with
 * an i32 method id, followed by that callback's arguments. processRequest routes the id to a
 * handler, which decodes the arguments and calls the listener. scan steps over the arguments for
 * the same ids without calling anything. Ids that are not listed throw RemoteException.
 */
package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.I8ArrayCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

public class RTeletextEventListenerSkel extends Skeleton {

    public String getType() {
        return "af.media.RTeletextEventListener";
    }

    public long getTag() {
        return 1795660301415137030L;
    }

    private static final Codec intCodec = I32Codec.instance;
    private static final Codec byteArrayCodec = I8ArrayCodec.instance;

    public RTeletextEventListenerSkel() {
        super();
    }

    /**
     * The handlers cast object to RTeletextEventListener, so the listener passed here is the one
     * that receives every callback.
     */
    public RTeletextEventListenerSkel(RTeletextEventListener theObj) {
        super.object = theObj;
    }

    /**
     * For -2093267602 (onTeletextImage), skips five 4-byte ints and then the pixel array, whose
     * length the byte-array codec finds. -792151381 (onTeletextDisplay) skips two ints. Clear and
     * update carry no arguments.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -2093267602:
            buffer.drop(4);
            buffer.drop(4);
            buffer.drop(4);
            buffer.drop(4);
            buffer.drop(4);
            byteArrayCodec.scan(buffer);
            break;
        case -792151381:
            buffer.drop(4);
            buffer.drop(4);
            break;
        case -16806192:
            break;
        case 531253882:
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * Reads the method id first, so each handler begins at its first argument.
     */
    public void processRequest(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        switch (buffer.readI32()) {
            case -2093267602: __call_onTeletextImage(localCall); return;
            case -792151381: __call_onTeletextDisplay(localCall); return;
            case -16806192: __call_onTeletextClear(localCall); return;
            case 531253882: __call_onTeletextUpdate(localCall); return;
        }
        throw new RemoteException("Method not found");
    }

    private void __call_onTeletextDisplay(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        int _page_ = buffer.readI32();
        int _subPage_ = buffer.readI32();
        ((RTeletextEventListener) object).onTeletextDisplay(_page_, _subPage_);
    }

    private void __call_onTeletextClear(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        ((RTeletextEventListener) object).onTeletextClear();
    }

    /**
     * Reads x, y, width, height and totalHeight in that order, then the pixel array, matching the
     * skip order in scan.
     */
    private void __call_onTeletextImage(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        int _x_ = buffer.readI32();
        int _y_ = buffer.readI32();
        int _width_ = buffer.readI32();
        int _height_ = buffer.readI32();
        int _totalHeight_ = buffer.readI32();
        byte[] _pixels_ = (byte[]) byteArrayCodec.read(buffer);
        ((RTeletextEventListener) object).onTeletextImage(_x_, _y_, _width_, _height_, _totalHeight_, _pixels_);
    }

    private void __call_onTeletextUpdate(LocalCall localCall) {
        Buffer buffer = localCall.buffer;
        ((RTeletextEventListener) object).onTeletextUpdate();
    }
}
