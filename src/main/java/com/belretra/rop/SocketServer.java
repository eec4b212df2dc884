/*
 * Listens on a server socket through an event driver and hands each accepted connection to a new
 * transport; start opens the socket and registers for reads, and each read event accepts one
 * client.
 */
package com.belretra.rop;

import com.belretra.io.EventDriver;
import com.belretra.io.FileReactor;
import com.belretra.io.NativeIo;

public class SocketServer extends FileReactor implements LogConsts {
    public void start(int port, String ip, EventDriver driver) {
        // A null ip is passed unchanged to the native call.
        int fd = NativeIo.createServerSocket(port, ip);
        if (fd == -1) throw new RemoteException("socket server failed");
        driver.watchFile(fd, 1, this); // watch for read
    }

    public void start(int port, EventDriver driver) {
        start(port, null, driver);
    }

    public void start(int port, String ip) {
        start(port, ip, EventDriver.getDefaultInstance());
    }

    public void start(int port) {
        start(port, null, EventDriver.getDefaultInstance());
    }

    public void stop() {
        close("Stopping socket server by request");
    }

    // Called by event driver.
    public void read() {
        int fd = NativeIo.accept(getFd());
        EventDriver ed = getEventDriver();
        // The accepted fd is watched for reads on this server's driver by a fresh transport's
        // reactor.
        ed.watchFile(fd, 1, (new SocketTransport()).getReactor());
    }

}
