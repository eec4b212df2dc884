package af.system.host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemInfoTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
        // a cable box's apps take CabSystemInfo first; SystemInfo.getInstance() then shares its instance
        CabSystemInfo.getInstance();
    }

    @Test
    public void systemInfoGivesTheBoxFactsAndEachTunersSignal() {
        SystemInfo info = SystemInfo.getInstance();
        assertArrayEquals(new int[] { 0, 1 }, info.getTunerIdList());
        TunerSignalInfo locked = info.getTunerSignalInfo(0);
        assertEquals(82, locked.getLevelPercent());
        assertEquals(91, locked.getQualityPercent());
        assertEquals(1420, locked.getAgc());
        assertEquals(0.00002f, locked.getBer(), 0);
        assertEquals(35.5f, locked.getSnr(), 0);
        assertEquals(4.5f, locked.getInputPower(), 0);
        assertEquals(0, info.getTunerSignalInfo(1).getQualityPercent());

        assertEquals("0x00B7E1", info.getManufacturerId());
        assertEquals("Belretra", info.getManufacturerName());
        assertEquals("BX-7100C", info.getModelName());
        assertEquals("7100-C2", info.getModelNumber());
        assertEquals("BX71C2304180017", info.getSerialNumber());
        assertEquals("2.1", info.getHardwareVersion());
        assertEquals("1.0.9", info.getLoaderVersion());
        assertEquals("4.3.12", info.getMainSoftwareVersion());
        assertEquals("19.2", info.getDriverVersion());
        assertEquals("2023-05-02 03:10", info.getFirmwareUpdateTime());
        assertEquals("4.3.13", info.getFirmwareDownloadVersion());
        assertArrayEquals(new byte[] { 0x1A, 0x2B, 0x3C, 0x4D, 0x5E, 0x6F }, info.getHostId());
        assertArrayEquals(new byte[] { 0x00, 0x1D, 0x7E, (byte) 0xA4, 0x21, 0x5C }, info.getHostMacAddress());
        assertEquals("00:1D:7E:A4:21:5C", info.getMacAddressString());
    }

    @Test
    public void cabSystemInfoGivesTheCableModemAndKeepsSystemProperties() {
        CabSystemInfo cab = CabSystemInfo.getInstance();
        assertEquals("DOCSIS 3.0 CM 1.4.7", cab.getCableModemVersion());
        assertArrayEquals(new byte[] { 0x00, 0x1D, 0x7E, (byte) 0xA4, 0x21, 0x5D }, cab.getCableModemMacAddress());
        assertArrayEquals(new byte[] { 10, 20, 30, 42 }, cab.getCableModemInetAddress());
        assertArrayEquals(new byte[] { 10, 20, 30, 41 }, cab.getHostIP());
        assertEquals("Operational", cab.getCableModemStatusString());
        assertEquals("BRT", cab.getVendorId());
        assertEquals("OEM-PL 3.2", cab.getOemPlVersion());
        assertTrue(cab.getSystemRunningTime().matches("\\d+:\\d\\d:\\d\\d"));
        assertTrue(cab.checkMediaResolution("1080p"));
        assertFalse(cab.checkMediaResolution("2160p"));

        assertNull(cab.getSysProperty("sy2.region"));
        assertTrue(cab.setSysProperty("sy2.region", "north"));
        assertEquals("north", cab.getSysProperty("sy2.region"));
    }
}
