/*
 * Checks ReminderManager with one time-based and one event-based reminder: their types, lookup by
 * id, listing, removal, and the pre, start, end and post callbacks with the core's time for each.
 * The event-based reminder is removed before it is due, so every callback heard must belong to the
 * time-based one, and no fifth event may follow.
 */
package af.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;
import af.epg.Program;

import com.belretra.af.programmanager.RProgram;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReminderManagerTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    /**
     * Only the channel URI, the event id and the times are filled in; the remaining RProgram
     * arguments are null, zero or false.
     */
    static Program program(String eventId, String channelUri, long start, long duration) {
        return new Program(new RProgram(channelUri, eventId, start, start + duration, duration, eventId, null, null, null,
                null, null, 0, 0, null, null, null, null, null, null, null, null, false, 0, null, 0, 0, null));
    }

    /** An event heard: which, the reminder's id, the core's time. */
    static class Event {
        final String which;
        final int id;
        final long time;

        /**
         * Only the item's id is kept, so later comparisons do not depend on the item object.
         */
        Event(String which, ReminderItem item, long time) {
            this.which = which;
            this.id = item.getId();
            this.time = time;
        }
    }

    @Test
    public void remindersAreAddedListedRemovedAndToldAtTheirTimes() throws Exception {
        ReminderManager manager = new ReminderManager();
        LinkedBlockingQueue<Event> heard = new LinkedBlockingQueue<Event>();
        manager.setReminderEventListener(new ReminderEventListener() {
            public void onPreReminder(ReminderItem r, long time) { heard.add(new Event("pre", r, time)); }
            public void onStartReminder(ReminderItem r, long time) { heard.add(new Event("start", r, time)); }
            public void onEndReminder(ReminderItem r, long time) { heard.add(new Event("end", r, time)); }
            public void onPostReminder(ReminderItem r, long time) { heard.add(new Event("post", r, time)); }
        });
        // These are manager-wide offsets: the pre notice comes 1500 ms before the start and the
        // post notice 500 ms after the end.
        manager.setPreNotifyTimeReminder(1500);
        manager.setPostNotifyTimeReminder(500);
        // Starting 2.5 s from now leaves 1 s before the pre notice at start-1500.
        long start = System.currentTimeMillis() + 2500;
        ReminderItem time = manager.addTimeBasedReminder("tv://1", start, 500, false, 0);
        ReminderItem event = manager.addEventBasedReminder(program("UT1-E", "tv://2", start + 100, 500));

        assertEquals(ReminderManager.REMINDER_TYPE_TIMEBASED, time.getType());
        assertEquals(ReminderManager.REMINDER_TYPE_EVENTBASED, event.getType());
        assertEquals("tv://2", manager.getReminder(event.getId()).getChannelUri());
        assertEquals("UT1-E", manager.getReminder(event.getId()).getProgram().getEventId());
        List<Integer> ids = new ArrayList<Integer>();
        for (ReminderItem r : manager.getReminders()) {
            ids.add(r.getId());
        }
        assertTrue(ids.containsAll(List.of(time.getId(), event.getId())));
        // Removing the event reminder at start+100 before it is due means only the time reminder's
        // four callbacks are expected.
        assertTrue(manager.removeReminder(event.getId()));
        assertNull(manager.getReminder(event.getId()));

        String[] which = { "pre", "start", "end", "post" };
        // For start S and duration 500, pre is at S-1500, start at S, end at S+500, and post at
        // S+1000, which is the end plus the 500 ms post offset.
        long[] due = { start - 1500, start, start + 500, start + 1000 };
        for (int i = 0; i < 4; i++) {
            Event e = heard.poll(10, TimeUnit.SECONDS);
            assertEquals(which[i], e.which);
            assertEquals(time.getId(), e.id);
            // Each event may be up to 20 ms early and must come less than a second late.
            assertTrue(which[i] + " too early", e.time >= due[i] - 20);
            assertTrue(which[i] + " too late", e.time < due[i] + 1000);
        }
        // The post arrives around S+1000, and this half-second wait runs past S+1100, when the
        // removed reminder's post would have been due. Silence therefore shows it fired nothing.
        assertNull(heard.poll(500, TimeUnit.MILLISECONDS));
        // removeReminders takes an array of ids and must return true for the time reminder's id.
        assertTrue(manager.removeReminders(new int[] { time.getId() }));
    }
}
