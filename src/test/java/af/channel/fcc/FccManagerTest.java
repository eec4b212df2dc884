/*
 * Drives fast-channel-change primers made by the singleton FccManager. Each primer's events go to
 * its own queue, and event() reduces an event to "class uri code" for plain string comparison.
 * Priming succeeds per channel and keeps each primer's priority separate. Turning FCC off stops
 * every primer with USER_STOP and blocks new priming until it is turned back on. Destroying
 * primers removes them from the manager. Unknown channels give ERROR_CONTENT_NOT_FOUND.
 */
package af.channel.fcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import af.StandInTvCore;
import af.resource.ResourceClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FccManagerTest {
    static final ResourceClient CLIENT = new ResourceClient() {
        public String getName() {
            return "FccManagerTest";
        }

        public String getDescription() {
            return "priming";
        }
    };

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    /**
     * Waits up to ten seconds; if no event arrives, e is null and the test fails with
     * NullPointerException instead of an assertion message.
     */
    static String event(LinkedBlockingQueue<FccEvent> heard) throws InterruptedException {
        FccEvent e = heard.poll(10, TimeUnit.SECONDS);
        return e.getClass().getSimpleName() + " " + e.getChannelUri() + " " + e.getCode();
    }

    @Test
    public void primersPrimeChannelsWithPrioritiesUntilFccIsOff() throws Exception {
        FccManager fcc = FccManager.getInstance();
        LinkedBlockingQueue<FccEvent> heard1 = new LinkedBlockingQueue<FccEvent>(), heard2 = new LinkedBlockingQueue<FccEvent>();
        ChannelPrimer p1 = fcc.createChannelPrimer(CLIENT), p2 = fcc.createChannelPrimer(CLIENT);
        p1.setFccEventListener(heard1::add);
        p2.setFccEventListener(heard2::add);

        p1.primeChannel("tv://1", 1);
        p2.primeChannel("tv://2", 2);
        assertEquals("FccPrimingEvent tv://1 " + FccPrimingEvent.SUCCEEDED, event(heard1));
        assertEquals("FccPrimingEvent tv://2 " + FccPrimingEvent.SUCCEEDED, event(heard2));
        // Changes only p1: p2 keeps priority 2 and its primed URI.
        p1.changePriority(5);
        assertEquals(5, p1.getPriority());
        assertEquals(2, p2.getPriority());
        assertEquals("tv://2", p2.getPrimedChannelUri());
        assertEquals(2, fcc.getChannelPrimers().length);

        fcc.setEnableFcc(false);
        try {
            assertEquals("FccStoppedEvent tv://1 " + FccStoppedEvent.USER_STOP, event(heard1));
            assertEquals("FccStoppedEvent tv://2 " + FccStoppedEvent.USER_STOP, event(heard2));
            assertNull(p1.getPrimedChannelUri());
            p1.primeChannel("tv://3", 1);
            assertNull(p1.getPrimedChannelUri());
        } finally {
            // Turned back on in finally, because the manager is a singleton and later tests expect
            // priming to work.
            fcc.setEnableFcc(true);
        }
        // Removes both primers, so the primer count falls from 2 to 0.
        fcc.destroyAllChannelPrimer();
        assertEquals(0, fcc.getChannelPrimers().length);
    }

    @Test
    public void aPrimerPassedBackReachesTheCoreAsItself() throws Exception {
        FccManager fcc = FccManager.getInstance();
        ChannelPrimer primer = fcc.createChannelPrimer(CLIENT);
        primer.primeChannel("tv://3", 1);
        int mark = StandInTvCore.mark();
        fcc.destroyChannelPrimer(primer);
        StandInTvCore.awaitLine(mark, "FCC primer of tv://3 destroyed");
    }

    @Test
    public void primingAnUnknownChannelIsNotFound() throws Exception {
        LinkedBlockingQueue<FccEvent> heard = new LinkedBlockingQueue<FccEvent>();
        ChannelPrimer primer = FccManager.getInstance().createChannelPrimer(CLIENT);
        primer.setFccEventListener(heard::add);
        // No channel 4711 exists in the core's list, so priming fails with a not-found code rather
        // than succeeding.
        primer.primeChannel("tv://4711", 1);
        assertEquals("FccPrimingEvent tv://4711 " + FccPrimingEvent.ERROR_CONTENT_NOT_FOUND, event(heard));
        FccManager.getInstance().destroyChannelPrimer(primer);
    }
}
