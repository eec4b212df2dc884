/*
 * Copies stream data arriving from the registry's transport into a local Stream, and reports reads
 * and aborts back under the same id. DATA_END and a local read abort each drop one reference; the
 * last reference removes the port from registry.streamPorts.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;
import com.belretra.io.Stream;

public class InputStreamPort implements Stream.Provider
{
    public int id = 0;
    public int window;
    public Registry registry;
    public Stream stream;
    public int refCount;

    public InputStreamPort()
    {
    }

    /**
     * Message is id, type byte, then length.
     */
    public void onRead(int len)
    {
        Buffer buf = (Buffer) New.get(Buffer.class);
        buf.writeI32(id);
        buf.writeI8(Stream.STREAM_WINDOW_CHANGE);
        buf.writeI32(len);
        registry.transport.send(buf);
        New.release(buf);
    }

    public void onReadAbort()
    {
        Buffer buf = (Buffer) New.get(Buffer.class);
        buf.writeI32(id);
        buf.writeI8(Stream.STREAM_ABORT);
        registry.transport.send(buf);
        New.release(buf);
        deref();
    }

    private int[] offlen = new int[2]; //TODO:concurrency

    public void recv(Buffer buf)
    {
        switch (buf.readI8())
        {
        case Stream.STREAM_DATA:
            // Copies in chunks: offlen receives the write buffer's offset and free space, and len
            // is capped by what remains, so 10 bytes with 4 free copies 4 and loops.
            while (buf.size() > 0)
            {
                byte[] buffer = stream.getWriteBuffer(offlen);
                int len = offlen[1];
                if (len > buf.size())
                    len = buf.size();
                buf.readBytes(buffer, offlen[0], len);
                stream.confirmWrite(len);
            }
            break;
        case Stream.STREAM_DATA_END:
            stream.endWrite();
            deref();
            break;
        case Stream.STREAM_ABORT:
            stream.notifyWriteAbort();
            break;
        }
    }

    public void deref()
    {
        // With refCount 2, the first call only decrements.
        if (--refCount > 0)
            return;
        registry.streamPorts.remove(New.i32(id));
    }
}
