/*
 * Exercises RecordingManager against the started core. It covers storage start and stop, instant
 * recordings and their state, duration, user data and program info, and the state listener's
 * callbacks. Recording sessions are tuned, recorded and released. Schedules made through the
 * RecordingScheduleManager give recordings program info to look up. Recordings are found by URI,
 * and by the core's id, which the test reads through reflection. Most tests delete what they
 * record so the shared manager's list stays small. Listener events are awaited through Heard.
 */
package af.dvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import af.Heard;
import af.StandInTvCore;
import af.epg.Program;
import af.resource.NoAvailableResourceException;
import af.resource.ResourceClient;

import com.belretra.af.programmanager.RProgram;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecordingManagerTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    static RecordingManager manager() {
        return RecordingManager.getInstance();
    }

    /** The id the core gave the recording, which Recording keeps to itself. */
    static long idOf(Recording r) throws Exception {
        java.lang.reflect.Field f = Recording.class.getDeclaredField("recordingId");
        f.setAccessible(true);
        return f.getLong(r);
    }

    static List<String> uris(Recording[] recordings) {
        List<String> uris = new ArrayList<String>();
        // A null array is treated as empty, so a missing list fails containsAll instead of
        // throwing.
        for (Recording r : recordings == null ? new Recording[0] : recordings) {
            uris.add(r.getUri());
        }
        return uris;
    }

    static Program program(String eventId, String channelUri, long start, long duration, String title) {
        // Wraps an RProgram whose end is start plus duration; only channel URI, event id, times
        // and title are filled, and every other argument is null, zero or false.
        return new Program(new RProgram(channelUri, eventId, start, start + duration, duration, title, null, null, null,
                null, null, 0, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, 0, null));
    }

    @Test
    public void storageGoesOnlineAndOffline() {
        manager().start("/mnt/dv1");
        assertTrue(manager().isRunning());
        assertEquals("/mnt/dv1", manager().getStoragePath());
        manager().stop();
        assertFalse(manager().isRunning());
        assertNull(manager().getStoragePath());
    }

    @Test
    public void instantRecordingRecordsUntilStopped() throws Exception {
        long before = System.currentTimeMillis();
        Recording r = manager().startInstantRecording("tv://2", 3600000);
        assertEquals(Recording.IN_PROGRESS_STATE, r.getState());
        assertTrue(r.getStartTime() >= before);
        // No program is given, so the recording takes the channel's present program from the
        // core's EPG.
        assertEquals("Cinema Classics", r.getProgram().getTitle()); // the present EPG program

        assertTrue(manager().stopRecording(r.getUri()));
        // Stopping the same recording twice returns true then false, showing that stop applies
        // only to a recording still in progress.
        assertFalse(manager().stopRecording(r.getUri()));
        // Reads the recording again by id, because the state checked is the one the manager holds
        // after the stop.
        assertEquals(Recording.COMPLETED_STATE, manager().getRecording(idOf(r)).getState());
    }

    @Test
    public void recordingsAreListedGotAndListedAsynchronously() throws Exception {
        Recording one = manager().startInstantRecording("tv://1", 3600000);
        Recording two = manager().startInstantRecording("tv://3", 3600000);
        assertTrue(uris(manager().getRecordings()).containsAll(List.of(one.getUri(), two.getUri())));
        assertEquals(two.getUri(), manager().getRecording(idOf(two)).getUri());

        LinkedBlockingQueue<Recording[]> got = new LinkedBlockingQueue<Recording[]>();
        manager().getRecordingsAsync(got::add);
        assertTrue(uris(got.poll(10, TimeUnit.SECONDS)).containsAll(List.of(one.getUri(), two.getUri())));
        manager().deleteRecording(one.getUri());
        manager().deleteRecording(two.getUri());
    }

    @Test
    public void aRecordingHasItsDurationUserDataAndProgram() throws Exception {
        Recording r = manager().startInstantRecording("tv://3", 3600000);
        // While recording, the duration grows with wall time; after the stop it stays fixed, which
        // the second sleep and equality check prove.
        Thread.sleep(300);
        assertTrue(r.getDuration() >= 300);
        manager().stopRecording(r.getUri());
        long done = r.getDuration();
        Thread.sleep(100);
        assertEquals(done, r.getDuration());

        r.addUserData("dv5.a", "1");
        r.addUserData("dv5.b", "2");
        assertEquals("1", r.getUserData("dv5.a"));
        assertTrue(r.removeUserData("dv5.a"));
        assertFalse(r.removeUserData("dv5.a"));
        assertEquals(Collections.singletonMap("dv5.b", "2"), r.getAllUserData());
        // Removing user data one key at a time leaves only "dv5.b"; removeAllUserData then empties
        // the map.
        assertTrue(r.removeAllUserData());
        assertTrue(r.getAllUserData().isEmpty());

        RecordingScheduleManager schedules = manager().getRecordingScheduleManager();
        RecordingSchedule s = schedules.addEventBasedSchedule(program("DV5-E", "tv://3", System.currentTimeMillis() + 7200000, 60000, "DV5 Film"));
        assertTrue(r.updateProgramInfo("program://DV5-E"));
        assertEquals("DV5 Film", r.getProgram().getTitle());
        assertFalse(r.updateProgramInfo("program://DV5-NONE"));
        assertTrue(r.updateProgramInfo("program://302"));
        assertEquals("Puppets", r.getProgram().getTitle());
        // Removes the schedule and the recording so later tests do not see them.
        schedules.removeSchedule(s);
        manager().deleteRecording(r.getUri());
    }

    @Test
    public void stateListenerHearsStorageAndRecordings() throws Exception {
        Heard heard = new Heard();
        manager().setStateListener(new RecordingManager.StateListener() {
            public void onStarted(String path) { heard.add("started " + path); }
            public void onStopped() { heard.add("stopped"); }
            public void onRecordingStarted(Recording r, int scheduleId, int result) { heard.add("recording " + r.getUri()); }
            public void onRecordingStopped(Recording r, int scheduleId, int result) { heard.add("recorded " + r.getUri()); }
            public void onRecordingRemoved(Recording r, int scheduleId) { heard.add("removed " + r.getUri()); }
            public void onHddRemainingChanged(int state) { }
        });
        // The listener is set before start, so the storage start event for /mnt/dv6 is heard,
        // followed by one event for each step of the recording's life.
        manager().start("/mnt/dv6");
        heard.await("started /mnt/dv6");
        Recording r = manager().startInstantRecording("tv://1", 3600000);
        heard.await("recording " + r.getUri());
        manager().stopRecording(r.getUri());
        heard.await("recorded " + r.getUri());
        manager().deleteRecording(r.getUri());
        heard.await("removed " + r.getUri());
        manager().stop();
        heard.await("stopped");
    }

    @Test
    public void stateListenerHearsTheStoragesRemainingSpaceWhenARecordingEndsOrIsDeleted() throws Exception {
        Heard heard = new Heard();
        manager().setStateListener(new RecordingManager.StateListener() {
            public void onStarted(String path) { }
            public void onStopped() { }
            public void onRecordingStarted(Recording r, int scheduleId, int result) { }
            public void onRecordingStopped(Recording r, int scheduleId, int result) { }
            public void onRecordingRemoved(Recording r, int scheduleId) { }
            public void onHddRemainingChanged(int state) { heard.add("known " + (state <= 3)); } // not HDD_REMAINING_STATE_UNKNOWN
        });
        // Uses the JVM's temp directory, an existing path, so the remaining space can be measured.
        // It is reported after the stop and again after the delete.
        manager().start(System.getProperty("java.io.tmpdir"));
        Recording r = manager().startInstantRecording("tv://1", 3600000);
        manager().stopRecording(r.getUri());
        heard.await("known true");
        manager().deleteRecording(r.getUri());
        heard.await("known true");
        manager().stop();
    }

    /**
     * Serves as both session callback and resource client. The field initializer passes this for
     * both, so each Session owns one session and one Heard with the callbacks as strings.
     */
    static class Session implements RecordingSessionCallback, ResourceClient {
        final Heard heard = new Heard();
        final RecordingSession session = manager().createRecordingSession(this, this);

        public void onTuned() { heard.add("tuned"); }
        public void onRecordingStarted(String uri) { heard.add("started " + uri); }
        public void onRecordingStopped() { heard.add("stopped"); }
        public void onError(short error) { heard.add("error " + error); }
        public String getName() { return "dvr test"; }
        public String getDescription() { return "records"; }
    }

    @Test
    public void aSessionTunesRecordsStopsAndReleases() throws Exception {
        Session s = new Session();
        try {
            s.session.tune("tv://1");
            s.heard.await("tuned");
            // Starts recording on the tuned channel; a non-null Recording is returned at once, and
            // its start callback carries the same URI.
            Recording r = s.session.startRecording(null);
            assertNotNull(r);
            s.heard.await("started " + r.getUri());
            Thread.sleep(200);
            assertTrue(s.session.getDuration() >= 200);
            s.session.stopRecording();
            s.heard.await("stopped");
            assertEquals(Recording.COMPLETED_STATE, manager().getRecording(idOf(r)).getState());
            manager().deleteRecording(r.getUri());
        } finally {
            // Released in finally so a failed assertion does not leave the tuner held for later
            // tests.
            s.session.release();
        }
    }

    @Test
    public void aChannelTakenByAnotherSessionIsNotAvailableUntilReleased() throws Exception {
        Session first = new Session(), second = new Session();
        try {
            first.session.tune("tv://2");
            assertThrows(NoAvailableResourceException.class, () -> second.session.tune("tv://2"));
            assertThrows(NoAvailableResourceException.class, () -> second.session.tune("ocap://2")); // the same channel
            // Releasing the first session frees the channel, and the second session's tune then
            // succeeds and reports tuned.
            first.session.release();
            second.session.tune("tv://2");
            second.heard.await("tuned");
        } finally {
            first.session.release();
            second.session.release();
        }
    }
}
