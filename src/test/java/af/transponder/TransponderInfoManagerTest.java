/*
 * Lists satellite transponders from the manager by type, adds a user-entered one built from an
 * RSatTpInfo, and tunes a tuner to it. Transponders are compared by ts id, taken in list order by
 * tsIds, so each assertion also fixes the order in which the list comes back.
 */
package af.transponder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import af.StandInTvCore;
import af.media.Events;
import af.media.Tuner;
import af.media.TunerFactory;

import com.belretra.af.tpinfomanager.RSatTpInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransponderInfoManagerTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    /**
     * Keeps the input order; an empty array gives an empty result.
     */
    static int[] tsIds(TransponderInfoSat[] tps) {
        int[] ids = new int[tps.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = tps[i].getTsId();
        }
        return ids;
    }

    @Test
    public void listsTranspondersByTypeAndAddsAUserOne() throws Exception {
        TransponderInfoManager manager = TransponderInfoManager.getInstance();
        // The call without a type returns a different set from SAT_TYPE_ALL: it lacks the CS entry
        // 24608 and the user entry.
        assertArrayEquals(new int[] { 16401, 16433 }, tsIds(manager.getSatTpInformations()));
        assertArrayEquals(new int[] { 24608 }, tsIds(manager.getSatTpInformations(TransponderInfoManager.SAT_TYPE_CS)));
        // No user transponder exists before this test adds one.
        assertArrayEquals(new int[0], tsIds(manager.getSatTpInformations(TransponderInfoManager.SAT_TYPE_USER)));

        // 777 is the ts id. 12500 and 27500 are read back later through getFrequency and
        // getSymbolrate.
        RSatTpInfo mine = new RSatTpInfo(777, 9, 9, TransponderInfoSat.TYPESAT_CS, false, TransponderInfoSat.SPEC_DVBS,
                TransponderInfoSat.MOUDLATION_QPSK, 12500, TransponderInfoSat.POLARIZATION_VERTICAL, 27500,
                TransponderInfoSat.CODERATE_3_4, TransponderInfoSat.ROLL_OFF_035);
        assertTrue(manager.setSatUserTpInformation(new TransponderInfoSat(mine)));
        TransponderInfoSat[] user = manager.getSatTpInformations(TransponderInfoManager.SAT_TYPE_USER);
        assertArrayEquals(new int[] { 777 }, tsIds(user));
        // The entry added through setSatUserTpInformation reports itself as user-added.
        assertTrue(user[0].isUserAdded());
        assertArrayEquals(new int[] { 12500, 27500 }, new int[] { user[0].getFrequency(), user[0].getSymbolrate() });
        // The user entry comes after the built-in ones in the ALL list.
        assertArrayEquals(new int[] { 16401, 16433, 24608, 777 },
                tsIds(manager.getSatTpInformations(TransponderInfoManager.SAT_TYPE_ALL)));
        Tuner tuner = TunerFactory.getInstance().createTuner(new Events("CH9"));
        // Tuning to the user entry must succeed; release frees the tuner afterwards.
        assertTrue(tuner.tune(user[0]));
        tuner.release();
    }
}
