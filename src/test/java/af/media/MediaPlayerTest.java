package af.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import af.dvr.Recording;
import af.dvr.RecordingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest extends PlayerTestBase {

    @Test
    public void createsPlayersOfEachKindThatPlayTheirSchemes() throws Exception {
        MediaPlayerFactory f = MediaPlayerFactory.getInstance();
        Events app = new Events("MP1");
        // Each row holds a new player, the exact class expected, and whether start should succeed
        // on a dvr uri and on a vod uri.
        Object[][] cases = { // player, class, plays "dvr://", plays "vod:"
            { f.createMediaPlayer(MediaPlayerFactory.PLAYER_CHANNEL, null, null, 1, app), ChannelPlayer.class, false, false },
            { f.createMediaPlayer(MediaPlayerFactory.PLAYER_DVR, null, null, 2, app), DvrPlayer.class, true, false },
            { f.createMediaPlayer(MediaPlayerFactory.PLAYER_VOD, null, null, 3, app), CastisVodPlayer.class, false, true },
            { f.createMediaPlayer(0, null, null, 4, app), MediaPlayer.class, true, true },
            { f.createTifMediaPlayer(null, null, 5, app), ChannelPlayer.class, true, true },
            { f.createMediaPlayer(null, null, 6, app), MediaPlayer.class, true, true },
            { f.createChannelPlayer(null, null, 7, app), ChannelPlayer.class, false, false },
            { f.createDvrPlayer(null, null, 8, app), DvrPlayer.class, true, false },
            { f.createVodPlayer(null, null, 9, app), CastisVodPlayer.class, false, true },
        };
        for (Object[] c : cases) {
            MediaPlayer p = made((MediaPlayer) c[0]);
            // assertSame on getClass requires the exact class, so a subclass of the expected class
            // would fail.
            assertSame(c[1], p.getClass());
            // The class is put in the message so a failure names the case.
            assertEquals(c[1] + " dvr", c[2], p.start("dvr://rec-mp1", 0));
            assertEquals(c[1] + " vod", c[3], p.start("vod:mp1", 0));
        }
    }

    @Test
    public void playsStopsAndReleasesAUri() throws Exception {
        Events app = new Events("MP2");
        MediaPlayer p = made(MediaPlayerFactory.getInstance().createMediaPlayer(null, null, 1, app));
        p.setEventListener(app);
        p.start("dvr://rec-mp2");
        app.await("prepared");
        assertEquals("dvr://rec-mp2", p.getCurrentMediaUri());
        p.stop();
        app.await("stopped");

        // The uri can also be set first and then played with the no-argument start.
        p.setDataSource("vod:mp2");
        p.start();
        app.await("prepared");
        // 5,400,000 ms is ninety minutes.
        assertEquals(5400000, p.getDuration());
        assertEquals("vod:mp2", p.getCurrentMediaUri());
        p.release();
    }

    @Test
    public void tellsItsListenerWhatHappens() throws Exception {
        Events app = new Events("MP3");
        MediaPlayer p = made(MediaPlayerFactory.getInstance().createMediaPlayer(0, null, null, 1, app));
        p.setEventListener(app);
        p.start("dvr://rec-mp3");
        app.await("prepared");
        assertEquals("buffering 100", app.await("buffering"));
        // The three tracks' languages are joined in track order, so the repeated eng is two
        // different tracks.
        assertEquals("audioTracks eng,fra,eng", app.await("audioTracks"));

        // Seeks to 300 ms before the end and doubles the rate, so completion comes quickly.
        p.seekTo(p.getDuration() - 300);
        p.setRate(2);
        assertEquals("rate 2.0", app.await("rate"));
        app.await("completion");
        p.seekTo(200);
        // Playing backwards at 4x from 200 ms reaches the beginning, and the position then reads
        // exactly 0.
        p.setRate(-4);
        app.await("beginning");
        assertEquals(0, p.getCurrentPosition());
        p.stop();
        app.await("stopped");
    }

    @Test
    public void listsAndSelectsAudioTracksAndSetsTheVolume() throws Exception {
        Events app = new Events("MP4");
        DvrPlayer p = made(MediaPlayerFactory.getInstance().createDvrPlayer(null, null, 1, app));
        // Before start there are no tracks, and the method returns null rather than an empty
        // array.
        assertNull(p.getAudioTracks());
        p.start("dvr://rec-mp4");
        MediaPlayer.AudioTrack[] tracks = p.getAudioTracks();
        assertEquals(3, tracks.length);
        assertEquals("fra", tracks[1].getLanguage());
        assertEquals(1102, tracks[1].getPid());
        assertEquals(tracks[0], p.getCurrentAudioTrack());
        p.selectAudioTrack(1);
        assertEquals(tracks[1], p.getCurrentAudioTrack());

        p.setStreamVolume(0.25f);
        assertEquals(0.25f, p.getStreamVolume(), 0);
    }

    @Test
    public void seeksAndPlaysAtARate() throws Exception {
        Events app = new Events("MP5");
        DvrPlayer dvr = made(MediaPlayerFactory.getInstance().createDvrPlayer(null, null, 1, app));
        dvr.start("dvr://rec-mp5");
        // 600,000 ms is ten minutes.
        assertEquals(600000, dvr.getDuration());
        // Rate 0 pauses playback, so the position stays exactly where the seek put it.
        dvr.setRate(0);
        dvr.seekTo(300000);
        assertEquals(300000, dvr.getCurrentPosition());
        assertEquals(0, dvr.getRate(), 0);
        dvr.setRate(8);
        assertEquals(8, dvr.getRate(), 0);
        // At rate 8 playback may already have moved on, so only a lower bound is checked.
        assertTrue(dvr.getCurrentPosition() >= 300000);

        CastisVodPlayer vod = (CastisVodPlayer) made(MediaPlayerFactory.getInstance().createVodPlayer(null, null, 2, app));
        vod.start("vod:mp5");
        assertTrue(vod.checkAdvert());
        assertEquals(2700000000L, vod.getCurrentFileSize());
        vod.setRate(0);
        // Half the way through is 2,700,000 ms, so the duration is 5,400,000.
        vod.seekToRatio(0.5);
        assertEquals(2700000, vod.getCurrentPosition());
        assertFalse(vod.checkAdvert());
        // Stepping back 60,000 ms from 2,700,000 gives 2,640,000, and the player keeps the offset
        // it was asked for.
        vod.seekToOffset(-60000);
        assertEquals(2640000, vod.getCurrentPosition());
        assertEquals(-60000, vod.getToSeekOffset());
    }

    @Test
    public void vodPlayersTellTheirVodEvents() throws Exception {
        Events app = new Events("MP6");
        CastisVodPlayer p = (CastisVodPlayer) made(MediaPlayerFactory.getInstance().createVodPlayer(null, null, 1, app));
        p.setEventListener(app);
        p.setVodEventListener(app);
        p.start("vod:mp6");
        // A seek to ratio 1 is the end of the file, which brings VOD_EVENT_EOF; rewinding from 100
        // ms brings VOD_EVENT_BOF.
        p.seekToRatio(1);
        assertEquals("vod " + CastisVodEventListener.VOD_EVENT_EOF, app.await("vod"));
        p.seekTo(100);
        p.setRate(-2);
        assertEquals("vod " + CastisVodEventListener.VOD_EVENT_BOF, app.await("vod"));
    }

    private static long lastCtx(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Takes the number after ctx in the newest log line of the tag, allowing "ctx=", "ctx:" or
        // a space before or after the sign.
        Matcher m = Pattern.compile("ctx ?[=:] ?(\\d+)").matcher(logs.get(logs.size() - 1).msg);
        assertTrue(m.find());
        return Long.parseLong(m.group(1));
    }

    @Test
    public void showsVideoOnSidebands() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // The factory is made before its static surface methods are called.
        MediaPlayerFactory.getInstance();
        MediaPlayerFactory.startTvSurface(null);
        // The context logged for the TV surface; it is compared below with the one the app's
        // sideband gets.
        long free = lastCtx("MediaPlayerFactory");
        MediaPlayerFactory.stopTvSurface();

        MediaPlayer p = MediaPlayerFactory.getInstance().createChannelPlayer(activity, parent, 1, new Events("MP12"));
        // Idling runs the posted work that adds the SurfaceView to parent.
        shadowOf(Looper.getMainLooper()).idle();
        SurfaceView view = (SurfaceView) parent.getChildAt(0);
        // Robolectric creates no real surface, so the test itself calls surfaceCreated on each
        // callback the holder has.
        for (SurfaceHolder.Callback c : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(view.getHolder());
        }
        p.startSidebandByApp(null);
        long byApp = lastCtx("MediaPlayer::");
        assertNotEquals(0, byApp);
        // The app's sideband gets a context of its own, which is non-zero and different from the
        // TV surface's.
        assertNotEquals(free, byApp);
        p.stopSidebandByApp();
        p.release();
        // Releasing the player also removes its SurfaceView from the parent.
        assertEquals(0, parent.getChildCount());

        MediaPlayerFactory.startTvSurface(null);
        // After the app's sideband is gone, the TV surface logs the same context as before.
        assertEquals(free, lastCtx("MediaPlayerFactory"));
        MediaPlayerFactory.stopTvSurface();
    }

    @Test
    public void aUriThePlayerCannotPlayIsAnError() throws Exception {
        Events app = new Events("cannot play");
        MediaPlayer p = made(MediaPlayerFactory.getInstance().createMediaPlayer(null, null, 1, app));
        p.setEventListener(app);
        // An http uri can't be played: start returns false and error 1 is reported with the uri.
        assertFalse(p.start("http://example.invalid/mp2", 0));
        assertEquals("error 1 http://example.invalid/mp2", app.await("error"));

        ChannelPlayer channel = made(MediaPlayerFactory.getInstance().createChannelPlayer(null, null, 2, app));
        channel.setEventListener(app);
        channel.setChannelEventListener(app);
        // A channel player given a non-channel uri reports CONTENT_NOT_FOUND with a null uri.
        channel.start("vod:not-a-channel");
        assertEquals("channel " + ChannelEventListener.CONTENT_NOT_FOUND + " null", app.await("channel"));
    }

    @Test
    public void aDvrPlayerPlaysARecordingForItsDuration() throws Exception {
        Recording r = RecordingManager.getInstance().startInstantRecording("tv://1", 3600000);
        RecordingManager.getInstance().stopRecording(r.getUri());
        DvrPlayer dvr = made(MediaPlayerFactory.getInstance().createDvrPlayer(null, null, 1, new Events("MP2 DV2")));
        assertTrue(dvr.start(r.getUri(), 0));
        assertEquals(r.getDuration(), dvr.getDuration());
        // The recording is deleted so it does not stay with the recording manager after the test.
        RecordingManager.getInstance().deleteRecording(r.getUri());
    }
}
