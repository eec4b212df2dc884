/*
 * Frames a Registry's messages over a native socket. The reactor's read callback reassembles
 * frames from arbitrary chunks and hands each tag and message to the registry, and send writes one
 * frame under a lock. requestSend flushes pending output stream ports as STREAM-tagged frames, and
 * closing the socket disposes the registry so blocked callers fail.
 */
package com.belretra.rop;

import com.belretra.io.Buffer;
import com.belretra.io.FileReactor;
import com.belretra.io.NativeIo;
import com.belretra.io.Stream;

// frame: I32 length of what follows, I32 tag (a call id, or STREAM), the message
public class SocketTransport {
    /**
     * Differs from every call tag (1 to MAX_VALUE), every reply tag (their negations) and the
     * one-way tag 0.
     */
    private static final int STREAM = Integer.MIN_VALUE;

    public Registry registry = new Registry(this);

    private final Buffer input = new Buffer();
    private final byte[] chunk = new byte[64 * 1024];
    private final Object writeLock = new Object();

    private final FileReactor reactor = new FileReactor() {
        @Override
        public void read() {
            int n = NativeIo.read(getFd(), chunk, 0, chunk.length);
            if (n <= 0) {
                close();
                return;
            }
            // Moves unread bytes to the front before appending, so a frame split across reads is
            // completed by the next chunk.
            input.compact();
            input.writeBytes(chunk, 0, n);
            while (input.size() >= 4) {
                int length = input.readI32();
                // A frame not fully arrived, or a length too short to hold a tag, puts the length
                // back for the next read. E.g. length 12 needs a 4-byte tag and 8 message bytes
                // after it.
                if (length < 4 || length > input.size()) {
                    input.drop(-4);
                    return;
                }
                int tag = input.readI32();
                byte[] message = new byte[length - 4];
                input.readBytes(message, 0, message.length);
                registry.receive(tag, message);
            }
        }

        @Override
        public void postClose() {
            registry.dispose();
        }
    };

    public FileReactor getReactor() {
        return reactor;
    }

    public void send(Buffer buf) {
        send(STREAM, buf);
    }

    void send(int tag, Buffer buf) {
        byte[] frame = new byte[8 + buf.size()];
        // length counts tag and message but not itself; e.g. a 10-byte message gives a 22-byte
        // frame with length 18, written big-endian as 00 00 00 12.
        int length = frame.length - 4;
        for (int i = 0; i < 4; ++i) {
            frame[i] = (byte) (length >> (24 - 8 * i));
            frame[4 + i] = (byte) (tag >> (24 - 8 * i));
        }
        buf.readBytes(frame, 8, frame.length - 8);
        synchronized (writeLock) {
            int fd = reactor.getFd();
            // Loops over partial writes, and the lock keeps frames from different threads from
            // interleaving. A failed write or missing socket closes the connection and fails the
            // send.
            for (int off = 0; off < frame.length; ) {
                int n = fd < 0 ? -1 : NativeIo.write(fd, frame, off, frame.length - off);
                if (n <= 0) {
                    reactor.close();
                    throw new RemoteException("connection closed");
                }
                off += n;
            }
        }
    }

    public void requestSend() {
        OutputStreamPort[] ports;
        synchronized (registry) {
            ports = registry.pendingOutputStreamPorts.toArray(new OutputStreamPort[0]);
            registry.pendingOutputStreamPorts.clear();
        }
        // getReadBuffer fills it with the offset and length of the readable data.
        int[] offlen = new int[2];
        for (OutputStreamPort port : ports) {
            Buffer buf = (Buffer) New.get(Buffer.class);
            buf.writeI32(port.id);
            byte[] data = port.stream.getReadBuffer(offlen);
            buf.writeI8(data == null ? Stream.STREAM_DATA_END : Stream.STREAM_DATA);
            if (data != null)
                buf.writeBytes(data, offlen[0], offlen[1]);
            send(buf);
            New.release(buf);
            // Data is confirmed as read only after its frame went out, so a failed send throws
            // before the data is consumed.
            if (data != null)
                port.stream.confirmRead(offlen[1]);
        }
    }
}
