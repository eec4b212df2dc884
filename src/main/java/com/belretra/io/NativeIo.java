package com.belretra.io;

// in libtvcorop, loaded by RopMain; -1 on failure
public class NativeIo {
   public static native int createSocket(String host, int port);
   public static native int createServerSocket(int port, String ip);
   public static native int accept(int fd);
   public static native int close(int fd);
   public static native int read(int fd, byte[] b, int off, int len);
   public static native int write(int fd, byte[] b, int off, int len);
   // masks in: wanted, out: ready; timeout -1: none
   public static native int poll(int[] fds, int[] masks, int timeout);
   public static native void wakeup();
}
