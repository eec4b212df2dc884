package com.belretra.rop;

import com.belretra.io.Buffer;
import com.belretra.io.FileReactor;
import com.belretra.io.NativeIo;

/**
 * One connection. Each message travels as a frame: I32 length of what follows, I32 tag, the message.
 * The tag is a call id (> 0 a request awaiting its reply, 0 one-way, < 0 the reply to that call),
 * or STREAM for a stream port's message.
 */
public class SocketTransport {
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
         input.compact();
         input.writeBytes(chunk, 0, n);
         while (input.size() >= 4) {
            int length = input.readI32();
            if (length < 4 || length > input.size()) {
               input.drop(-4);
               return;
            }
            int tag = input.readI32();
            byte[] message = new byte[length - 4];
            input.readBytes(message, 0, message.length);
            if (tag == STREAM)
               receiveStream(message);
            else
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

   /** Sends a stream port's message. */
   public void send(Buffer buf) {
      send(STREAM, buf);
   }

   /** Sends the unread bytes of buf as one frame. */
   void send(int tag, Buffer buf) {
      byte[] frame = new byte[8 + buf.size()];
      int length = frame.length - 4;
      for (int i = 0; i < 4; ++i) {
         frame[i] = (byte) (length >> (24 - 8 * i));
         frame[4 + i] = (byte) (tag >> (24 - 8 * i));
      }
      buf.readBytes(frame, 8, frame.length - 8);
      synchronized (writeLock) {
         int fd = reactor.getFd();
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

   /** Sends what the output stream ports that have data hold. */
   public void requestSend() {
      OutputStreamPort[] ports;
      synchronized (registry) {
         ports = registry.pendingOutputStreamPorts.toArray(new OutputStreamPort[0]);
         registry.pendingOutputStreamPorts.clear();
      }
      int[] offlen = new int[2];
      for (OutputStreamPort port : ports) {
         Buffer buf = (Buffer) New.get(Buffer.class);
         buf.writeI32(port.id);
         byte[] data = port.stream.getReadBuffer(offlen);
         buf.writeI8(data == null ? 1 : 0); // data, or its end
         if (data != null)
            buf.writeBytes(data, offlen[0], offlen[1]);
         send(buf);
         New.release(buf);
         if (data != null)
            port.stream.confirmRead(offlen[1]);
      }
   }

   private void receiveStream(byte[] message) {
      Buffer buf = (Buffer) New.get(Buffer.class);
      buf.writeBytes(message, 0, message.length);
      Object port;
      synchronized (registry) {
         port = registry.streamPorts.get(New.i32(buf.readI32()));
      }
      if (port instanceof InputStreamPort)
         ((InputStreamPort) port).recv(buf);
      else if (port instanceof OutputStreamPort)
         ((OutputStreamPort) port).recv(buf);
      New.release(buf);
   }
}
