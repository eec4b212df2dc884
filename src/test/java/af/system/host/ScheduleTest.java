/*
 * Checks three scheduled managers: auto power on and off, screen brightness, and screen lock with
 * PIN unlock and a prepare notice. Schedules take only an hour and a minute, so soon() gives a
 * minute that is either already under way or starts within a second. A schedule set to that minute
 * is therefore expected to fire within the ten-second polls. Handlers and listeners push strings
 * into one LinkedBlockingQueue per test, and the order in which the strings are polled is what
 * gets checked.
 */
package af.system.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;
import af.system.settings.Settings;
import af.util.RepeatDayOfWeek;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The box's schedules: times are hour and minute, so "now" is the minute a second from now. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    /**
     * Adding one second moves the choice to the next minute only near a minute's end. For example,
     * at 10:14:59.4 it gives 10:15, which starts 0.6 s later, and at 10:14:20 it gives 10:14.
     */
    static LocalTime soon() {
        return LocalTime.now().plusSeconds(1);
    }

    /**
     * Registers a handler on the AutoPowerManager singleton and returns the queue it fills with
     * "on" and "off".
     */
    static LinkedBlockingQueue<String> autoPowerEvents() {
        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<String>();
        AutoPowerManager.getInstance().setAutoPowerHandler(new AutoPowerManager.Handler() {
            public void onPowerOn() {
                heard.add("on");
            }

            public void onPowerOff() {
                heard.add("off");
            }
        });
        return heard;
    }

    @Test
    public void autoPowerHandlerHearsOnAndOffAtTheirTimes() throws Exception {
        AutoPowerManager manager = AutoPowerManager.getInstance();
        LinkedBlockingQueue<String> heard = autoPowerEvents();
        LocalTime at = soon();
        // WEEKDAY and WEEKEND together give the 0x3e and 0x41 masks from PersistentSchedulerTest,
        // and 0x3e | 0x41 = 0x7f, the value checked below.
        RepeatDayOfWeek everyDay = new RepeatDayOfWeek(RepeatDayOfWeek.Day.WEEKDAY, RepeatDayOfWeek.Day.WEEKEND);
        // On and off both use the same minute, so "on" must be heard before "off". The off repeat
        // mask is empty, yet the off event is still expected.
        manager.setAutoPowerSetting(new AutoPowerManager.Setting(true, true, at.getHour(), at.getMinute(),
                at.getHour(), at.getMinute(), everyDay, new RepeatDayOfWeek()));
        assertEquals("on", heard.poll(10, TimeUnit.SECONDS));
        assertEquals("off", heard.poll(10, TimeUnit.SECONDS));

        AutoPowerManager.Setting kept = manager.getAutoPowerSetting();
        assertTrue(kept.isAutoOn() && kept.isAutoOff());
        assertEquals(at.getMinute(), kept.getOnMinute());
        assertEquals(at.getHour(), kept.getOffHour());
        // The repeat masks come back as bit values: 0x7f for every day and 0 for none.
        assertEquals(0x7f, kept.getRepeatOn().getValue());
        assertEquals(0, kept.getRepeatOff().getValue());
    }

    @Test
    public void brightnessScheduleIsKept() {
        ScreenBrightnessManager manager = ScreenBrightnessManager.getInstance();
        // Start 22:30 and end 06:15 cross midnight; only the storing of the values is checked, not
        // how the window is applied.
        manager.setScreenBrightnessSetting(new ScreenBrightnessManager.Setting(true, 22, 30, 6, 15, 0.35f));
        ScreenBrightnessManager.Setting kept = manager.getScreenBrightnessSetting();
        assertTrue(kept.isOn());
        assertEquals(22, kept.getStartHour());
        assertEquals(30, kept.getStartMinute());
        assertEquals(6, kept.getEndHour());
        assertEquals(15, kept.getEndMinute());
        // A delta of 0 demands the exact float back.
        assertEquals(0.35f, kept.getBrightness(), 0);
    }

    @Test
    public void screenLockLocksUnlocksWithThePinAndNotifiesAheadOfItsSchedule() throws Exception {
        ScreenLockManager lock = ScreenLockManager.getInstance();
        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<String>();
        // This handler's onUnlock(String) always returns false, yet unlock with the Settings
        // password is still expected to succeed below.
        lock.setScreenLockHandler(new ScreenLockManager.Handler() {
            public void onLock() {
                heard.add("lock");
            }

            public void onUnlock() {
                heard.add("unlock");
            }

            public void onPrepare() {
                heard.add("prepare");
            }

            public boolean onUnlock(String pin) {
                return false;
            }
        });
        // After each lock or unlock, the listener's "state" entry follows the handler's entry in
        // the queue, so every change is checked in that order.
        lock.setScreenLockListener(on -> heard.add("state " + on));
        lock.startScreenLockManager();

        lock.lock();
        assertEquals("lock", heard.poll(10, TimeUnit.SECONDS));
        assertEquals("state true", heard.poll(10, TimeUnit.SECONDS));
        assertTrue(lock.isLocked());
        // setLockState(false) unlocks without a PIN and still fires both "unlock" and "state
        // false".
        lock.setLockState(false);
        assertEquals("unlock", heard.poll(10, TimeUnit.SECONDS));
        assertEquals("state false", heard.poll(10, TimeUnit.SECONDS));
        assertFalse(lock.isLocked());

        // The one-argument changePassword sets the PIN that unlock(String) compares against. The
        // reversed PIN "0852" is refused, the screen stays locked, and nothing is queued, because
        // the next poll expects "unlock".
        Settings.getInstance().changePassword("2580");
        lock.lock();
        assertEquals("lock", heard.poll(10, TimeUnit.SECONDS));
        assertEquals("state true", heard.poll(10, TimeUnit.SECONDS));
        assertFalse(lock.unlock("0852"));
        assertTrue(lock.isLocked());
        assertTrue(lock.unlock("2580"));
        assertEquals("unlock", heard.poll(10, TimeUnit.SECONDS));
        assertEquals("state false", heard.poll(10, TimeUnit.SECONDS));
        assertFalse(lock.isLocked());

        // The start is one minute after soon(), so the lock itself is not due within the polls.
        // With a prepare time of 1 the notice falls in soon()'s minute, so "prepare" is expected
        // while the screen stays unlocked. The end is an hour after the start.
        LocalTime start = soon().plusMinutes(1), end = start.plusHours(1);
        lock.setScreenLockSetting(new ScreenLockManager.Setting(true, start.getHour(), start.getMinute(), end.getHour(), end.getMinute(),
                new RepeatDayOfWeek(), 1));
        assertEquals("prepare", heard.poll(10, TimeUnit.SECONDS));
        assertFalse(lock.isLocked());
        ScreenLockManager.Setting kept = lock.getScreenLockSetting();
        assertEquals(start.getMinute(), kept.getStartMinute());
        assertEquals(end.getHour(), kept.getEndHour());
        assertEquals(1, kept.getPrepareTime());

        // This time the start is soon() itself, so the lock fires; this Setting uses the
        // constructor without a prepare time.
        start = soon();
        lock.setScreenLockSetting(new ScreenLockManager.Setting(true, start.getHour(), start.getMinute(), end.getHour(), end.getMinute(),
                new RepeatDayOfWeek()));
        assertEquals("lock", heard.poll(10, TimeUnit.SECONDS));
        assertEquals("state true", heard.poll(10, TimeUnit.SECONDS));
        // The schedule is disabled before the unlock so it cannot lock again. The closing poll()
        // does not wait and returns null only if no stray event, such as another prepare, was
        // queued.
        lock.setScreenLockSetting(new ScreenLockManager.Setting(false, 0, 0, 0, 0, new RepeatDayOfWeek()));
        lock.unlock();
        assertEquals("unlock", heard.poll(10, TimeUnit.SECONDS));
        assertEquals("state false", heard.poll(10, TimeUnit.SECONDS));
        assertNull(heard.poll());
    }
}
