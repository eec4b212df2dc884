// Part of the stand-in TV core: the core's timer, running work at wall-clock times (ms) on one thread.
package tvcore;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

class ScheduleClock {
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "schedule clock");
        t.setDaemon(true);
        return t;
    });

    static long now() {
        return System.currentTimeMillis();
    }

    static void every(long ms, Runnable tick) {
        timer.scheduleAtFixedRate(tick, ms, ms, TimeUnit.MILLISECONDS);
    }

    static void at(long time, Runnable work) {
        timer.schedule(work, Math.max(0, time - now()), TimeUnit.MILLISECONDS);
    }

    static void preStartEndPost(long start, long duration, long pre, long post, BooleanSupplier still, Runnable... events) {
        inTurn(new long[] { start - pre, start, start + duration, start + duration + post }, 0, still, events);
    }

    private static void inTurn(long[] times, int i, BooleanSupplier still, Runnable[] events) {
        at(times[i], () -> {
            try {
                if (still.getAsBoolean()) {
                    events[i].run();
                }
            } catch (RuntimeException e) {
                TvCore.log("timed event failed: " + e);
            } finally {
                if (i + 1 < times.length) {
                    inTurn(times, i + 1, still, events);
                }
            }
        });
    }
}
