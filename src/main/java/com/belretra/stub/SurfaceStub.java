/*
 * Proxy for a remote drawing surface that can fill a rectangle, scroll a region and signal that
 * its content changed. All three calls wait in syncCall and return nothing. Each checks the low
 * six bits of the status byte and raises RemoteException on any value but zero. Arguments are
 * written in the order the parameters are declared, so the remote side reads them back in that
 * order.
 */
package com.belretra.stub;

import com.belretra.af.ccdecoder.RRect;
import com.belretra.af.ccdecoder.RRectCodec;
import com.belretra.af.ccdecoder.RSurface;
import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class SurfaceStub extends Stub implements RSurface {
    @Override
    public String __getType() {
        return "af.ccdecoder.RSurface";
    }
    @Override
    public long __getTag() {
        return 8450041243431027662L;
    }
    private static final Codec voidCodec = VoidCodec.instance;
    /**
     * RRectCodec encodes the fill bound as one value, instead of four separate ints as scroll
     * does.
     */
    private static final Codec rectCodec = RRectCodec.instance;
    private static final Codec intCodec = I32Codec.instance;
    /**
     * Solid-fill the rect area with a color.
     *
     * @param bound  rect to be filled
     * @param argb   fill color
     */
    public static final Codec[] fillRectSolidReturns = {null}; 

    @Override
    public void fillRectSolid(RRect bound, int argb) {

        RemoteCall remoteCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = remoteCall.init(this, (byte) 0, 2070637051);
            // The rectangle goes first and the color second; the ARGB value is packed into one
            // 32-bit int.
            rectCodec.write(bound, buffer);
            buffer.writeI32(argb);
            remoteCall.setReturnCodecs(fillRectSolidReturns);
            remote.registry.syncCall(remoteCall);
            byte status = buffer.readI8();
            // Only a status of zero in the low six bits returns normally; nothing is decoded after
            // it.
            switch (status & 0x3f) {
            case 0x00:

                break;
            default:
                throw new RemoteException("Remote Call Failed.");
            }

        } finally

        {
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /**
     * Scrolls the surface content.
     *
     * @param x    x-coordination
     * @param y    y-coordination
     * @param w    width
     * @param h    height
     * @param dy   delta value
     */
    public static final Codec[] scrollReturns = {null};

    @Override
    public void scroll(int x, int y, int w, int h, int dy) {

        RemoteCall remoteCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer buffer = remoteCall.init(this, (byte) 0, 1138329649);
            // Five 32-bit ints follow the call header: x, y, w, h and then dy, 20 bytes in all
            // when each int takes 4 bytes.
            buffer.writeI32(x);
            buffer.writeI32(y);
            buffer.writeI32(w);
            buffer.writeI32(h);
            buffer.writeI32(dy);
            remoteCall.setReturnCodecs(scrollReturns);
            remote.registry.syncCall(remoteCall);
            byte status = buffer.readI8();
            // A failed scroll surfaces only as a generic RemoteException; no detail is decoded
            // from the reply.
            switch (status & 0x3f) {
            case 0x00:

                break;
            default:
                throw new RemoteException("Remote Call Failed.");
            }

        } finally

        {
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

    /**
     * Notifies that surface content is updated.
     */
    public static final Codec[] onUpdatedReturns = {null}; 

    @Override
    public void onUpdated() {
        RemoteCall remoteCall = (RemoteCall) New.get(RemoteCall.class);
        try {
            // No arguments are written; the reply buffer is used only to read the status.
            Buffer buffer = remoteCall.init(this, (byte) 0, -1254511371);
            remoteCall.setReturnCodecs(onUpdatedReturns);
            remote.registry.syncCall(remoteCall);
            byte status = buffer.readI8();
            switch (status & 0x3f) {
            case 0x00:

                break;
            default:
                throw new RemoteException("Remote Call Failed.");
            }

        } finally

        {
            // As in the other methods, the call goes back to the pool only once it is done.
            if (remoteCall.isDone) New.release(remoteCall);
        }
    }

}
