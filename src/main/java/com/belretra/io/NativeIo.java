package com.belretra.io;

/** The socket calls of libtvcorop, which RopMain loads. Each returns -1 on failure. */
public class NativeIo {
   public static native int createSocket(String host, int port);
   public static native int createServerSocket(int port, String ip);
   public static native int accept(int fd);
   public static native int close(int fd);
   /** @return bytes read, 0 at the end of the stream */
   public static native int read(int fd, byte[] b, int off, int len);
   public static native int write(int fd, byte[] b, int off, int len);
   /** Waits until a file is ready, {@link #wakeup()} is called or timeout ms (-1: none) pass; masks in: wanted, out: ready. */
   public static native int poll(int[] fds, int[] masks, int timeout);
   public static native void wakeup();
}
