/*
 * Runs the host-side singletons against the core, which is started once per class. It covers
 * volume range and mute, front-panel text reaching the core's log, power-mode changes reported to
 * a registered listener, boot completion raising a system event, the EDID bytes, and low-power
 * listeners hearing power modes. Callbacks may come on another thread, so they go into
 * LinkedBlockingQueues and each check waits up to ten seconds. Host and LowPowerManager are shared
 * singletons, and both power tests end with the mode back at running.
 */
package af.system.host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;

import com.belretra.af.hostmgr.RPowerModeChangeListener;
import com.belretra.standby.LowPowerListener;
import com.belretra.standby.LowPowerManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HostTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    @Test
    public void volumeIsKeptAndMutes() {
        VolumeController volume = VolumeController.getInstance();
        // The range is 0 to 40, so 25 lies inside it and setVolumeLevel must accept it.
        assertEquals(0, volume.getMinVolumeLevel());
        assertEquals(40, volume.getMaxVolumeLevel());
        assertTrue(volume.setVolumeLevel(25));
        assertEquals(25, volume.getVolumeLevel());
        // Mute is set on and then off, so isMute has to follow each call and cannot pass by
        // sitting at a default.
        assertTrue(volume.setMute(true));
        assertTrue(volume.isMute());
        assertTrue(volume.setMute(false));
        assertFalse(volume.isMute());
    }

    @Test
    public void frontPanelShowsTheText() throws Exception {
        // The mark is taken before displayMessage, and awaitLine is given that mark with the text
        // the core should log after it.
        int mark = StandInTvCore.mark();
        FrontPanelDisplayer.getInstance().displayMessage("SY4 12:30");
        StandInTvCore.awaitLine(mark, "front panel: SY4 12:30");
    }

    @Test
    public void powerModeBootCompleteAndEdid() throws Exception {
        Host host = Host.getInstance();
        // poll returns null when ten seconds pass with nothing queued, and that null makes
        // assertEquals fail instead of hanging.
        LinkedBlockingQueue<Integer> modes = new LinkedBlockingQueue<Integer>();
        host.setPowerModeChangeListener(new RPowerModeChangeListener() {
            public void onPowerModeChange(int mode) {
                modes.add(mode);
            }

            public int checkWakeupDelay() {
                return 0;
            }
        });
        // Active standby first, then back to running, so each change is a real change and the host
        // is left running for the other tests.
        host.setPowerMode(Host.POWERMODE_ACTIVE_STANDBY);
        assertEquals(Integer.valueOf(Host.POWERMODE_ACTIVE_STANDBY), modes.poll(10, TimeUnit.SECONDS));
        host.setPowerMode(Host.POWERMODE_RUNNING);
        assertEquals(Integer.valueOf(Host.POWERMODE_RUNNING), modes.poll(10, TimeUnit.SECONDS));

        LinkedBlockingQueue<Integer> events = new LinkedBlockingQueue<Integer>();
        // Only the event number is queued; the value argument is dropped.
        host.setSystemEventListener((event, value) -> events.add(event));
        host.setBootCompleted();
        assertEquals(Integer.valueOf(1), events.poll(10, TimeUnit.SECONDS));

        // The (byte) casts are needed because Java bytes are signed and int literals above 127 do
        // not fit. The array must match getEdid exactly in length and order.
        assertArrayEquals(new byte[] { 0, -1, -1, -1, -1, -1, -1, 0, 0x09, (byte) 0xD1, (byte) 0xC0, 0x7F, 1, 1, 1, 1 }, host.getEdid());
    }

    @Test
    public void lowPowerListenersHearEachPowerModeAndReadinessIsRecorded() throws Exception {
        LowPowerManager lowPower = LowPowerManager.getInstance();
        LinkedBlockingQueue<Integer> states = new LinkedBlockingQueue<Integer>();
        lowPower.setLowPowerEventListener(new LowPowerListener() {
            public void lowPowerStatusChanged(int state) {
                states.add(state);
            }
        });
        // Passive standby must reach the low-power listener as state S3, and the later return to
        // running must reach it as S0.
        Host.getInstance().setPowerMode(Host.POWERMODE_PASSIVE_STANDBY);
        assertEquals(Integer.valueOf(LowPowerListener.LowPower_STATE_S3), states.poll(10, TimeUnit.SECONDS));
        int mark = StandInTvCore.mark();
        // ready() must return true and log a line starting with the LowPowerManager class name;
        // the expected text stops at the PID label, whose value changes from run to run.
        assertTrue(lowPower.ready());
        StandInTvCore.awaitLine(mark, "standby ready: ClassName:LowPowerManager_PID:");
        Host.getInstance().setPowerMode(Host.POWERMODE_RUNNING);
        assertEquals(Integer.valueOf(LowPowerListener.LowPower_STATE_S0), states.poll(10, TimeUnit.SECONDS));
        // Unsetting the listener keeps power changes made by other tests from reaching this queue.
        lowPower.unsetLowPowerEventListener();
    }
}
