package tvcore;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

/** Stands in for the core's timer: runs work at wall-clock times (ms), on one thread. */
class ScheduleClock {
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "schedule clock");
        t.setDaemon(true);
        return t;
    });

    static long now() {
        return System.currentTimeMillis();
    }

    static void at(long time, Runnable work) {
        timer.schedule(work, Math.max(0, time - now()), TimeUnit.MILLISECONDS);
    }

    /**
     * The four moments of a timed item, in turn: event(0) at start - pre, event(1) at start,
     * event(2) at start + duration, event(3) post later.
     */
    static void preStartEndPost(long start, long duration, long pre, long post, IntConsumer event) {
        inTurn(new long[] { start - pre, start, start + duration, start + duration + post }, 0, event);
    }

    private static void inTurn(long[] times, int i, IntConsumer event) {
        at(times[i], () -> {
            try {
                event.accept(i);
            } catch (RuntimeException e) {
                TvCore.log("timed event failed: " + e);
            } finally {
                if (i + 1 < times.length) {
                    inTurn(times, i + 1, event);
                }
            }
        });
    }
}
