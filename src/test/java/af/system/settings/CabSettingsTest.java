/*
 * Exercises the cable-box settings singleton and its audio handle. CabSettings is checked for
 * audio output, sleep time, the HDR flag, the purchase PIN and a resolution listener, with each
 * value read straight back after it is set. The audio handle's TTS, stream volume and live-start
 * calls are checked only through lines the core logs after a mark.
 */
package af.system.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CabSettingsTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    @Test
    public void cableSettingsAreKeptAndResolutionChangesHeard() throws Exception {
        CabSettings cab = CabSettings.getInstance();
        assertTrue(cab.setAudioOutput(CabSettings.AUDIO_OUTPUT_AC3));
        assertEquals(CabSettings.AUDIO_OUTPUT_AC3, cab.getAudioOutput());
        // 7 is not an accepted output value, so setAudioOutput returns false; whether AC3 stays
        // set is not checked.
        assertFalse(cab.setAudioOutput(7));
        cab.setSleepModeTime(45);
        assertEquals(45, cab.getSleepModeTime());
        cab.setHDRStatus(true);
        assertTrue(cab.getHDRStatus());
        // The one-argument form sets the purchase PIN outright; the two-argument form takes the
        // current PIN first, then the new one.
        assertTrue(cab.changePurchasePassword("2468"));
        assertTrue(cab.changePurchasePassword("2468", "1357"));
        assertTrue(cab.checkPurchasePassword("1357"));

        LinkedBlockingQueue<String> resolutions = new LinkedBlockingQueue<String>();
        // The listener receives the resolution as a String, so the expected value goes through
        // String.valueOf.
        cab.setResolutionChangedListener(resolutions::add);
        assertTrue(cab.setVideoResolution(Settings.VIDEO_RESOLUTION_1080i50hz));
        assertEquals(String.valueOf(Settings.VIDEO_RESOLUTION_1080i50hz), resolutions.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void ttsStreamVolumeAndLiveStartReachTheCore() throws Exception {
        CabSetAudioHandle audio = CabSetAudioHandle.getInstance();
        int mark = StandInTvCore.mark();
        audio.startTTSAudio(true);
        // The second volume call is logged with the level from the first, giving "70 -> 40" for
        // stream 3.
        audio.setCurrentAudioVolume(3, 70);
        audio.setCurrentAudioVolume(3, 40);
        audio.setLiveStart(true, 12);
        // All three lines are awaited from the same mark, in the order the calls were made.
        StandInTvCore.awaitLine(mark, "RCabSetAudioHandle TTS audio started");
        StandInTvCore.awaitLine(mark, "RCabSetAudioHandle stream 3 volume 70 -> 40");
        StandInTvCore.awaitLine(mark, "RCabSetAudioHandle live started id 12");
    }
}
