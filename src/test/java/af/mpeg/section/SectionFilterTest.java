package af.mpeg.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import af.StandInTvCore;
import af.resource.ResourceClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Channel 1 carries on pid 0x1f0, in this order: table 0xc1; table 0xc0 extension 2; table 0xc0 extension 1 sections 0 and 1. */
@RunWith(RobolectricTestRunner.class)
public class SectionFilterTest {
    static final int PID = 0x1f0;
    static final ResourceClient CLIENT = new ResourceClient() {
        public String getName() {
            return "SectionFilterTest";
        }

        public String getDescription() {
            return "MG1";
        }
    };

    /**
     * JUnit creates a new instance for each test, so each test starts with an empty queue.
     */
    final LinkedBlockingQueue<SectionFilterEvent> events = new LinkedBlockingQueue<SectionFilterEvent>();

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    TableSectionFilter filter(SectionFilterGroup group, int size) {
        // A size of 0 picks the constructor without a size.
        TableSectionFilter f = size == 0 ? group.newTableSectionFilter() : group.newTableSectionFilter(size);
        f.setSectionFilterListener(events::add);
        return f;
    }

    /** @return the sections' payloads (after the 8 header bytes, before the CRC) */
    static String payloads(TableSectionFilter f) throws Exception {
        List<String> out = new ArrayList<String>();
        for (Section s : f.getSections()) {
            byte[] b = s.getData();
            // Skips the 8 header bytes and the 4 CRC bytes, hence the length b.length - 12.
            out.add(new String(b, 8, b.length - 12, "US-ASCII"));
        }
        return String.join(",", out);
    }

    @Test
    public void theFiveStartFormsDeliverTheMatchingSections() throws Exception {
        SectionFilterGroup group = new SectionFilterGroup(1, 0);
        group.attach("MG1", CLIENT);
        try {
            // f[0] has room for three sections, all that table 0xc0 sends on this pid; f[2] to
            // f[4] have room for one each.
            TableSectionFilter[] f = { filter(group, 3), filter(group, 0), filter(group, 1), filter(group, 1), filter(group, 1) };
            f[0].startFiltering("table", PID, 0xc0);
            f[1].startFiltering("extension 1 by pattern", PID, 0xc0, new byte[] { 0, 1 }, new byte[] { -1, -1 });
            // Mask 0x3e keeps the version bits: 0xc3 & 0x3e is 0x02, version 1; in the next filter
            // 0xc7 & 0x3e is 0x06, version 3.
            f[2].startFiltering("extension 2, version 1", PID, 0xc0, 2, new byte[] { 0, 0, (byte) 0xc3 }, new byte[] { 0, 0, 0x3e });
            // The second pattern and mask exclude sections whose fourth byte is 0, so only part
            // two is expected; the next filter excludes 1 there and expects part one.
            f[3].startFiltering("version 3, not section 0", PID, 0xc0, new byte[] { 0, 0, (byte) 0xc7 }, new byte[] { 0, 0, 0x3e },
                    new byte[] { 0, 0, 0, 0 }, new byte[] { 0, 0, 0, -1 });
            f[4].startFiltering("extension 1, not section 1", PID, 0xc0, 1, new byte[0], new byte[0],
                    new byte[] { 0, 0, 0, 1 }, new byte[] { 0, 0, 0, -1 });

            Map<Object, Integer> available = new HashMap<Object, Integer>();
            // 8 sections and 5 ends: an event's delivery may overtake another's, so all are awaited
            for (int i = 0; i < 13; i++) {
                SectionFilterEvent e = events.poll(10, TimeUnit.SECONDS);
                assertNotNull("eight sections and five ends", e);
                assertTrue(e instanceof SectionAvailableEvent || e.getClass() == EndOfFilteringEvent.class);
                // Section events are counted under their filter's app data and end events under
                // "ends", so the checks below give each filter's share: 3 + 2 + 1 + 1 + 1
                // sections.
                available.merge(e instanceof SectionAvailableEvent ? e.getAppData() : "ends", 1, Integer::sum);
            }
            assertEquals(Integer.valueOf(5), available.get("ends"));
            assertEquals("extension 2,part one,part two", payloads(f[0]));
            assertEquals("part one,part two", payloads(f[1]));
            assertEquals("extension 2", payloads(f[2]));
            assertEquals(2, f[2].getSections()[0].table_id_extension());
            assertEquals("part two", payloads(f[3]));
            assertEquals("part one", payloads(f[4]));
            assertEquals(Integer.valueOf(3), available.get("table"));
            assertEquals(Integer.valueOf(2), available.get("extension 1 by pattern"));
            assertEquals(Integer.valueOf(1), available.get("extension 1, not section 1"));
        } finally {
            group.detach();
        }
    }

    @Test
    public void aFilterThatMatchesNothingTimesOut() throws Exception {
        SectionFilterGroup group = new SectionFilterGroup(1, 0);
        group.attach("MG1 time-out", CLIENT);
        try {
            TableSectionFilter f = filter(group, 0);
            // Table 0xc5 never arrives, so after 300 ms the first event must be the time-out, and
            // getSections then throws instead of returning.
            f.setTimeOut(300);
            f.startFiltering("nothing", PID, 0xc5);
            SectionFilterEvent e = events.poll(10, TimeUnit.SECONDS);
            assertTrue(String.valueOf(e), e instanceof TimeOutEvent);
            assertEquals("nothing", e.getAppData());
            try {
                f.getSections();
                fail("no section came");
            } catch (FilteringInterruptedException expected) {
            }
        } finally {
            group.detach();
        }
    }

    @Test
    public void theCoreRefusesAnIllegalFilterDefinition() throws Exception {
        TableSectionFilter f = filter(new SectionFilterGroup(1, 0), 0);
        try {
            // 0x2000 is 8192, one above the largest 13-bit pid 0x1fff, so startFiltering must
            // reject it even on a group never attached.
            f.startFiltering("pid", 0x2000, 0xc0);
            fail("a pid has 13 bits");
        } catch (IllegalFilterDefinitionException expected) {
        }
    }
}
