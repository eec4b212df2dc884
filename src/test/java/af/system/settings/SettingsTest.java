package af.system.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import af.StandInTvCore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    @Test
    public void storesANamedSettingAndTellsListenersOfTheirKeysUntilRemoved() throws Exception {
        Settings settings = Settings.getInstance();
        LinkedBlockingQueue<String> all = new LinkedBlockingQueue<String>(), mine = new LinkedBlockingQueue<String>();
        SettingsEventListener toAll = all::add, toMine = mine::add;
        settings.addSettingsEventListener(toAll);
        settings.addSettingsEventListener(toMine, new String[] { "st1.mine" });

        settings.set("st1.other", "x");
        assertEquals("st1.other", all.poll(10, TimeUnit.SECONDS));
        settings.set("st1.mine", "a");
        settings.set("st1.mine", "b");
        for (LinkedBlockingQueue<String> heard : Arrays.asList(all, all, mine, mine)) {
            assertEquals("st1.mine", heard.poll(10, TimeUnit.SECONDS));
        }
        assertEquals("b", settings.get("st1.mine"));
        assertEquals("x", settings.get("st1.other"));

        settings.removeSettingsEventListener(toMine);
        settings.removeSettingsEventListener(toAll);
        settings.set("st1.mine", "c");
        assertEquals("c", settings.get("st1.mine"));
        assertNull(mine.poll(500, TimeUnit.MILLISECONDS));
        assertNull(all.poll(10, TimeUnit.MILLISECONDS));
    }
}
