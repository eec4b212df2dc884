/*
 * Runs TSID scans through the singleton TSScanManager. A listener turns each callback into a
 * string in the heard queue, and the assertions take those strings in order with ten-second polls.
 * The listener is installed again for each test through scanner(), because the manager is shared
 * and keeps the last listener set. A second scan asked for while one is running is refused with
 * NoAvailableResourceException for the "TSID scanner" resource. The first scan still reports start
 * and finish.
 */
package af.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import af.StandInTvCore;
import af.resource.NoAvailableResourceException;
import af.resource.ResourceClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TSScanManagerTest {
    static final ResourceClient CLIENT = new ResourceClient() {
        public String getName() {
            return "TSScanManagerTest";
        }

        public String getDescription() {
            return "TSID scan";
        }
    };

    /**
     * JUnit gives each test its own instance and queue, so events from one test's scan cannot end
     * up in another test's queue once scanner() has replaced the listener.
     */
    final LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<String>();

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    TSScanManager scanner() {
        TSScanManager scanner = TSScanManager.getInstance();
        scanner.setTSScanEventListener(new TSScanEventListener() {
            public void onScanStarted() {
                heard.add("started");
            }

            public void onScanFinished() {
                heard.add("finished");
            }

            public void onError(int errorCode, String message) {
                heard.add("error " + errorCode);
            }
        });
        return scanner;
    }

    @Test
    public void scansTheVodTsidsAndTheirNodeGroup() throws Exception {
        TSScanManager scanner = scanner();
        assertTrue(scanner.startTsIdScan(false, CLIENT));
        assertEquals("started", heard.poll(10, TimeUnit.SECONDS));
        assertEquals("finished", heard.poll(10, TimeUnit.SECONDS));
        assertArrayEquals(new int[] { 6721, 6722 }, scanner.getVodChannelTsIds());
        // The node group is the first TSID shifted right by six bits: 6721 >> 6 = 105.
        assertEquals(6721 >> 6, scanner.getNodeGroup());
    }

    @Test
    public void aSecondScanWhileOneRunsHasNoResource() throws Exception {
        TSScanManager scanner = scanner();
        assertTrue(scanner.startTsIdScan(false, CLIENT));
        try {
            scanner.startTsIdScan(true, CLIENT);
            fail("a second scan started");
        } catch (NoAvailableResourceException e) {
            // Comparing the exact class rejects any subclass, so the refusal must be the plain
            // resource exception.
            assertEquals(NoAvailableResourceException.class, e.getClass());
            assertEquals("TSID scanner", e.getResourceName());
        }
        // The refused request leaves the running scan alone, and its started and finished events
        // still arrive.
        assertEquals("started", heard.poll(10, TimeUnit.SECONDS));
        assertEquals("finished", heard.poll(10, TimeUnit.SECONDS));
    }
}
