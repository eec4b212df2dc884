// Part of the stand-in for the box's TV core (stubs/java/tvcore, started by TvCore), which can't be had here.
package tvcore;

import java.time.LocalDateTime;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A time of day on the days of a RepeatDayOfWeek mask (Sunday bit 0; 0: every day), as the host's
 * schedules give it: due once when the box's clock shows that hour and minute.
 */
class Daily {
    private static final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "clock");
        t.setDaemon(true);
        return t;
    });

    /** Runs tick every ms milliseconds on the clock thread. */
    static void every(long ms, Runnable tick) {
        clock.scheduleAtFixedRate(tick, ms, ms, TimeUnit.MILLISECONDS);
    }

    private final int minuteOfDay, repeat;
    private LocalDateTime fired;

    /** minutesBefore: due that many minutes ahead of hour:minute. */
    Daily(int hour, int minute, int repeat, int minutesBefore) {
        this.minuteOfDay = Math.floorMod(hour * 60 + minute - minutesBefore, 24 * 60);
        this.repeat = repeat;
    }

    synchronized boolean due() {
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        int day = now.getDayOfWeek().getValue() % 7;
        if (now.getHour() * 60 + now.getMinute() != minuteOfDay || repeat != 0 && (repeat & 1 << day) == 0 || now.equals(fired)) {
            return false;
        }
        fired = now;
        return true;
    }
}
