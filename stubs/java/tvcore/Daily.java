// Part of the stand-in TV core: a time of day on the days of a RepeatDayOfWeek mask (Sunday bit 0; 0: every day),
// as the host's schedules give it, due once when the clock shows that hour and minute.
package tvcore;

import java.time.LocalDateTime;

class Daily {
    private final int minuteOfDay, repeat;
    private LocalDateTime fired;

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
