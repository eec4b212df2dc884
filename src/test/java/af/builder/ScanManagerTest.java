package af.builder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;
import af.channel.Channel;
import af.channel.ChannelManager;

import com.belretra.af.builder.RScanConflictRegion;
import com.belretra.af.builder.RScanEventObject;
import com.belretra.af.builder.RScanManager;
import com.belretra.af.builder.RScanParamCab;
import com.belretra.af.builder.RScanParamTer;
import com.belretra.af.builder.RTuneParamCab;
import com.belretra.af.builder.RTuneParamTer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScanManagerTest {
    /**
     * Polled with timeouts; a null poll means nothing was heard in that time.
     */
    final LinkedBlockingQueue<Object> heard = new LinkedBlockingQueue<Object>();
    /** While set, each progress event below 100 waits for a permit: the test acts while the scan is at that point. */
    Semaphore gate;

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    /**
     * Replaces the singleton's listener with one bound to this test instance's queue and gate.
     */
    ScanManager scanner() {
        ScanManager scanner = ScanManager.getInstance();
        scanner.setEventListener(new ScanEventListener() {
            public void notify(RScanEventObject event) {
                heard.add(event);
                // Blocking here holds the core's scan at this event until the test releases a
                // permit; an event at 100 never waits, so a finished scan or a tune is not held.
                if (gate != null && event.progress < 100) {
                    gate.acquireUninterruptibly();
                }
            }

            public void notifyScanSaveResultFinished() {
                heard.add("saved");
            }

            public void selectConflictedChannelRegion(int conflictId, RScanConflictRegion[] conflicts) {
                // Answers with the second region's index, so the saved list holds that region's
                // services.
                ScanManager.getInstance().selectConflictedChannelRegion(conflictId, conflicts[1].index);
                heard.add(conflicts);
            }
        });
        return scanner;
    }

    static RScanParamCab cab(int... frequencies) {
        List tune = new ArrayList();
        for (int f : frequencies) {
            tune.add(new RTuneParamCab(f, 6900, RScanManager.PL_CAB_MODULATION_256QAM, RScanManager.PL_CAB_SPECTRUM_AUTO));
        }
        return new RScanParamCab(tune, RScanManager.SVC_SCAN_TYPE_AUTO, RScanManager.SVC_TYPE_ALL, RScanManager.CAS_TYPE_All, false, 0);
    }

    static RTuneParamTer ter(int frequency) {
        return new RTuneParamTer(0, frequency, RScanManager.PL_TER_SYSTEM_DVB_T, RScanManager.PL_TER_BANDWIDTH_8M);
    }

    RScanEventObject event() throws InterruptedException {
        return (RScanEventObject) heard.poll(10, TimeUnit.SECONDS);
    }

    static String[] names(Channel[] channels) {
        String[] names = new String[channels.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = channels[i].getName() + " " + channels[i].getType();
        }
        return names;
    }

    @Test
    public void aCableScanReportsProgressAndSavesTheServicesFound() throws Exception {
        ScanManager scanner = scanner();
        assertTrue(scanner.startScanCab(cab(474000, 482000)));
        // Two frequencies give progress 50 after the first and 100 after the second.
        RScanEventObject first = event(), last = event();
        assertEquals(50, first.progress);
        assertEquals(RScanManager.DELIVERY_TYPE_CAB, first.deliveryType);
        assertEquals(Arrays.asList("News 24", "Cinema"), first.mSvcNameList);
        assertEquals(100, last.progress);
        assertEquals(3, last.mScanedServiceCount);
        assertEquals(3, last.mSvcTypeList.length);

        assertTrue(scanner.saveResult());
        assertEquals("saved", heard.poll(10, TimeUnit.SECONDS));
        // The saved list holds all three services found, in scan order.
        assertArrayEquals(new String[] { "News 24 TYPE_DVB_C", "Cinema TYPE_DVB_C", "Kids TYPE_DVB_C" },
                names(ChannelManager.getInstance().getChannelList(ChannelManager.CHANNEL_LIST_ALL)));
    }

    @Test
    public void servicesOfTwoRegionsOnOneFrequencyAskForARegion() throws Exception {
        ScanManager scanner = scanner();
        assertTrue(scanner.startScanTer(new RScanParamTer(Arrays.asList(ter(490000)), RScanManager.SVC_SCAN_TYPE_AUTO,
                RScanManager.SVC_TYPE_ALL, RScanManager.CAS_TYPE_All, false, 0)));
        assertEquals(2, event().mScanedServiceCount);
        // The conflict array arrives after the progress event.
        RScanConflictRegion[] regions = (RScanConflictRegion[]) heard.poll(10, TimeUnit.SECONDS);
        assertEquals("North", regions[0].regionName);
        assertEquals("South", regions[1].regionName);

        assertTrue(scanner.saveResult());
        assertEquals("saved", heard.poll(10, TimeUnit.SECONDS));
        // Only the service of the chosen South region is saved.
        assertArrayEquals(new String[] { "Local South TYPE_DVB_T" },
                names(ChannelManager.getInstance().getChannelList(ChannelManager.CHANNEL_LIST_ALL)));
    }

    @Test
    public void aScanPausesResumesAndStopsAndOneFrequencyIsTuned() throws Exception {
        ScanManager scanner = scanner();
        gate = new Semaphore(0);
        // Three frequencies give progress 33, then 66, by integer division of 100 by their count.
        assertTrue(scanner.startScanCab(cab(474000, 482000, 498000)));
        assertEquals(33, event().progress);
        assertTrue(scanner.pauseScan());
        // The permit frees the listener held at 33; no further event within half a second shows
        // the scan paused.
        gate.release();
        assertNull(heard.poll(500, TimeUnit.MILLISECONDS));

        assertTrue(scanner.resumeScan());
        assertEquals(66, event().progress);
        assertTrue(scanner.stopScan());
        // Frees the listener held at 66 after stopScan; silence afterwards shows the scan stopped.
        gate.release();
        assertNull(heard.poll(500, TimeUnit.MILLISECONDS));

        // The tune reports 100 at once, so the gate left set does not block it.
        assertTrue(scanner.startTuneTer(ter(482000)));
        RScanEventObject tuned = event();
        assertEquals(100, tuned.progress);
        assertEquals(RScanManager.DELIVERY_TYPE_TER, tuned.deliveryType);
        assertEquals(Arrays.asList("Kids"), tuned.mSvcNameList);
    }
}
