package com.belretra.af.media;

import com.belretra.io.Buffer;
import com.belretra.rop.BoolCodec;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.InterfaceCodec;
import com.belretra.rop.LocalCall;
import com.belretra.rop.New;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

/**
 * Server-side dispatcher for ROutputWindow. Integer and float rectangles have separate codecs. A
 * handler must read and reply with the codec that matches its method's variant, or the bytes are
 * misread.
 */
public class ROutputWindowSkel extends Skeleton {

    public String getType() {
        return "af.media.ROutputWindow";
    }

    public long getTag() {
        return 6706777807614708570L;
    }

    private static final Codec boolCodec = BoolCodec.instance;
    private static final Codec rectangleCodec = RRectangleCodec.instance;
    private static final Codec rectangleFCodec = RRectangleFCodec.instance;
    private static final Codec interfaceCodec = InterfaceCodec.instance;
    private static final Codec i32Codec = I32Codec.instance;

    public ROutputWindowSkel() {
    }

    public ROutputWindowSkel(ROutputWindow obj) {
        this.object = obj;
    }

    /**
     * Skips a request's arguments without decoding them. Getters take no arguments, so their cases
     * consume nothing after the method id. Every other case must consume exactly what its handler
     * reads, in the same order.
     */
    public void scan(Buffer buffer) {
        switch (buffer.readI32()) {
        case -955316434: // setVideoSize
            // rectangleCodec defines how many bytes a rectangle takes, so the skip is delegated to
            // it rather than done with a fixed drop.
            rectangleCodec.scan(buffer); // bounds
            break;
        case -576343457: // getVideoSize
            break;
        case -771337512: // setVideoSizeF
            rectangleFCodec.scan(buffer); // bounds
            break;
        case 1647250126: // getVideoSizeF
            break;
        case 1020977696: // addOutputWindowEventListener
            interfaceCodec.scan(buffer); // listener
            break;
        case -29112097: // removeOutputWindowEventListener
            interfaceCodec.scan(buffer); // listener
            break;
        case 1455061493: // getOriginVideoSize
            break;
        case 75906280: // getDisplaySize
            break;
        case 924805972: // setVideoAspectRatio
            buffer.drop(4); // aspectRatio
            break;
        case 1340168129: // getVideoAspectRatio
            break;
        case 1050920636: // setAudioOutputMode
            buffer.drop(4); // audioOutputMode
            break;
        case -1181539724: // getAudioOutputMode
            break;
        case 544650186: // setVideoFormat
            buffer.drop(4); // videoFormat
            break;
        case -2065100786: // getVideoFormat
            break;
        case -444731068: // isSupportedVideoFormat
            buffer.drop(4); // videoFormat
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    /**
     * This set of ids must match the set in scan. An unknown id throws RemoteException "Method not
     * found".
     */
    public void processRequest(LocalCall call) {
        switch (call.buffer.readI32()) {
        case -955316434:
            __call_setVideoSize(call);
            break;
        case -576343457:
            __call_getVideoSize(call);
            break;
        case -771337512:
            __call_setVideoSizeF(call);
            break;
        case 1647250126:
            __call_getVideoSizeF(call);
            break;
        case 1020977696:
            __call_addOutputWindowEventListener(call);
            break;
        case -29112097:
            __call_removeOutputWindowEventListener(call);
            break;
        case 1455061493:
            __call_getOriginVideoSize(call);
            break;
        case 75906280:
            __call_getDisplaySize(call);
            break;
        case 924805972:
            __call_setVideoAspectRatio(call);
            break;
        case 1340168129:
            __call_getVideoAspectRatio(call);
            break;
        case 1050920636:
            __call_setAudioOutputMode(call);
            break;
        case -1181539724:
            __call_getAudioOutputMode(call);
            break;
        case 544650186:
            __call_setVideoFormat(call);
            break;
        case -2065100786:
            __call_getVideoFormat(call);
            break;
        case -444731068:
            __call_isSupportedVideoFormat(call);
            break;
        default:
            throw new RemoteException("Method not found");
        }
    }

    private void __call_setVideoSize(LocalCall call) {
        Buffer buffer = call.buffer;
        RRectangle bounds = (RRectangle) rectangleCodec.read(buffer);
        // The boolean result is boxed with New.bool so it can be held in call.value and written by
        // boolCodec.
        call.value = New.bool(((ROutputWindow)object).setVideoSize(bounds));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getVideoSize(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((ROutputWindow)object).getVideoSize();
        call.codec = rectangleCodec;
        call.index = 0;
    }

    private void __call_setVideoSizeF(LocalCall call) {
        Buffer buffer = call.buffer;
        // This is the float variant, so both reading the argument and writing the reply go through
        // rectangleFCodec, never rectangleCodec.
        RRectangleF bounds = (RRectangleF) rectangleFCodec.read(buffer);
        call.value = New.bool(((ROutputWindow)object).setVideoSizeF(bounds));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getVideoSizeF(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((ROutputWindow)object).getVideoSizeF();
        call.codec = rectangleFCodec;
        call.index = 0;
    }

    /**
     * The listener arrives as an interface reference decoded by interfaceCodec. No result is
     * recorded: call.value, call.codec and call.index are not assigned here, and the call's return
     * is not used.
     */
    private void __call_addOutputWindowEventListener(LocalCall call) {
        Buffer buffer = call.buffer;
        ROutputWindowEventListener listener = (ROutputWindowEventListener) interfaceCodec.read(buffer);
        ((ROutputWindow)object).addOutputWindowEventListener(listener);
    }

    private void __call_removeOutputWindowEventListener(LocalCall call) {
        Buffer buffer = call.buffer;
        ROutputWindowEventListener listener = (ROutputWindowEventListener) interfaceCodec.read(buffer);
        ((ROutputWindow)object).removeOutputWindowEventListener(listener);
    }

    /**
     * The original and display sizes are returned as integer rectangles through rectangleCodec,
     * the same as getVideoSize.
     */
    private void __call_getOriginVideoSize(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((ROutputWindow)object).getOriginVideoSize();
        call.codec = rectangleCodec;
        call.index = 0;
    }

    private void __call_getDisplaySize(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = ((ROutputWindow)object).getDisplaySize();
        call.codec = rectangleCodec;
        call.index = 0;
    }

    private void __call_setVideoAspectRatio(LocalCall call) {
        Buffer buffer = call.buffer;
        // Aspect ratio, audio output mode and video format each travel as a plain 4-byte int,
        // which matches drop(4) in scan.
        int aspectRatio = buffer.readI32();
        call.value = New.bool(((ROutputWindow)object).setVideoAspectRatio(aspectRatio));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getVideoAspectRatio(LocalCall call) {
        Buffer buffer = call.buffer;
        // Int results are boxed with New.i32 and written by i32Codec.
        call.value = New.i32(((ROutputWindow)object).getVideoAspectRatio());
        call.codec = i32Codec;
        call.index = 0;
    }

    private void __call_setAudioOutputMode(LocalCall call) {
        Buffer buffer = call.buffer;
        int audioOutputMode = buffer.readI32();
        call.value = New.bool(((ROutputWindow)object).setAudioOutputMode(audioOutputMode));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getAudioOutputMode(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = New.i32(((ROutputWindow)object).getAudioOutputMode());
        call.codec = i32Codec;
        call.index = 0;
    }

    private void __call_setVideoFormat(LocalCall call) {
        Buffer buffer = call.buffer;
        int videoFormat = buffer.readI32();
        call.value = New.bool(((ROutputWindow)object).setVideoFormat(videoFormat));
        call.codec = boolCodec;
        call.index = 0;
    }

    private void __call_getVideoFormat(LocalCall call) {
        Buffer buffer = call.buffer;
        call.value = New.i32(((ROutputWindow)object).getVideoFormat());
        call.codec = i32Codec;
        call.index = 0;
    }

    private void __call_isSupportedVideoFormat(LocalCall call) {
        Buffer buffer = call.buffer;
        // This takes the same 4-byte format argument as setVideoFormat, but the reply is a boolean
        // sent through boolCodec, not a format value.
        int videoFormat = buffer.readI32();
        call.value = New.bool(((ROutputWindow)object).isSupportedVideoFormat(videoFormat));
        call.codec = boolCodec;
        call.index = 0;
    }

}
