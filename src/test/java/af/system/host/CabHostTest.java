package af.system.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CabHostTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    @Test
    public void firmwareUpgradeWalksItsCommandAndStatusesThenReboots() throws Exception {
        FirmwareUpgradeManager manager = FirmwareUpgradeManager.getInstance();
        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<String>();
        manager.setFirmwareUpgradeListener(new FirmwareUpgradeListener() {
            public void onUpgradeCommand(int type) {
                heard.add("command " + type);
            }

            public void onUpgradeCommandWithStatus(int type, int result) {
                heard.add(type + ":" + result);
            }
        });
        manager.startUpgrade();
        List<String> walk = new ArrayList<String>();
        // Results are collected until 2:205 arrives, each poll waiting up to ten seconds; the
        // whole sequence, including the twice-repeated 200, 201, 204 run, must then match exactly.
        while (!walk.contains("2:205")) {
            String next = heard.poll(10, TimeUnit.SECONDS);
            assertTrue("walk stopped after " + walk, next != null);
            walk.add(next);
        }
        assertEquals(Arrays.asList("command 2", "2:100", "2:101", "2:104", "2:200", "2:201", "2:204", "2:200", "2:201", "2:204", "2:205"), walk);
        // After the walk the current command must equal NOW_MODE and the status
        // APP_DOWNLOAD_ALL_COMPLETED, and the reboot line must name command 2 and status 205.
        assertEquals(FirmwareUpgradeManager.NOW_MODE, manager.getCurrentDownloadCommand());
        assertEquals(FirmwareUpgradeManager.APP_DOWNLOAD_ALL_COMPLETED, manager.getCurrentDownloadStatus());

        int mark = StandInTvCore.mark();
        manager.requestReboot();
        StandInTvCore.awaitLine(mark, "firmware: reboot requested after command 2, status 205");
    }

    @Test
    public void dsgNetworkTypeAndCitAddressAreKept() throws Exception {
        DsgNetworkManager dsg = DsgNetworkManager.getInstance();
        dsg.setNetworkType(DsgNetworkManager.DSG_MODE_TWO_WAY);
        assertEquals(DsgNetworkManager.DSG_MODE_TWO_WAY, dsg.getNetworkType());
        int mark = StandInTvCore.mark();
        // 192 is cast to the byte -64, yet the logged address must read 192, so the core must
        // print the bytes unsigned.
        dsg.setCitIPAddress(new byte[] { (byte) 192, 0, 2, 17 });
        StandInTvCore.awaitLine(mark, "DSG: CIT IP 192.0.2.17");
    }

    @Test
    public void hiddenMenuDiagnosticsTogglesDownloadAndFactoryReset() throws Exception {
        CabHiddenMenu menu = CabHiddenMenu.getInstance();
        // Each getter must return exactly these values, and the float readings are compared with
        // zero tolerance.
        assertEquals(120, menu.getPacketNumSTT());
        assertEquals(12, menu.getPacketNumMGT());
        assertEquals(24, menu.getPacketLVCT());
        assertEquals(480, menu.getPacketNumAEIT());
        assertEquals(96, menu.getPacketNumAETT());
        assertEquals(8, menu.getPacketNumSVCT());
        assertEquals(4, menu.getPacketNumNIT());
        assertEquals(2, menu.getPacketNumNTT());
        assertEquals(2, menu.getCurrentChannel());
        assertEquals(474000, menu.getCurrentFrequency());
        assertEquals(16, menu.getCurrentModType());
        assertEquals(4.5f, menu.getCurrentPowerLevel(), 0);
        assertEquals(35.5f, menu.getCurrentSNR(), 0);
        assertEquals(0.00002f, menu.getCurrentBER(), 0);
        assertTrue(menu.isTunerLocked());
        assertEquals(4313, menu.getDSTtriggerFWVer());
        assertEquals(8, menu.getDSTtriggerAppVer());
        assertEquals(2, menu.getDSTtriggerFwCommand());
        assertEquals(1, menu.getDSTtriggerAppCommand());
        assertEquals(4312, menu.getmainImageFWVer());
        assertEquals("Guide", menu.getCurrentAppName());
        assertEquals(7, menu.getCurrentAppVer());

        menu.setHdcp(true);
        menu.setFwMonitorMode(true);
        menu.setFwBlockMode(true);
        assertTrue(menu.getHdcp() && menu.getFwMonitorMode() && menu.getFwBlockMode());
        // Clearing block mode alone must turn it off.
        menu.setFwBlockMode(false);
        assertFalse(menu.getFwBlockMode());

        int mark = StandInTvCore.mark();
        menu.firmwareDownload("0x1FF0");
        StandInTvCore.awaitLine(mark, "hidden menu: firmware download 0x1FF0 completed");
        // Once the completion line is logged, the menu must report the download complete at 100
        // percent.
        assertEquals(FirmwareUpgradeManager.DOWNLOAD_COMPLETED, menu.getFirmwareDownloadStatus());
        assertEquals(100, menu.getFWDownloadProgress());

        LinkedBlockingQueue<Boolean> resets = new LinkedBlockingQueue<Boolean>();
        Host.getInstance().setFactoryResetListener(resets::add);
        mark = StandInTvCore.mark();
        menu.factoryReset(1);
        // poll() without a timeout returns at once, so the listener must be called before
        // factoryReset returns; level 1 must report true and level 0 false.
        assertEquals(Boolean.TRUE, resets.poll());
        StandInTvCore.awaitLine(mark, "hidden menu: factory reset level 1");
        mark = StandInTvCore.mark();
        menu.factoryReset(0);
        assertEquals(Boolean.FALSE, resets.poll());
        // Level 0 must also log a CabSettings reset line besides the hidden-menu line.
        StandInTvCore.awaitLine(mark, "CabSettings factory reset");
        StandInTvCore.awaitLine(mark, "hidden menu: factory reset level 0");
    }
}
