/*
 * Checks PersistentScheduler items: adding, changing, looking up and removing them, and the four
 * timed callbacks for an item that comes due. It also checks week and month repeat masks, both on
 * their own and after a round trip through a scheduler. Schedulers are fetched by name from the
 * manager, and each test that stores items uses its own name, UT2 or UT4.
 */
package af.util;

import static org.junit.Assert.assertArrayEquals;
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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersistentSchedulerTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    /**
     * Collects ids in the order getAllScheduleItems gives them; callers check with contains and
     * containsAll, not with equality.
     */
    static List<Integer> ids(PersistentScheduler scheduler) {
        List<Integer> ids = new ArrayList<Integer>();
        for (PersistentScheduleItem item : scheduler.getAllScheduleItems()) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void itemsAreAddedChangedRemovedAndToldWhenTheirTimeComes() throws Exception {
        PersistentScheduler scheduler = PersistentSchedulerManager.getInstance().getPersistentScheduler("UT2");
        Heard heard = new Heard();
        scheduler.setScheduleListener(new PersistentScheduleListener() {
            public void onPreSchedule(PersistentScheduleItem item, long time) { heard.add("pre " + item.getUserData("name")); }
            public void onStartSchedule(PersistentScheduleItem item, long time) { heard.add("start " + item.getUserData("name")); }
            public void onEndSchedule(PersistentScheduleItem item, long time) { heard.add("end " + item.getUserData("name")); }
            public void onPostSchedule(PersistentScheduleItem item, long time) { heard.add("post " + item.getUserData("name")); }
        });
        long now = System.currentTimeMillis();
        // It starts a second from now and lasts 500 ms, with 300 ms notices on either side. That
        // gives pre at now+700, start at now+1000, end at now+1500 and post at now+1800.
        PersistentScheduleItem soon = new PersistentScheduleItem(now + 1000, 500);
        soon.setPreNotifyTime(300);
        soon.setPostNotifyTime(300);
        soon.addUserData("name", "soon");
        // An hour away, so it cannot fire while the test runs.
        PersistentScheduleItem later = new PersistentScheduleItem(now + 3600000, 60000);
        later.addUserData("name", "later");
        int soonId = scheduler.addScheduleItem(soon);
        int laterId = scheduler.addScheduleItem(later);
        assertTrue(ids(scheduler).containsAll(List.of(soonId, laterId)));

        // The same item object is edited and passed back with its id; the stored item takes the
        // new start time and keeps its user data.
        later.setStartTime(now + 7200000);
        scheduler.changeScheduleItem(later, laterId);
        assertEquals(now + 7200000, scheduler.getScheduleItem(laterId).getStartTime());
        assertEquals("later", scheduler.getScheduleItem(laterId).getUserData("name"));
        // Removal returns true for a known id, and the id then disappears from the list.
        assertTrue(scheduler.removeScheduleItem(laterId));
        assertFalse(ids(scheduler).contains(laterId));

        // The four events must arrive in this order, each within ten seconds.
        for (String event : new String[] { "pre soon", "start soon", "end soon", "post soon" }) {
            assertEquals(event, heard.poll(10, java.util.concurrent.TimeUnit.SECONDS));
        }
        assertTrue(scheduler.removeScheduleItem(soonId));
    }

    @Test
    public void repeatMasksNameTheirDays() {
        RepeatDayOfWeek week = new RepeatDayOfWeek(RepeatDayOfWeek.Day.MONDAY, RepeatDayOfWeek.Day.TUESDAY,
                RepeatDayOfWeek.Day.WEDNESDAY, RepeatDayOfWeek.Day.THURSDAY, RepeatDayOfWeek.Day.FRIDAY);
        // 0x3e sets bits 1 to 5 and 0x41 sets bits 0 and 6, so the two masks do not overlap.
        // getDays also reports WEEKDAY for the full Monday-to-Friday set.
        assertEquals(0x3e, week.getValue());
        assertTrue(List.of(week.getDays()).contains(RepeatDayOfWeek.Day.WEEKDAY));
        assertEquals(0x41, new RepeatDayOfWeek(RepeatDayOfWeek.Day.WEEKEND).getValue());

        // 32 is out of range and dropped. Days 1, 15 and 31 become bits 1, 15 and 31, so day 31
        // sets the int sign bit and the value is negative.
        RepeatDayOfMonth month = new RepeatDayOfMonth(1, 15, 31, 32);
        assertArrayEquals(new Integer[] { 1, 15, 31 }, month.getDays());
        assertEquals((1 << 1) | (1 << 15) | (1 << 31), month.getValue());
    }

    @Test
    public void weekAndMonthMasksRoundTripThroughTheScheduler() {
        PersistentScheduler scheduler = PersistentSchedulerManager.getInstance().getPersistentScheduler("UT4");
        PersistentScheduleItem item = new PersistentScheduleItem(System.currentTimeMillis() + 3600000, 1000);
        // Sunday and Saturday are read back with WEEKEND added after them, just as WEEKDAY is
        // added above.
        item.setRepeat(new RepeatDayOfWeek(RepeatDayOfWeek.Day.SUNDAY, RepeatDayOfWeek.Day.SATURDAY), new RepeatDayOfMonth(2, 31));
        int id = scheduler.addScheduleItem(item);

        PersistentScheduleItem got = scheduler.getScheduleItem(id);
        assertEquals(List.of(RepeatDayOfWeek.Day.SUNDAY, RepeatDayOfWeek.Day.SATURDAY, RepeatDayOfWeek.Day.WEEKEND),
                List.of(got.getRepeatDayOfWeek().getDays()));
        assertArrayEquals(new Integer[] { 2, 31 }, got.getRepeatDayOfMonth().getDays());
        scheduler.removeScheduleItem(id);
    }
}
