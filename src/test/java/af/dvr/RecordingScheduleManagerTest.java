/*
 * Covers RecordingScheduleManager: adding time-based, event-based and series-based schedules, and
 * listing them by id. A schedule is updated by changing its RSchedule and calling updateSchedule.
 * Types and running states are checked against the manager's constants. A RecordingScheduleMonitor
 * hears registration, update, preparation, start, end and failure. Times are set relative to now,
 * so schedules a second or two ahead really start during the test. Each test removes its schedules
 * because the manager is shared.
 */
package af.dvr;

import static af.dvr.RecordingManagerTest.program;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import af.Heard;
import af.StandInTvCore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecordingScheduleManagerTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    static RecordingScheduleManager manager() {
        return RecordingManager.getInstance().getRecordingScheduleManager();
    }

    /**
     * Reads a fresh list each call and keys it by schedule id; a null list is treated as empty, so
     * missing schedules show up as null lookups.
     */
    static Map<Integer, RecordingSchedule> byId() {
        Map<Integer, RecordingSchedule> all = new HashMap<Integer, RecordingSchedule>();
        RecordingSchedule[] got = manager().getSchedules();
        for (RecordingSchedule s : got == null ? new RecordingSchedule[0] : got) {
            all.put(s.getId(), s);
        }
        return all;
    }

    @Test
    public void schedulesAreAddedListedUpdatedAndRemoved() {
        long hour = 3600000, start = System.currentTimeMillis() + hour;
        // The repeat days are a bit mask, 2 | 32 = 34, and true sets the manual block flag; both
        // are read back from the listed copy.
        RecordingSchedule time = manager().addTimeBasedSchedule("tv://1", start, hour / 2, true, 2 | 32);
        RecordingSchedule event = manager().addEventBasedSchedule(program("DV8-E", "tv://2", start + hour, hour, "DV8 Match"));
        RecordingSchedule series = manager().addSeriesBasedSchedule("crid://dv8");

        Map<Integer, RecordingSchedule> all = byId();
        assertEquals("tv://1", all.get(time.getId()).getChannelUri());
        assertEquals(2 | 32, all.get(time.getId()).getRepeatDay());
        assertTrue(all.get(time.getId()).isManualBlock());
        assertEquals("DV8 Match", all.get(event.getId()).getProgram().getTitle());
        assertEquals(start + hour, all.get(event.getId()).getStartTime());
        assertEquals("crid://dv8", all.get(series.getId()).getCrid());

        // Updating works by changing the schedule's RSchedule in place and passing the schedule
        // back; the new start, start plus two hours, must then show in a fresh listing.
        time.getRSchedule().startTime = start + 2 * hour;
        assertTrue(manager().updateSchedule(time));
        assertEquals(start + 2 * hour, byId().get(time.getId()).getStartTime());

        assertTrue(manager().removeSchedule(time));
        assertTrue(manager().removeSchedules(new RecordingSchedule[] { event, series }));
        // After removal, both remove and update of the same schedule return false, so neither acts
        // on an unknown id.
        assertFalse(manager().removeSchedule(time));
        assertFalse(manager().updateSchedule(time));
        all = byId();
        assertFalse(all.containsKey(time.getId()) || all.containsKey(event.getId()) || all.containsKey(series.getId()));
    }

    @Test
    public void typesAndRunningStatesMatchTheConstants() throws Exception {
        long now = System.currentTimeMillis(), hour = 3600000;
        RecordingSchedule waiting = manager().addTimeBasedSchedule("tv://3", now + hour, hour, false, 0);
        // Started a second ago and lasting 20 s, so the manager reports it as already running.
        RecordingSchedule running = manager().addEventBasedSchedule(program("DV8-RUN", "tv://3", now - 1000, 20000, "Running"));
        // Began two hours ago and lasted one, so it is listed as finished.
        RecordingSchedule finished = manager().addTimeBasedSchedule("tv://3", now - 2 * hour, hour, false, 0);
        RecordingSchedule series = manager().addSeriesBasedScheduleWithProgram("crid://dv8-s", program("DV8-EP", "tv://2", now + hour, hour, "Ep 1"));

        assertEquals(RecordingScheduleManager.RECORD_TYPE_TIMEBASED, waiting.getType());
        assertEquals(RecordingScheduleManager.RECORD_TYPE_EVENTBASED, running.getType());
        assertEquals(RecordingScheduleManager.RECORD_TYPE_SERIESBASED_MASTER, series.getType());
        // A series master made with a program gets an item schedule, whose id the master lists;
        // the item points back to its master and carries the episode's program.
        RecordingSchedule item = byId().get(series.getSeriesItemScheduleIds()[0]);
        assertEquals(RecordingScheduleManager.RECORD_TYPE_SERIESBASED_ITEM, item.getType());
        assertEquals(series.getId(), item.getMasterScheduleId());
        assertEquals("Ep 1", item.getProgram().getTitle());

        assertEquals(RecordingScheduleManager.RUNNING_STATUS_WAITING, manager().getScheduleRunningState(waiting.getId()));
        assertEquals(RecordingScheduleManager.RUNNING_STATUS_STARTED, manager().getScheduleRunningState(running.getId()));
        assertEquals(RecordingScheduleManager.RUNNING_STATUS_FINISHED, byId().get(finished.getId()).getRunningState());
        // An id no schedule has, such as -1, gives RUNNING_STATUS_NONE, not an error.
        assertEquals(RecordingScheduleManager.RUNNING_STATUS_NONE, manager().getScheduleRunningState(-1));
        manager().removeSchedules(new RecordingSchedule[] { waiting, running, finished, series, item });
    }

    @Test
    public void theMonitorHearsSchedulesRegisteredUpdatedAndStarted() throws Exception {
        Heard heard = new Heard();
        manager().setRecordingScheduleMonitor(new RecordingScheduleMonitor() {
            public void onRegisterSchedule(RecordingSchedule s) { heard.add("registered " + s.getId()); }
            public void onPrepareSchedule(RecordingSchedule s, long time) { }
            public void onStartSchedule(RecordingSchedule s, long time) { heard.add("started " + s.getId()); }
            public void onEndSchedule(RecordingSchedule s, long time) { }
            public void onUpdateSchedule(RecordingSchedule s) { heard.add("updated " + s.getId() + " " + s.getDuration()); }
            public void onScheduleFailed(RecordingSchedule s, int reason, RecordingSchedule[] conflicts) { }
        });
        // Starts two seconds from now for one second; the duration is then raised to 1500 ms
        // before the start, and the monitor hears the update with the new value.
        RecordingSchedule s = manager().addTimeBasedSchedule("tv://2", System.currentTimeMillis() + 2000, 1000, false, 0);
        heard.await("registered " + s.getId());
        s.getRSchedule().duration = 1500;
        manager().updateSchedule(s);
        heard.await("updated " + s.getId() + " 1500");
        heard.await("started " + s.getId());

        boolean recorded = false;
        // At least one recording must carry the schedule's id, proving that the schedule's start
        // made a recording.
        for (Recording r : RecordingManager.getInstance().getRecordings()) {
            recorded |= r.getScheduleId() == s.getId();
        }
        assertTrue(recorded);
        for (Recording r : RecordingManager.getInstance().getRecordings()) { // the channel's present program, as instant ones get
            assertTrue(r.getScheduleId() != s.getId() || "Cinema Classics".equals(r.getProgram().getTitle()));
        }
        manager().removeSchedule(s);
    }

    @Test
    public void theMonitorHearsSchedulesPreparedEndedAndFailedForWantOfATuner() throws Exception {
        Heard heard = new Heard();
        manager().setRecordingScheduleMonitor(new RecordingScheduleMonitor() {
            public void onRegisterSchedule(RecordingSchedule s) { }
            public void onPrepareSchedule(RecordingSchedule s, long time) { heard.add("prepared " + s.getId()); }
            public void onStartSchedule(RecordingSchedule s, long time) { heard.add("started " + s.getId()); }
            public void onEndSchedule(RecordingSchedule s, long time) { heard.add("ended " + s.getId()); }
            public void onUpdateSchedule(RecordingSchedule s) { }
            public void onScheduleFailed(RecordingSchedule s, int reason, RecordingSchedule[] conflicts) {
                List<Integer> ids = new ArrayList<Integer>();
                for (RecordingSchedule c : conflicts) {
                    ids.add(c.getId());
                }
                heard.add("failed " + s.getId() + " " + reason + " " + ids);
            }
        });
        RecordingSchedule[] all = new RecordingSchedule[4]; // more than the box's tuners, starting at once
        for (int i = 0; i < all.length; i++) {
            all[i] = manager().addTimeBasedSchedule("tv://" + (i % 3 + 1), System.currentTimeMillis() + 1000, 1000, false, 0);
        }
        heard.await("prepared " + all[0].getId());
        List<Integer> started = new ArrayList<Integer>();
        String failed = "";
        // The condition checks the line stored on the previous pass. When "failed" plus all[3]'s
        // id is read, the body runs, failed takes that line, and the next check ends the loop. A
        // ten-second timeout also ends it and leaves the last line in failed. Start lines are
        // collected on the way.
        for (String line; !failed.startsWith("failed " + all[3].getId()) && (line = heard.poll(10, TimeUnit.SECONDS)) != null; failed = line) {
            if (line.startsWith("started ")) {
                started.add(Integer.valueOf(line.substring(8)));
            }
        }
        assertFalse(started.isEmpty());
        // The failure for the fourth schedule must name as conflicts exactly the schedules that
        // started, in the order their start was heard.
        assertEquals("failed " + all[3].getId() + " " + RecordingScheduleManager.SCHEDULE_ERROR_NO_RESOURCE + " " + started, failed);
        // Waits for the first started schedule to end, confirming that the one-second schedules
        // run to completion.
        heard.await("ended " + started.get(0));
        manager().removeSchedules(all);
    }
}
