/*
 * Forwards ROutputWindow operations to a remote object: video size in integer and float form,
 * origin and display size, aspect ratio, audio output mode and video format. Every method takes a
 * RemoteCall from the New pool and writes its arguments into the buffer returned by init. Most
 * methods then block in syncCall and read a masked status byte followed by the result from that
 * same buffer. The two listener methods instead send a one-way asyncCall and read nothing back.
 * The codec fields are static and shared by all instances, and each finally block returns a call
 * to the pool only when its isDone flag is set.
 */
package com.belretra.stub;

public class OutputWindowStub extends com.belretra.rop.Stub implements com.belretra.af.media.ROutputWindow {
    /**
     * Fixed type string and tag reported through the Stub contract; every instance returns the
     * same pair.
     */
    public String __getType() { return "af.media.ROutputWindow"; }
    public long __getTag() { return 6706777807614708570L; }

    /**
     * Shared codec instances referenced by the per-method return codec arrays below; the same
     * objects are used for writing arguments and reading results.
     */
    private static final com.belretra.rop.Codec boolCodec = com.belretra.rop.BoolCodec.instance;
    private static final com.belretra.rop.Codec rectangleCodec = com.belretra.af.media.RRectangleCodec.instance;
    private static final com.belretra.rop.Codec rectangleFCodec = com.belretra.af.media.RRectangleFCodec.instance;
    private static final com.belretra.rop.Codec listenerCodec = com.belretra.rop.InterfaceCodec.instance;
    private static final com.belretra.rop.Codec intCodec = com.belretra.rop.I32Codec.instance;

    /**
     * Passed to setReturnCodecs before the call is sent; its one BoolCodec entry matches the
     * readBool done on success. The array is public and its elements can be reassigned, which
     * would affect every later setVideoSize call.
     */
    public static final com.belretra.rop.Codec[] setVideoSizeReturnCodecs = {boolCodec};
    /**
     * Sends the rectangle and blocks until the remote side answers with a boolean; a nonzero
     * status turns into RemoteException instead of a false result.
     */
    public boolean setVideoSize(com.belretra.af.media.RRectangle rectangle) {
        // The call object comes from a pool rather than a constructor, which is why every path
        // ends in the finally block that may release it.
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            // The 0 flag pairs with syncCall here, and the third argument is a constant that
            // differs for each method in this file; the returned buffer is later read for the
            // reply.
            com.belretra.io.Buffer buf = call.init(this, 0, -955316434);
            // Arguments must be in the buffer before syncCall sends it.
            rectangleCodec.write(rectangle, buf);
            call.setReturnCodecs(setVideoSizeReturnCodecs);
            remote.registry.syncCall(call);
            // A status byte of 0x00 or 0x40 masks to 0 and the boolean is read; 0x01 or 0x41 masks
            // to 1 and falls to the default branch.
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    // The result follows the status byte in the buffer, so it is read only in the
                    // success case.
                    boolean ret = buf.readBool();
                    return ret;
                }
                // Every nonzero status produces the same message; the status value itself is not
                // kept.
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            // Only a call marked isDone goes back to the pool; one that is not is simply left
            // unreleased here.
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    /**
     * Decodes the reply for getVideoSize; no arguments are written, so the request is only what
     * init sets up.
     */
    public static final com.belretra.rop.Codec[] getVideoSizeReturnCodecs = {rectangleCodec};
    public com.belretra.af.media.RRectangle getVideoSize() {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, -576343457);
            call.setReturnCodecs(getVideoSizeReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    // The codec's result is cast to RRectangle; a value of another type would
                    // raise ClassCastException here.
                    com.belretra.af.media.RRectangle ret = (com.belretra.af.media.RRectangle) rectangleCodec.read(buf);
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] setVideoSizeFReturnCodecs = {boolCodec};
    /**
     * Same exchange as setVideoSize but with RRectangleF and its codec, under a different method
     * constant.
     */
    public boolean setVideoSizeF(com.belretra.af.media.RRectangleF rectangle) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, -771337512);
            rectangleFCodec.write(rectangle, buf);
            call.setReturnCodecs(setVideoSizeFReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    boolean ret = buf.readBool();
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] getVideoSizeFReturnCodecs = {rectangleFCodec};
    /**
     * Float counterpart of getVideoSize, decoding the reply with rectangleFCodec.
     */
    public com.belretra.af.media.RRectangleF getVideoSizeF() {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 1647250126);
            call.setReturnCodecs(getVideoSizeFReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    com.belretra.af.media.RRectangleF ret = (com.belretra.af.media.RRectangleF) rectangleFCodec.read(buf);
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    /**
     * Registers the listener through a one-way call: init gets 128 instead of 0, asyncCall
     * replaces syncCall, and no return codecs are set or status read. The method therefore returns
     * without any confirmation or error from the remote side.
     */
    public void addOutputWindowEventListener(com.belretra.af.media.ROutputWindowEventListener listener) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 128, 1020977696);
            // The listener goes through InterfaceCodec, the same codec used in
            // removeOutputWindowEventListener, so add and remove send it in the same form.
            listenerCodec.write(listener, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    /**
     * Mirror of addOutputWindowEventListener with its own method constant; it is likewise one-way
     * and reports nothing back.
     */
    public void removeOutputWindowEventListener(com.belretra.af.media.ROutputWindowEventListener listener) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 128, -29112097);
            listenerCodec.write(listener, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] getOriginVideoSizeReturnCodecs = {rectangleCodec};
    /**
     * Same request and reply shape as getVideoSize, differing only in the method constant sent.
     */
    public com.belretra.af.media.RRectangle getOriginVideoSize() {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 1455061493);
            call.setReturnCodecs(getOriginVideoSizeReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    com.belretra.af.media.RRectangle ret = (com.belretra.af.media.RRectangle) rectangleCodec.read(buf);
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] getDisplaySizeReturnCodecs = {rectangleCodec};
    /**
     * Returns a rectangle decoded with the same codec as getVideoSize and getOriginVideoSize.
     */
    public com.belretra.af.media.RRectangle getDisplaySize() {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 75906280);
            call.setReturnCodecs(getDisplaySizeReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    com.belretra.af.media.RRectangle ret = (com.belretra.af.media.RRectangle) rectangleCodec.read(buf);
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] setVideoAspectRatioReturnCodecs = {boolCodec};
    /**
     * The aspect ratio goes out as a raw 32-bit int via writeI32 rather than through intCodec; the
     * reply is a boolean.
     */
    public boolean setVideoAspectRatio(int aspectRatio) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 924805972);
            buf.writeI32(aspectRatio);
            call.setReturnCodecs(setVideoAspectRatioReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    boolean ret = buf.readBool();
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    /**
     * intCodec is only the declared return codec here; the value itself is read directly with
     * readI32.
     */
    public static final com.belretra.rop.Codec[] getVideoAspectRatioReturnCodecs = {intCodec};
    public int getVideoAspectRatio() {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 1340168129);
            call.setReturnCodecs(getVideoAspectRatioReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    int ret = buf.readI32();
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] setAudioOutputModeReturnCodecs = {boolCodec};
    /**
     * Same pattern as setVideoAspectRatio: raw int out and boolean back, with a nonzero status
     * thrown rather than returned as false.
     */
    public boolean setAudioOutputMode(int mode) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 1050920636);
            buf.writeI32(mode);
            call.setReturnCodecs(setAudioOutputModeReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    boolean ret = buf.readBool();
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] getAudioOutputModeReturnCodecs = {intCodec};
    /**
     * Reads the mode back as a raw int after a zero status.
     */
    public int getAudioOutputMode() {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, -1181539724);
            call.setReturnCodecs(getAudioOutputModeReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    int ret = buf.readI32();
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] setVideoFormatReturnCodecs = {boolCodec};
    /**
     * Sends the format as a raw int and returns the remote boolean.
     */
    public boolean setVideoFormat(int format) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 544650186);
            buf.writeI32(format);
            call.setReturnCodecs(setVideoFormatReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    boolean ret = buf.readBool();
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] getVideoFormatReturnCodecs = {intCodec};
    /**
     * Reads the current format as a raw int under its own method constant.
     */
    public int getVideoFormat() {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, -2065100786);
            call.setReturnCodecs(getVideoFormatReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    int ret = buf.readI32();
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] isSupportedVideoFormatReturnCodecs = {boolCodec};
    /**
     * The stub keeps no state of its own; it sends the format value and returns whatever boolean
     * the remote side reports.
     */
    public boolean isSupportedVideoFormat(int format) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, -444731068);
            buf.writeI32(format);
            call.setReturnCodecs(isSupportedVideoFormatReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    boolean ret = buf.readBool();
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            // Same conditional release as every other method; a call that is not marked isDone is
            // not pooled.
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }
}
