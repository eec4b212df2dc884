package af.mpeg.dsmcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;
import af.media.Tuner;
import af.media.TunerFactory;
import af.mpeg.ait.AIT;
import af.mpeg.ait.descriptor.ApplicationNameDescriptor;
import af.resource.ResourceClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Channel 2's service carries an AIT, carousels 7 (fast) and 8 (a slow cycle) and a stream event. */
@RunWith(RobolectricTestRunner.class)
public class DsmccTest {
    /**
     * Resource client for the tuner the first test creates and releases.
     */
    static final ResourceClient CLIENT = new ResourceClient() {
        public String getName() {
            return "DsmccTest";
        }

        public String getDescription() {
            return "MG3 and MG4";
        }
    };

    /** What a DsmccListener hears of service 2, as lines. */
    static class Heard implements DsmccListener {
        final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();
        /**
         * Written on the callback thread and read by the test thread after its line has been
         * awaited, hence volatile.
         */
        volatile byte[] ait;

        void hear(int serviceId, String line) {
            // Only service 2 is queued, so events for other services can't satisfy an await.
            if (serviceId == 2) {
                lines.add(line);
            }
        }

        String await(String start) throws InterruptedException {
            // Lines without the prefix are discarded, so a line awaited out of order is lost; the
            // wait fails once no line arrives for ten seconds.
            for (String line; (line = lines.poll(10, TimeUnit.SECONDS)) != null; ) {
                if (line.startsWith(start)) {
                    return line;
                }
            }
            throw new AssertionError("not heard: " + start);
        }

        public void onServiceStatusChanged(int status, int serviceId) {
            hear(serviceId, "status " + status);
        }

        public void onAitReceived(byte[] data, int pid, int serviceId) {
            if (serviceId == 2) {
                ait = data;
            }
            hear(serviceId, "ait on " + pid);
        }

        public void onCarouselListReceived(ArrayList<CarouselInfo> list, int serviceId) {
            StringBuilder b = new StringBuilder("carousels");
            for (CarouselInfo c : list) {
                // Each carousel becomes its id and the component tag of its first elementary
                // stream, for example carousels 7 tag 11 8 tag 12.
                b.append(' ').append(c.carouselId).append(" tag ").append(c.esInfoList.get(0).componentTag);
            }
            hear(serviceId, b.toString());
        }

        public void onDownloadStatusChanged(int status, int carouselId, int serviceId, String dir) {
            hear(serviceId, "download " + carouselId + " " + status + " " + dir);
        }

        public void onStreamEventListReceived(StreamEvent e, int serviceId) {
            hear(serviceId, "stream event " + e.eventName + " " + e.eventId + " " + e.url);
        }

        public void onStreamEventDescriptorReceived(StreamEvent e, int serviceId) {
            hear(serviceId, "stream event descriptor " + e.eventName);
        }
    }

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aTunedServiceSignalsItsCarouselsAndOneDownloads() throws Exception {
        DsmccManager manager = DsmccManager.getInstance();
        Heard heard = new Heard();
        manager.addListener(heard);
        Tuner tuner = TunerFactory.getInstance().createTuner(CLIENT);
        try {
            assertTrue(tuner.tune("tv://2"));
            heard.await("status " + DsmccListener.SERVICE_START);
            heard.await("ait on 2001");
            // The stored AIT bytes are parsed here to read the first application's name.
            assertEquals("Cinema guide", ((ApplicationNameDescriptor) new AIT(heard.ait).getApplications()[0]
                    .getDescriptor(0x01)).getNames()[0].applicationName);
            heard.await("carousels 7 tag 11 8 tag 12");
            heard.await("stream event trailer 5 dvb://1.65.3ea.b");

            // Each download gets a fresh temporary directory, and both the start and success lines
            // must carry its path.
            File dir = Files.createTempDirectory("mg3").toFile();
            manager.requestDownloadWithPath(2, 7, dir.getPath());
            heard.await("download 7 " + DsmccListener.DOWNLOAD_START + " " + dir.getPath());
            heard.await("download 7 " + DsmccListener.DOWNLOAD_SUCCESS + " " + dir.getPath());
            assertEquals("<html><body>Cinema guide</body></html>", read(new File(dir, "index.html")));
            assertEquals("CINEMA", read(new File(dir, "img/logo.txt")));
        } finally {
            tuner.release();
            manager.removeListener(heard);
        }
    }

    @Test
    public void aServiceDomainAttachesAndGivesTheCarouselsRoot() throws Exception {
        LinkedBlockingQueue<String> events = new LinkedBlockingQueue<String>();
        ServiceDomain domain = new ServiceDomain();
        domain.attach("tv://2", 7, new ServiceDomain.ServiceDomainEventListener() {
            public void onAttachEvent(int event) {
                events.add("attach " + event);
            }

            public void onDownloadEvent(int event) {
                events.add("download " + event);
            }
        });
        try {
            Set<String> heard = new HashSet<String>();
            // Events may arrive in any order, so they are gathered in a set until the download
            // success appears; each poll waits up to ten seconds.
            while (!heard.contains("download " + ServiceDomain.DOWNLOAD_EVENT_SUCCEEDED)) {
                String e = events.poll(10, TimeUnit.SECONDS);
                assertNotNull("heard " + heard, e);
                heard.add(e);
            }
            assertTrue(heard.toString(), heard.contains("attach " + ServiceDomain.ATTACH_EVENT_SUCCESSED));
            assertTrue(heard.contains("download " + ServiceDomain.DOWNLOAD_EVENT_STARTED));
            assertTrue(domain.isAttached());
            assertEquals("<html><body>Cinema guide</body></html>", read(new File(domain.getRoot(), "index.html")));
        } finally {
            domain.detach();
        }
        // Detaching in finally must leave the domain unattached.
        assertFalse(domain.isAttached());
    }

    @Test
    public void aCancelledDownloadStops() throws Exception {
        DsmccManager manager = DsmccManager.getInstance();
        Heard heard = new Heard();
        manager.addListener(heard);
        try {
            File dir = Files.createTempDirectory("cancelled").toFile();
            // Carousel 8 is the slow one, so the cancel can still reach it after it has started.
            manager.requestDownloadWithPath(2, 8, dir.getPath());
            heard.await("download 8 " + DsmccListener.DOWNLOAD_START);
            manager.cancelDownload(2, 8);
            heard.await("download 8 " + DsmccListener.DOWNLOAD_STOPPED);
            // Only fewer than three entries are required, so files written before the cancel don't
            // fail the test.
            assertTrue(dir.list().length < 3);
        } finally {
            manager.removeListener(heard);
        }
    }
}
