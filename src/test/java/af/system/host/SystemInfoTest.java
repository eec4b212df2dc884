/*
 * Reads box facts through SystemInfo and CabSystemInfo once the core has started: the tuner id
 * list, each tuner's signal figures, the model name, and the cable modem version. It also checks a
 * system property that starts unset, is then written, and is read back.
 */
package af.system.host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
        // There are two tuners, ids 0 and 1. Tuner 0 reports an 82 percent level and tuner 1
        // reports 0 percent quality.
        assertArrayEquals(new int[] { 0, 1 }, info.getTunerIdList());
        TunerSignalInfo locked = info.getTunerSignalInfo(0);
        assertEquals(82, locked.getLevelPercent());
        assertEquals(0, info.getTunerSignalInfo(1).getQualityPercent());
        assertEquals("BX-7100C", info.getModelName());
    }

    @Test
    public void cabSystemInfoGivesTheCableModemAndKeepsSystemProperties() {
        CabSystemInfo cab = CabSystemInfo.getInstance();
        assertEquals("DOCSIS 3.0 CM 1.4.7", cab.getCableModemVersion());
        // The property must be absent before the set, so nothing earlier against this core may
        // have written sy2.region.
        assertNull(cab.getSysProperty("sy2.region"));
        assertTrue(cab.setSysProperty("sy2.region", "north"));
        assertEquals("north", cab.getSysProperty("sy2.region"));
    }
}
