/*
 * Turns each RGraphicsHandler method into a blocking request/reply exchange. Each method takes a
 * RemoteCall from New, gets the Buffer from call.init, writes the arguments and registers that
 * method's return-codec array with setReturnCodecs. It then waits in remote.registry.syncCall.
 * Afterwards the same buffer is read: first a status byte whose low six bits must be zero, then,
 * for the surface, font and font-context factories, a value decoded with interfaceCodec. Any other
 * status raises RemoteException, and the finally block releases the call only when call.isDone is
 * set.
 */
package com.belretra.stub;

import com.belretra.af.ccdecoder.RFont;
import com.belretra.af.ccdecoder.RFontContext;
import com.belretra.af.ccdecoder.RGraphicsHandler;
import com.belretra.af.ccdecoder.RRect;
import com.belretra.af.ccdecoder.RRectCodec;
import com.belretra.af.ccdecoder.RSurface;
import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.New;
import com.belretra.rop.RemoteCall;
import com.belretra.rop.RemoteException;
import com.belretra.rop.StringCodec;
import com.belretra.rop.Stub;
import com.belretra.rop.VoidCodec;

public class GraphicsHandlerStub extends Stub implements RGraphicsHandler {

    @Override
    public String __getType() { return "af.ccdecoder.RGraphicsHandler"; }
    @Override
    public long __getTag() { return 2676025033944520489L; }

    private static final Codec voidCodec = VoidCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec rectCodec = RRectCodec.instance;
    private static final Codec stringCodec = StringCodec.instance;
    private static final Codec boolCodec = BoolCodec.instance;

    /**
     * Void methods register a one-element array holding null; after the status byte these methods
     * read nothing more from the buffer.
     */
    public static final Codec[] setResolutionReturns = {
      null
    };

    @Override
    public void setResolution(int width, int height) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            // Request/reply calls pass 0 here, unlike the 128 used by the one-way listener stubs.
            Buffer b = call.init(this, 0, -1431374341);
            b.writeI32(width);
            b.writeI32(height);
            // The return codecs are attached to the call before it is submitted to syncCall.
            call.setReturnCodecs(setResolutionReturns);
            remote.registry.syncCall(call);
            // The reply is read from the same buffer b that carried the arguments, and its first
            // byte is the status.
            int type = b.readI8();
            // Only the low six bits are compared. A status byte of 0x40 masks to 0 and succeeds,
            // while 0x01 or 0x41 masks to 1 and falls through to the exception.
            switch (type & 0x3F) {
            case 0: {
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
    }

    public static final Codec[] createSurfaceReturns = {
      interfaceCodec
    };

    @Override
    public RSurface createSurface(RRect rect) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        // ret is declared outside the try so it can be returned after finally. Because the default
        // branch throws, ret is always assigned when the return statement is reached.
        RSurface ret;
        try {
            Buffer b = call.init(this, 0, 1406424295);
            rectCodec.write(rect, b);
            call.setReturnCodecs(createSurfaceReturns);
            remote.registry.syncCall(call);
            int type = b.readI8();
            switch (type & 0x3F) {
            case 0: {
                // The decoded interface is cast to RSurface; a reply that decodes to another type
                // fails here with ClassCastException.
                ret = (RSurface) interfaceCodec.read(b);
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
        // This is reached only through case 0, after the finally block has run and possibly
        // released the call.
        return ret;
    }

    public static final Codec[] deleteSurfaceReturns = {
      null
    };

    @Override
    public void deleteSurface(RSurface surface) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        try {
            Buffer b = call.init(this, 0, -1813741232);
            interfaceCodec.write(surface, b);
            call.setReturnCodecs(deleteSurfaceReturns);
            remote.registry.syncCall(call);
            int type = b.readI8();
            switch (type & 0x3F) {
            case 0: {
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
    }

    public static final Codec[] createFontReturns = {
      interfaceCodec
    };

    @Override
    public RFont createFont(String fontName, int size, boolean bold, boolean italic) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        RFont ret;
        try {
            Buffer b = call.init(this, 0, -40640590);
            stringCodec.write(fontName, b);
            b.writeI32(size);
            // The two flags follow the name and size, so the payload layout is string, int, bool,
            // bool.
            b.writeBool(bold);
            b.writeBool(italic);
            call.setReturnCodecs(createFontReturns);
            remote.registry.syncCall(call);
            int type = b.readI8();
            switch (type & 0x3F) {
            case 0: {
                ret = (RFont) interfaceCodec.read(b);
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

    public static final Codec[] createFontContextReturns = {
      interfaceCodec
    };

    @Override
    public RFontContext createFontContext(RFont font) {
        RemoteCall call = (RemoteCall) New.get(RemoteCall.class);
        RFontContext ret;
        try {
            Buffer b = call.init(this, 0, 821703360);
            // The font argument is encoded with the same interfaceCodec that decodes createFont's
            // result.
            interfaceCodec.write(font, b);
            call.setReturnCodecs(createFontContextReturns);
            remote.registry.syncCall(call);
            int type = b.readI8();
            switch (type & 0x3F) {
            case 0: {
                // The decoded interface is cast to RFontContext, just as the other factory methods
                // cast their own results.
                ret = (RFontContext) interfaceCodec.read(b);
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
