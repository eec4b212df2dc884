/*
 * Checks ProgramManager's guide queries against the schedules the core serves once startCore has
 * run. The queries covered are programs of one or several channels in a time window, present
 * programs, asynchronous delivery through a ProgramsCallback, schedule update listeners and a
 * program's descriptors. Channel objects built by channel(uid) are checked to reach the same
 * schedules through their own getPrograms and getPresentPrograms. Every test uses the
 * ProgramManager singleton, so a listener a test adds stays registered for later tests unless that
 * test removes it.
 */
package af.epg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;
import af.builder.ScanManager;
import af.channel.Channel;
import af.si.Descriptor;

import com.belretra.af.dvr.RRecChannel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ProgramManagerTest {
    /**
     * One hour in milliseconds, the unit of every start time and span passed to the program
     * queries below; for example, 4 * HOUR is 14,400,000.
     */
    static final long HOUR = 3600000;

    /**
     * Starts the core once for the whole class, before any test asks ProgramManager or ScanManager
     * for anything.
     */
    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    /**
     * Keeps the programs' order, so a single assertArrayEquals checks both which programs came
     * back and the order they came in; an empty array gives an empty array.
     */
    static String[] titles(Program[] programs) {
        String[] titles = new String[programs.length];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = programs[i].getTitle();
        }
        return titles;
    }

    static Channel channel(int uid) {
        RRecChannel r = new RRecChannel();
        r.uri = "tv://" + uid;
        return new Channel(r);
    }

    @Test
    public void programsOfOneOrManyChannelsInATimeWindow() {
        long now = System.currentTimeMillis();
        // Starts an hour before now, so the program already on air is included along with those
        // that follow it.
        Program[] news = ProgramManager.getInstance().getPrograms("tv://1", now - HOUR, 4 * HOUR);
        assertArrayEquals(new String[] { "Morning News", "Weather", "Business" }, titles(news));
        // The programs are back to back: the first ends exactly where the second starts.
        assertEquals(news[0].getEndTime(), news[1].getStartTime());
        // 1,800,000 ms is thirty minutes; the event id comes back as a string.
        assertEquals(1800000, news[1].getDuration());
        assertEquals("102", news[1].getEventId());

        // The several-channel form returns a map keyed by each requested uri; the window from now
        // holds a single program on each channel.
        Map<String, Program[]> both = ProgramManager.getInstance().getPrograms(new String[] { "tv://1", "tv://2" }, now, HOUR);
        assertArrayEquals(new String[] { "Morning News" }, titles(both.get("tv://1")));
        assertArrayEquals(new String[] { "Cinema Classics" }, titles(both.get("tv://2")));
        // The same kind of query made through a Channel built from its uid, here channel 3.
        assertArrayEquals(new String[] { "Cartoons", "Puppets" }, titles(channel(3).getPrograms(now - HOUR, 2 * HOUR)));
    }

    @Test
    public void presentProgramsOfOneOrManyChannels() {
        ProgramManager manager = ProgramManager.getInstance();
        // Present programs come back as an array, holding one program here.
        Program[] now = manager.getPresentPrograms("tv://2");
        assertArrayEquals(new String[] { "Cinema Classics" }, titles(now));
        long t = System.currentTimeMillis();
        // Present means airing at the moment: the start is at or before now, and the end is after
        // now.
        assertTrue(now[0].getStartTime() <= t && t < now[0].getEndTime());

        // Both requested uris must be keys, even with a single program each.
        Map<String, Program[]> both = manager.getPresentPrograms(new String[] { "tv://1", "tv://2" });
        assertEquals(2, both.size());
        assertArrayEquals(new String[] { "Morning News" }, titles(both.get("tv://1")));
        assertArrayEquals(new String[] { "Cinema Classics" }, titles(channel(2).getPresentPrograms()));
    }

    @Test
    public void programsAsynchronously() throws Exception {
        long now = System.currentTimeMillis();
        // The callback may run on another thread, so it passes id and result through a blocking
        // queue that the test polls with a timeout.
        LinkedBlockingQueue<Object[]> got = new LinkedBlockingQueue<Object[]>();
        ProgramsCallback callback = (id, programs) -> got.add(new Object[] { id, programs });
        // The first uri comes back as the callback's id, and the programs of it and of the listed
        // channels arrive together in one map.
        ProgramManager.getInstance().getProgramsAsync("tv://1", Arrays.asList("tv://2"), now - HOUR, 4 * HOUR, callback);
        // If nothing arrives within ten seconds, poll returns null and the next line fails the
        // test.
        Object[] answer = got.poll(10, TimeUnit.SECONDS);
        assertEquals("tv://1", answer[0]);
        Map<String, Program[]> programs = (Map<String, Program[]>) answer[1];
        assertArrayEquals(new String[] { "Morning News", "Weather", "Business" }, titles(programs.get("tv://1")));
        assertArrayEquals(new String[] { "Cinema Classics", "Late Film" }, titles(programs.get("tv://2")));

        // The Channel form reuses the same callback, and its map holds only that channel's key.
        channel(2).getPrograms(now, 3 * HOUR, callback);
        programs = (Map<String, Program[]>) got.poll(10, TimeUnit.SECONDS)[1];
        assertEquals(1, programs.size());
        assertArrayEquals(new String[] { "Cinema Classics", "Late Film" }, titles(programs.get("tv://2")));
    }

    @Test
    public void listenersHearOfScheduleUpdatesUntilRemoved() throws Exception {
        ProgramManager manager = ProgramManager.getInstance();
        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<String>();
        ProgramScheduleUpdateListener listener = () -> heard.add("updated");
        manager.addProgramScheduleUpdateListener(listener);
        // Saving a scan result is the step that makes the manager tell its listeners that the
        // schedule was updated.
        ScanManager.getInstance().saveResult();
        assertEquals("updated", heard.poll(10, TimeUnit.SECONDS));

        manager.removeProgramScheduleUpdateListener(listener);
        ScanManager.getInstance().saveResult();
        // Once the listener is removed, half a second with nothing heard counts as proof that it
        // was not called.
        assertNull(heard.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aListenerRemovingItselfLeavesTheOthersToHear() throws Exception {
        ProgramManager manager = ProgramManager.getInstance();
        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<String>();
        // A one-element array lets the lambda refer to itself, which a local variable cannot do in
        // its own initializer.
        ProgramScheduleUpdateListener[] once = new ProgramScheduleUpdateListener[1];
        once[0] = () -> manager.removeProgramScheduleUpdateListener(once[0]);
        ProgramScheduleUpdateListener listener = () -> heard.add("updated");
        // once is added first, so it removes itself during the same notification that must still
        // reach listener.
        manager.addProgramScheduleUpdateListener(once[0]);
        manager.addProgramScheduleUpdateListener(listener);
        ScanManager.getInstance().saveResult();
        assertEquals("updated", heard.poll(10, TimeUnit.SECONDS));
        // Removed here because the manager is shared with the other tests.
        manager.removeProgramScheduleUpdateListener(listener);
    }

    @Test
    public void aProgramsPrivateDescriptors() {
        Program news = ProgramManager.getInstance().getPresentPrograms("tv://1")[0];
        // getDescriptor finds the descriptor by its tag, and its content is compared byte for
        // byte.
        assertArrayEquals(new byte[] { (byte) 193, 2, 16, 32 }, news.getDescriptor(193).getContent());
        Descriptor[] all = news.getEntireDescriptors();
        // This program carries two descriptors, and the first one in the array has tag 192.
        assertEquals(2, all.length);
        assertEquals(192, all[0].getTag());
        assertArrayEquals(new byte[] { (byte) 192, 3, 1, 2, 3 }, all[0].getContent());
    }

    @Test
    public void noDescriptorOfAnAbsentTag() {
        Program news = ProgramManager.getInstance().getPresentPrograms("tv://1")[0];
        // 0xC5 is 197, a tag this program does not carry, so the lookup returns null instead of
        // throwing.
        assertNull(news.getDescriptor(0xC5));
    }
}
