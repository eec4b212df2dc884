/*
 * Drives a ChannelPlayer through tuning, subtitles and audio description, teletext, time shift and
 * parental control, and checks what it tells an Events object. player(app) makes the player
 * through MediaPlayerFactory and hands it to PlayerTestBase's made, so it is released after the
 * test. It also routes the player, channel and tuning events to that one Events. Each test awaits
 * events in the order the player emits them, because Events.await throws away the events it passes
 * over.
 */
package af.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import af.system.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelPlayerTest extends PlayerTestBase {

    /** A channel player whose every listener is app. */
    private ChannelPlayer player(Events app) {
        // The player gets no activity or parent view, so no video is shown; the Events object also
        // goes to the factory.
        ChannelPlayer p = made(MediaPlayerFactory.getInstance().createChannelPlayer(null, null, 1, app));
        p.setEventListener(app);
        p.setChannelEventListener(app);
        p.setTuningEventListener(app);
        return p;
    }

    @Test
    public void tellsChannelAndTuningEventsAndKeepsTheTuning() throws Exception {
        Events app = new Events("MP7");
        ChannelPlayer p = player(app);
        // The bound service is enabled before start.
        p.enableBoundService();
        p.start("tv://1");
        app.await("tuningSuccess");
        // Channel events carry an event code and the uri they concern, joined by spaces.
        assertEquals("channel " + ChannelEventListener.NORMAL_CONTENT + " tv://1", app.await("channel"));
        assertTrue(p.getTunerId() >= 0);
        assertEquals(1, p.getCurrentChannelUid());

        // An unknown channel fails to tune, is reported as CONTENT_NOT_FOUND, and leaves the tuner
        // id at -1.
        p.start("tv://99");
        app.await("tuningFailure");
        assertEquals("channel " + ChannelEventListener.CONTENT_NOT_FOUND + " tv://99", app.await("channel"));
        assertEquals(-1, p.getTunerId());

        p.start("tv://3");
        app.await("tuningSuccess");
        int tuner = p.getTunerId();
        // keepTuning is called before stop, and after the stop the tuner id and the current
        // channel uid are unchanged.
        p.keepTuning();
        p.stop();
        app.await("channel " + ChannelEventListener.STOPPED_BY_USER + " tv://3");
        assertEquals(tuner, p.getTunerId());
        assertEquals(3, p.getCurrentChannelUid());

        Events noRf = new Events("MP7 not RF");
        ChannelPlayer ip = player(noRf);
        // In not-RF signal mode, tuning succeeds with no tuner, so the id is -1 while the channel
        // uid is still set.
        ip.enableNotRfSignalMode(true);
        ip.start("tv://2");
        noRf.await("tuningSuccess");
        assertEquals(-1, ip.getTunerId());
        assertEquals(2, ip.getCurrentChannelUid());
    }

    @Test
    public void showsSubtitlesAndSwitchesAudioDescription() throws Exception {
        Events app = new Events("MP8");
        ChannelPlayer p = player(app);
        p.start("tv://1");
        // The stream offers two subtitle languages and one teletext language.
        assertEquals("subtitles true eng,deu", app.await("subtitles"));
        assertEquals("teletexts true eng", app.await("teletexts"));
        // Enabling subtitle 1202 yields a 720 x 576 display, then an 11 x 1 image whose data reads
        // as text, then an update.
        p.enableSubtitle(1202);
        assertEquals("subtitleDisplay 720 576", app.await("subtitleDisplay"));
        assertEquals("subtitleImage 11 1 Guten Abend", app.await("subtitleImage"));
        app.await("subtitleUpdate");
        p.disableSubtitle();
        app.await("subtitleClear");

        p.selectAudioTrack(1);
        // With track 1 selected, turning audio description on switches to a track of the
        // commentary type.
        p.enableAudioDescription();
        assertEquals(MediaPlayer.AudioTrack.AUDIO_VISUAL_IMPAIRED_COMMENTARY_TYPE, p.getCurrentAudioTrack().getType());
        p.disableAudioDescription();
        // Turning audio description off brings back a French track.
        assertEquals("fra", p.getCurrentAudioTrack().getLanguage());
    }

    @Test
    public void showsTeletextPages() throws Exception {
        Events app = new Events("MP9");
        ChannelPlayer p = player(app);
        p.start("tv://1");
        TeletextController teletext = p.getTeletextController();
        teletext.setTeletextEventListener(app);
        teletext.enableTeletext(100);
        assertEquals("teletextDisplay 100", app.await("teletextDisplay"));
        // The image is 40 columns by 3 rows, and each row ends with '|'.
        assertEquals("teletextImage 40 3 BELRETRA TEXT|News 101|Weather 102|", app.await("teletextImage"));
        app.await("teletextUpdate");
        // Choosing page 101 gives a new display event and a two-row page.
        teletext.control("page", "101");
        assertEquals("teletextDisplay 101", app.await("teletextDisplay"));
        assertEquals("teletextImage 40 2 NEWS|Markets rise|", app.await("teletextImage"));
        teletext.disableTeletext();
        app.await("teletextClear");
    }

    @Test
    public void timeShiftsWithinItsBuffer() throws Exception {
        Events app = new Events("MP10");
        ChannelPlayer p = player(app);
        p.start("tv://1");
        // Before a time shift record has begun there is no buffer, so even position 0 is refused.
        assertFalse(p.startTimeShift(0));
        p.startTimeShiftRecord();
        long end = System.currentTimeMillis() + 10000;
        // Waits at most ten seconds for the buffer to reach position 1000 before seeking into it.
        while (p.getTimeShiftRecordingPosition() < 1000 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue(p.startTimeShift(1000));
        assertTrue(p.stopTimeShift());
        app.await("stopped");
        // A second stop fails because the time shift has already ended.
        assertFalse(p.stopTimeShift());
        assertTrue(p.startCurrentChannelAfterTimeShift());
        app.await("channel " + ChannelEventListener.NORMAL_CONTENT + " tv://1");
        // Going back to live leaves the recording position at 0.
        assertEquals(0, p.getTimeShiftRecordingPosition());
    }

    @Test
    public void blocksALockedChannelUntilUnlocked() throws Exception {
        Events app = new Events("MP11");
        ChannelPlayer p = player(app);
        // Parental control starts off, and setting it returns true.
        assertFalse(p.getParentalControlStatus());
        assertTrue(p.setParentalControlStatus(true));
        assertTrue(p.getParentalControlStatus());
        // The password is changed before the locked channel is started, so the unlock attempts are
        // checked against 2468.
        Settings.getInstance().changePassword("2468");
        p.start("tv://2");
        assertEquals("channel " + ChannelEventListener.PARENTAL_CONTROL_BLOCKED + " tv://2", app.await("channel"));
        // A wrong PIN keeps the block; the right one lifts it and the channel plays normally.
        assertFalse(p.unlockParentalRatingBlock("1357"));
        assertTrue(p.unlockParentalRatingBlock("2468"));
        assertEquals("channel " + ChannelEventListener.NORMAL_CONTENT + " tv://2", app.await("channel"));
    }
}
