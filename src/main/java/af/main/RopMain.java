/*
 * Hands out remote objects by name from a socket transport's registry, connecting to a local port
 * lazily on the first call; calls are synchronized so only one connection is set up.
 */
package af.main;

import com.belretra.io.EventDriver;
import com.belretra.io.NativeIo;
import com.belretra.rop.SocketTransport;

public final class RopMain { 

    private static SocketTransport trans = null;
    private static final int PORT = 1302;

		static { 
			System.loadLibrary("tvcorop"); 
		} 

    public static synchronized Object getObject(String name) {
        if (trans == null) {
            init();
            // init leaves trans null if the socket fails, so this call returns null and the next
            // call retries.
            if (trans == null) {
                return null;
            }
        }
        return trans.registry.getObject(name);
    }

    private static void init() {
        int fd = NativeIo.createSocket("localhost", PORT);
        if (fd < 0) {
            System.out.println("Failed to create Socket!!");
            return;
        }
        EventDriver driver = EventDriver.getDefaultInstance();
        trans = new SocketTransport();
        // Registers the socket with the default event driver so incoming data reaches the
        // transport's reactor.
        driver.watchFile(fd, 1, trans.getReactor());
    }
}
