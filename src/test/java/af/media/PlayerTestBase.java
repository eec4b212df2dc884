package af.media;

import af.StandInTvCore;

import org.junit.After;
import org.junit.BeforeClass;

import java.util.ArrayList;
import java.util.List;

/** Starts the stand-in TV core; the players and tuners a test made are released after it, freeing their tuners. */
public abstract class PlayerTestBase {
    private final List<Object> made = new ArrayList<Object>();

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    @After
    public void releaseMade() {
        // Anything that is not a Tuner is cast to MediaPlayer, so made() takes only those two
        // kinds. JUnit builds one instance per test, so the list holds only that test's objects.
        for (Object o : made) {
            if (o instanceof Tuner) {
                ((Tuner) o).release();
            } else {
                ((MediaPlayer) o).release();
            }
        }
    }

    protected <T> T made(T playerOrTuner) {
        made.add(playerOrTuner);
        return playerOrTuner;
    }
}
