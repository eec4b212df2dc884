package af.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import af.StandInTvCore;
import af.epg.CabProgram;
import af.si.Descriptor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    /**
     * Keeps the channels' order, so the array assertions check order as well as names; a null
     * array, such as a timed-out poll, throws NullPointerException here and fails the test.
     */
    static String[] names(Channel[] channels) {
        String[] names = new String[channels.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = channels[i].getName();
        }
        return names;
    }

    static Channel[] store(String list, String... names) {
        Channel[] channels = new Channel[names.length];
        for (int i = 0; i < names.length; i++) {
            channels[i] = ChannelManagerTest.channel(i + 1, names[i]);
        }
        ChannelManager.getInstance().setChannelList(list, channels);
        return channels;
    }

    @Test
    public void listsANamedListAsynchronously() throws Exception {
        store("CH3", "One", "Two", "Three");
        LinkedBlockingQueue<Channel[]> got = new LinkedBlockingQueue<Channel[]>();
        ChannelManager.getInstance().getChannelList("CH3", got::add);
        // Waits up to ten seconds for the callback; if it never fires, poll returns null and names
        // fails the test.
        Channel[] list = got.poll(10, TimeUnit.SECONDS);
        assertArrayEquals(new String[] { "One", "Two", "Three" }, names(list));
        assertEquals("tv://2", list[1].getUri());
    }

    @Test
    public void listsARangeOfANamedListSyncAndAsync() throws Exception {
        store("CH4", "One", "Two", "Three", "Four");
        ChannelManager manager = ChannelManager.getInstance();
        // The two numbers are a start index and a count: start 1, count 2 over four channels gives
        // indices 1 and 2, "Two" and "Three", and the async call with start 2 gives "Three" and
        // "Four".
        assertArrayEquals(new String[] { "Two", "Three" }, names(manager.getChannelList("CH4", 1, 2)));

        LinkedBlockingQueue<Channel[]> got = new LinkedBlockingQueue<Channel[]>();
        manager.getChannelList("CH4", 2, 2, got::add);
        assertArrayEquals(new String[] { "Three", "Four" }, names(got.poll(10, TimeUnit.SECONDS)));
    }

    @Test
    public void aRangePastTheEndGivesWhatIsThere() throws Exception {
        store("CH4 end", "One", "Two", "Three");
        ChannelManager manager = ChannelManager.getInstance();
        // Start 2 with count 5 over three channels yields only index 2, "Three"; start 7 lies past
        // the end and yields an empty array, not null or an exception.
        assertArrayEquals(new String[] { "Three" }, names(manager.getChannelList("CH4 end", 2, 5)));
        assertEquals(0, manager.getChannelList("CH4 end", 7, 2).length);
    }

    @Test
    public void cableChannelsTheirSdvTuningAndTheDefaultDescriptor() throws Exception {
        // ChannelManager and CabChannelManager share one instance: make this test's the cable one
        ChannelManager.instance = null;
        try {
            CabChannelManager cab = CabChannelManager.getInstance();
            CabChannel[] channels = cab.getChannelList();
            assertArrayEquals(new String[] { "News 24", "Cinema", "Kids" }, names(channels));
            assertEquals(474000, channels[1].getFrequency());
            assertEquals(482000, channels[2].getFrequency());
            assertEquals(1003, channels[2].getProgramNumber());

            // The mark is taken before the call, so awaitLine matches only output produced after
            // it.
            int mark = StandInTvCore.mark();
            channels[1].setSdvTuningParams(8000, 6);
            StandInTvCore.awaitLine(mark, "SDV tuning parameters of channel 2: 8000, 6");

            Descriptor d = cab.getDefaultChannelDescriptor();
            assertArrayEquals(new byte[] { (byte) 128, 2, 5, 6 }, d.getContent());

            long now = System.currentTimeMillis();
            // The window starts an hour ago and spans four hours (4 × 3,600,000 ms), so it covers
            // the present program and the ones either side.
            CabProgram[] programs = channels[0].getPrograms(now - 3600000, 4 * 3600000);
            assertEquals(3, programs.length);
            assertEquals("Weather", programs[1].getTitle());
        } finally {
            ChannelManager.instance = null;
            ChannelManager.CHANNEL_URI_PREFIX = "tv://";
        }
    }

    @Test
    public void cableChannelsAreOcapUrisWithProgramsAndDescriptors() {
        // Clears the shared instance first, so CabChannelManager.getInstance builds the cable
        // manager even if another test left a plain one behind.
        ChannelManager.instance = null;
        try {
            CabChannel news = CabChannelManager.getInstance().getChannelList()[0];
            assertEquals("ocap://1", news.getUri());
            CabProgram program = news.getPrograms(System.currentTimeMillis(), 2 * 3600000)[0];
            assertEquals("1", program.getCabChannelServiceId());
            assertArrayEquals(new byte[] { (byte) 193, 2, 16, 32 }, program.getDescriptor(193).getContent());
        } finally {
            ChannelManager.instance = null;
            ChannelManager.CHANNEL_URI_PREFIX = "tv://";
        }
    }
}
