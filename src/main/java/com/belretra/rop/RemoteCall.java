/*
 * Writes an outgoing call header into a reusable buffer and later scans the reply with a codec
 * chosen by the reply's header byte; reuse clears buffer, target and codecs for the next call.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;

public class RemoteCall extends ReadContext implements Reusable {
    public Object stubOrClassLoader; // stub or class loader
    public RemoteCall next;
    public Buffer buffer = new Buffer();
    public boolean isDone = false;

    // for re-scanning
    private Codec[] returnCodecs = null; 

    public Buffer init(Stub stub, int type, int methodId) {
        return _init(stub.remote, type, methodId, stub);
    }

    public Buffer init(Remote remote, int type, int methodId, ClassLoader cl) {
        return _init(remote, type, methodId, cl);
    }

    /**
     * Header is type, remote id, then method id; the remote's registry is attached to the buffer
     * as appData.
     */
    private Buffer _init(Remote remote, int type, int methodId, Object stubOrClassLoader) {
        buffer.appData = remote.registry;
        buffer.writeI8(type);
        buffer.writeI32(remote.id);
        buffer.writeI32(methodId);
        this.stubOrClassLoader = stubOrClassLoader;
        return buffer;
    }

    public void reuse() {
        buffer.reuse();
        stubOrClassLoader = null;
        isDone = false;
        returnCodecs = null;
    }

    public void setReturnCodecs(Codec[] codecs) {
        returnCodecs = codecs;
    }

    public void scan() {
        // Exposes this call to the codecs through the buffer while they scan.
        buffer.appData2 = this;
        int size0 = buffer.size();
        // low bits of the header select the return codec
        int id = buffer.readI8() & 0x3f;
        // An id past the array, or one with no codec, leaves the reply unscanned.
        if (returnCodecs != null && id < returnCodecs.length
            && returnCodecs[id] != null)
        {
            returnCodecs[id].scan(buffer);
        }
        buffer.drop(buffer.size() - size0);
    }

    ClassLoader getClassLoader() {
        if (stubOrClassLoader == null) return null;
        if (stubOrClassLoader instanceof ClassLoader) {
            return (ClassLoader)stubOrClassLoader;
        }
        // A stub yields the class loader of its own class.
        return stubOrClassLoader.getClass().getClassLoader();
    }
}
