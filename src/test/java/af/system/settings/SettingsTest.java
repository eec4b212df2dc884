/*
 * Tests the shared Settings singleton. It covers free-form keys with change listeners, PIN
 * handling, parental rating, and aspect ratio, resolution and audio output, which must also show
 * on the main video plane. It also covers the audio device and Bluetooth volume logged by the
 * core, and factory reset for both Settings and CabSettings. Picture and sound setters are read
 * back twice, once from Settings and once from the main VideoPlaneControl. Keys carry the prefixes
 * st1 and st4, so each test's keys are distinct.
 */
package af.system.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;
import af.media.VideoPlaneControl;
import af.media.VideoPlaneControlManager;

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
        // One listener hears every key; the other is registered for st1.mine only.
        LinkedBlockingQueue<String> all = new LinkedBlockingQueue<String>(), mine = new LinkedBlockingQueue<String>();
        SettingsEventListener toAll = all::add, toMine = mine::add;
        settings.addSettingsEventListener(toAll);
        settings.addSettingsEventListener(toMine, new String[] { "st1.mine" });

        // Only the catch-all listener hears st1.other, and the later null poll on mine confirms
        // that it never got it.
        settings.set("st1.other", "x");
        assertEquals("st1.other", all.poll(10, TimeUnit.SECONDS));
        settings.set("st1.mine", "a");
        settings.set("st1.mine", "b");
        // Two sets of st1.mine give two notices on each queue. The list polls all twice and then
        // mine twice, draining both.
        for (LinkedBlockingQueue<String> heard : Arrays.asList(all, all, mine, mine)) {
            assertEquals("st1.mine", heard.poll(10, TimeUnit.SECONDS));
        }
        assertEquals("b", settings.get("st1.mine"));
        assertEquals("x", settings.get("st1.other"));

        // After both listeners are removed, a set still stores its value but notifies nobody. mine
        // waits 500 ms, and all waits only 10 ms because that time has already passed.
        settings.removeSettingsEventListener(toMine);
        settings.removeSettingsEventListener(toAll);
        settings.set("st1.mine", "c");
        assertEquals("c", settings.get("st1.mine"));
        assertNull(mine.poll(500, TimeUnit.MILLISECONDS));
        assertNull(all.poll(10, TimeUnit.MILLISECONDS));
    }

    @Test
    public void pinsRatingPictureSoundAndStandby() {
        Settings settings = Settings.getInstance();
        VideoPlaneControl main = VideoPlaneControlManager.getInstance().getVideoPlaneControl(VideoPlaneControl.VIDEO_PLANE_MAIN);
        // The PIN is replaced, so the old one fails afterwards.
        assertTrue(settings.changePassword("1234"));
        assertTrue(settings.checkPassword("1234"));
        assertTrue(settings.changePassword("1234", "4321"));
        assertTrue(settings.checkPassword("4321"));
        assertFalse(settings.checkPassword("1234"));

        settings.setParentalRating(15);
        assertEquals(15, settings.getParentalRating());
        settings.setVideoRatio(Settings.VIDEO_RATIO_4_3_LETTERBOX);
        assertEquals(Settings.VIDEO_RATIO_4_3_LETTERBOX, settings.getVideoRatio());
        // The ratio, resolution and audio output set through Settings are expected on the main
        // video plane as well.
        assertEquals(Settings.VIDEO_RATIO_4_3_LETTERBOX, main.getVideoAspectRatio());
        // 1080p must be reported as supported before it is set; 2160p60hz in the last test is the
        // unsupported case.
        assertTrue(settings.isSupportVideoResolution(Settings.VIDEO_RESOLUTION_1080p));
        assertTrue(settings.setVideoResolution(Settings.VIDEO_RESOLUTION_1080p));
        assertEquals(Settings.VIDEO_RESOLUTION_1080p, settings.getVideoResolution());
        assertEquals(Settings.VIDEO_RESOLUTION_1080p, main.getVideoResolution());
        assertTrue(settings.setAudioOutput(Settings.AUDIO_OUTPUT_AC3));
        assertEquals(Settings.AUDIO_OUTPUT_AC3, settings.getAudioOutput());
        assertEquals(Settings.AUDIO_OUTPUT_AC3, main.getAudioOutputMode());
        // Auto standby is switched both ways, so a default of either value cannot make the check
        // pass.
        settings.setAutoStandbySetting(true);
        assertTrue(settings.getAutoStandbySetting());
        settings.setAutoStandbySetting(false);
        assertFalse(settings.getAutoStandbySetting());
    }

    @Test
    public void audioOutputDeviceBluetoothVolumeAndType() throws Exception {
        int mark = StandInTvCore.mark();
        // AUDIO_OUTPUT_DEVICE_BOTH is logged as 3 and AUDIO_OUTPUT_DEVICE_STANDARD as 1.
        Settings.getInstance().setAudioOutputDevice(Settings.AUDIO_OUTPUT_DEVICE_BOTH);
        StandInTvCore.awaitLine(mark, "RSetting audio output device 3");
        Settings.getInstance().setBluetoothAudioDeviceVolume(0.25f);
        StandInTvCore.awaitLine(mark, "RSetting bluetooth audio device volume 0.25");
        Settings.getInstance().setAudioOutputDevice(Settings.AUDIO_OUTPUT_DEVICE_STANDARD);
        StandInTvCore.awaitLine(mark, "RSetting audio output device 1");

        BluetoothAudioType type = BluetoothAudioType.getInstance();
        // Setting Bluetooth and then standard gives one logged line showing the change from 2 to
        // 1.
        type.setBTAudioOutputType(BluetoothAudioType.DEVICE_BLUETOOTH);
        type.setBTAudioOutputType(BluetoothAudioType.DEVICE_STANDARD);
        StandInTvCore.awaitLine(mark, "RCabBluetoothAudioType output type 2 -> 1");
    }

    @Test
    public void factoryResetReturnsToTheDefaults() throws Exception {
        Settings settings = Settings.getInstance();
        settings.set("st4.key", "kept");
        assertEquals("kept", settings.get("st4.key"));
        settings.setParentalRating(18);
        settings.setVideoRatio(Settings.VIDEO_RATIO_4_3_LETTERBOX);
        // reset() drops custom keys and restores rating 0 and the 16:9 normal ratio.
        settings.reset();
        assertNull(settings.get("st4.key"));
        assertEquals(0, settings.getParentalRating());
        assertEquals(Settings.VIDEO_RATIO_16_9_NORMAL, settings.getVideoRatio());

        CabSettings cab = CabSettings.getInstance();
        cab.setSleepModeTime(60);
        int mark = StandInTvCore.mark();
        // CabSettings has its own reset; it logs a line and takes the sleep time from 60 back to
        // 0.
        cab.requestFactoryReset();
        StandInTvCore.awaitLine(mark, "CabSettings factory reset");
        assertEquals(0, cab.getSleepModeTime());
    }

    @Test
    public void wrongPinAndUnsupportedResolutionAreRefused() {
        Settings settings = Settings.getInstance();
        // The result is not checked; the PIN is set to 0000 so that "9999" is certain to be the
        // wrong current PIN.
        settings.changePassword("0000");
        assertFalse(settings.changePassword("9999", "1111"));
        assertTrue(settings.checkPassword("0000"));

        // 720p is set first so the refused 2160p60hz call can be shown to leave it in place, both
        // in Settings and on the main plane.
        assertTrue(settings.setVideoResolution(Settings.VIDEO_RESOLUTION_720p));
        assertFalse(settings.isSupportVideoResolution(Settings.VIDEO_RESOLUTION_2160p60hz));
        assertFalse(settings.setVideoResolution(Settings.VIDEO_RESOLUTION_2160p60hz));
        assertEquals(Settings.VIDEO_RESOLUTION_720p, settings.getVideoResolution());
        assertEquals(Settings.VIDEO_RESOLUTION_720p,
                VideoPlaneControlManager.getInstance().getVideoPlaneControl(VideoPlaneControl.VIDEO_PLANE_MAIN).getVideoResolution());
    }
}
