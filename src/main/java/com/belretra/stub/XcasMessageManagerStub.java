/*
 * Proxies RXcasMessageManager calls to a remote object. The three listener methods are one-way:
 * each writes the listener with InterfaceCodec, passes 128 to init and uses asyncCall, so nothing
 * is read back. sendSASMessage and getXCasUIInfo block in syncCall and check a status byte masked
 * to its low six bits, throwing RemoteException on any nonzero value. Every method takes its
 * RemoteCall from the New pool and returns it in finally only when isDone is set.
 */
package com.belretra.stub;

public class XcasMessageManagerStub extends com.belretra.rop.Stub implements com.belretra.af.cab.xcasmessagemanager.RXcasMessageManager {
    public String __getType() { return "af.cab.xcasmessagemanager.RXcasMessageManager"; }
    public long __getTag() { return 6044059222111915533L; }

    private static final com.belretra.rop.Codec listenerCodec = com.belretra.rop.InterfaceCodec.instance;
    private static final com.belretra.rop.Codec voidCodec = com.belretra.rop.VoidCodec.instance;
    private static final com.belretra.rop.Codec intCodec = com.belretra.rop.I32Codec.instance;
    private static final com.belretra.rop.Codec byteArrayCodec = com.belretra.rop.I8ArrayCodec.instance;
    /**
     * The UI info codec is the only one wrapped in NullableCodec; getXCasUIInfo uses this same
     * object both as its declared return codec and as its reader.
     */
    private static final com.belretra.rop.Codec uiInfoCodec = new com.belretra.rop.NullableCodec(com.belretra.af.cab.xcasmessagemanager.RXcasUIInfoCodec.instance);

    /**
     * One-way call, so the caller gets no confirmation or error from the remote side for this
     * listener.
     */
    public void setXCasSASListener(com.belretra.af.cab.xcasmessagemanager.RXcasSASListener listener) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 128, 1104577972);
            listenerCodec.write(listener, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    /**
     * Adds an error message listener one way; there is no status check, so a problem on the remote
     * side is not reported here.
     */
    public void addXCasErrorMessageListener(com.belretra.af.cab.xcasmessagemanager.RXcasErrorMessageListener listener) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 128, -691999570);
            listenerCodec.write(listener, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    /**
     * Same shape as the add method, with its own method constant and no reply.
     */
    public void removeXCasErrorMessageListener(com.belretra.af.cab.xcasmessagemanager.RXcasErrorMessageListener listener) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 128, 1276864648);
            listenerCodec.write(listener, buf);
            remote.registry.asyncCall(call, false);
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    public static final com.belretra.rop.Codec[] sendSASMessageReturnCodecs = {null};
    /**
     * Write order is fixed: first and second as raw 32-bit ints, then data through I8ArrayCodec.
     * Reordering these writes changes the request layout the remote side reads.
     */
    public void sendSASMessage(int first, int second, byte[] data) {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 224113950);
            buf.writeI32(first);
            buf.writeI32(second);
            byteArrayCodec.write(data, buf);
            call.setReturnCodecs(sendSASMessageReturnCodecs);
            remote.registry.syncCall(call);
            // A masked status of 0 returns; for example, 0x41 masks to 1 and throws.
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    return;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }

    /**
     * Declares the NullableCodec-wrapped reader as the expected result for this call.
     */
    public static final com.belretra.rop.Codec[] getXCasUIInfoReturnCodecs = {uiInfoCodec};
    public com.belretra.af.cab.xcasmessagemanager.RXcasUIInfo getXCasUIInfo() {
        com.belretra.rop.RemoteCall call = (com.belretra.rop.RemoteCall) com.belretra.rop.New.get(com.belretra.rop.RemoteCall.class);
        try {
            com.belretra.io.Buffer buf = call.init(this, 0, 1337618262);
            call.setReturnCodecs(getXCasUIInfoReturnCodecs);
            remote.registry.syncCall(call);
            switch (buf.readI8() & 0x3f) {
                case 0: {
                    // The result is read with the NullableCodec wrapper rather than the bare
                    // RXcasUIInfoCodec, then cast to RXcasUIInfo.
                    com.belretra.af.cab.xcasmessagemanager.RXcasUIInfo ret = (com.belretra.af.cab.xcasmessagemanager.RXcasUIInfo) uiInfoCodec.read(buf);
                    return ret;
                }
                default: throw new com.belretra.rop.RemoteException("Remote Call Failed.");
            }
        } finally {
            // Only calls marked isDone are released back to the pool.
            if (call.isDone) com.belretra.rop.New.release(call);
        }
    }
}
