package af;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** What listeners heard from the TV core, in order, for a test to wait on. */
public class Heard extends LinkedBlockingQueue<String> {

    /** Waits up to ten seconds for line, passing over other lines. */
    public void await(String line) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        for (String got; (got = poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (got.equals(line)) {
                return;
            }
        }
        throw new AssertionError("not heard: " + line);
    }
}
