/*
 * Plays channel 3 on a channel player with the bound service enabled and checks the web-app
 * signals WebAppManager sends as the channel starts, switches, stops and is released, plus the
 * files kept for a downloaded app. listen() turns each added, removed and downloaded callback into
 * a line on this test's queue, and await() runs the main looper while polling, since the manager's
 * work is posted there. Each test releases its player in finally.
 */
package af.mpeg.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import af.StandInTvCore;
import af.media.ChannelPlayer;
import af.media.MediaPlayerFactory;
import af.resource.ResourceClient;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Channel 3's AIT signals the web app "Kids Club" (organisation 0x10, application 0x21) in carousel 9, after "Kids Quiz" (0x22) in no carousel. */
@RunWith(RobolectricTestRunner.class)
public class WebAppManagerTest {
    final LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<String>();

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    /** Waits for line, running what the manager posts to the main looper. */
    void await(String line) throws InterruptedException {
        // Each turn idles the main looper, then waits 50 ms for a line; other lines are dropped,
        // and the wait fails after ten seconds.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (line.equals(heard.poll(50, TimeUnit.MILLISECONDS))) {
                return;
            }
        }
        throw new AssertionError("not heard: " + line);
    }

    /** Hears the manager's events as lines. */
    WebAppManager listen() {
        WebAppManager manager = WebAppManager.getInstance();
        manager.addWebAppSignalEventListener(new WebAppSignalEventListener() {
            public void added(WebApp app, String channelUri) {
                heard.add("added " + app.getName() + " " + channelUri);
            }

            public void removed(WebApp app, String channelUri) {
                heard.add("removed " + app.getName() + " " + channelUri);
            }

            public void downloaded(WebApp app, String channelUri) {
                heard.add("downloaded " + app.getName() + " " + channelUri);
            }
        });
        return manager;
    }

    /** A channel player bound to the manager. */
    static ChannelPlayer player() {
        ChannelPlayer player = MediaPlayerFactory.getInstance().createChannelPlayer(null, null, 1, new ResourceClient() {
            public String getName() {
                return "WebAppManagerTest";
            }

            public String getDescription() {
                return "MG5";
            }
        });
        player.enableBoundService();
        return player;
    }

    @Test
    public void aBoundServiceSignalsAWebAppThatIsDownloaded() throws Exception {
        WebAppManager manager = listen();
        ChannelPlayer player = player();
        try {
            assertTrue(player.start("tv://3", 0));
            await("added Kids Club tv://3");
            await("downloaded Kids Club tv://3");
        } finally {
            player.release();
        }
        WebApp app = null;
        for (WebApp a : manager.getApps()) {
            // Keeps the last app with organisation 0x10 and application 0x21; if none matches, app
            // stays null.
            app = a.getOrganisationId() == 0x10 && a.getApplicationId() == 0x21 ? a : app;
        }
        assertEquals("Kids Club", app.getName());
        assertEquals(3, app.getChannelId());
        assertTrue(app.isDownloaded());
        File index = new File(app.getUri());
        assertEquals("index.html", index.getName());
        assertEquals("<html><body>Kids Club</body></html>", new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
        // The folder name gives the ids in hex, 10_21, while the config file writes them in
        // decimal: 0x10 is 16 and 0x21 is 33.
        assertEquals("10_21", index.getParentFile().getName());
        Properties config = new Properties();
        try (FileInputStream in = new FileInputStream(new File(index.getParentFile(), "ALTI_WEB_CONFIG.properties"))) {
            config.load(in);
        }
        assertEquals("3", config.getProperty("ch_num"));
        assertEquals("16", config.getProperty("org_id"));
        assertEquals("33", config.getProperty("app_id"));
        assertEquals("1", config.getProperty("control_code"));
        assertEquals("2", config.getProperty("minor_version"));
    }

    /** start(uri) records the channel only when the core has answered; the AIT comes after that. */
    @Test
    public void eachSwitchToTheChannelWithStartSignalsTheWebApp() throws Exception {
        listen();
        ChannelPlayer player = player();
        try {
            for (int i = 0; i < 8; i++) {
                player.start("tv://3");
                await("added Kids Club tv://3");
                player.start("tv://1");
            }
        } finally {
            player.release();
        }
    }

    @Test
    public void stoppingSwitchingAndReleasingSignalTheWebAppRemoved() throws Exception {
        listen();
        ChannelPlayer player = player();
        try {
            assertTrue(player.start("tv://3", 0));
            await("added Kids Club tv://3");
            player.stop();
            await("removed Kids Club tv://3");
            assertTrue(player.start("tv://3", 0));
            await("added Kids Club tv://3");
            assertTrue(player.start("tv://1", 0));
            await("removed Kids Club tv://3");
            assertTrue(player.start("tv://3", 0));
            await("added Kids Club tv://3");
        } finally {
            player.release();
        }
        await("removed Kids Club tv://3");
    }
}
