/*
 * Outgoing-stream endpoint keyed by id: each write queues it in the registry and asks the
 * transport to send, while incoming messages abort the stream or grow its send window, and a
 * reference count decides removal.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;
import com.belretra.io.Stream;

public class OutputStreamPort implements Stream.Consumer {
    public int id = 0;
    public int refCount;
    public Stream stream;
    public Registry registry;
    public int window;

    public void onWrite(int length) {
        registry.pendingOutputStreamPorts.add(this);
        registry.transport.requestSend();
    }

    public void onWriteAbort() {
        Buffer buffer = (Buffer)New.get(Buffer.class);
        // The abort message is the port id followed by the abort type byte.
        buffer.writeI32(id);
        buffer.writeI8(Stream.STREAM_ABORT); // consumer aborted
        registry.transport.send(buffer);
        New.release(buffer);
        deref();
    }

    public void recv(Buffer buffer) {
        int type = buffer.readI8();
        switch (type) {
        case Stream.STREAM_ABORT: // producer aborted
            stream.notifyReadAbort();
            break;
        case Stream.STREAM_WINDOW_CHANGE: // window size update
            // Adds the received delta, so a window of 100 given 50 becomes 150.
            window += buffer.readI32();
            break;
        }
    }

    public void deref() {
        // Leaves the registry only once the count falls to zero or below.
        if (--refCount > 0) {
            return;
        }
        registry.streamPorts.remove(New.i32(id));
        registry.pendingOutputStreamPorts.remove(this);
    }
}
