package af.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import af.resource.NoAvailableResourceException;
import af.resource.ResourceClientSet;
import af.resource.ResourceContentionContext;
import af.resource.ResourceContentionException;
import af.transponder.TransponderInfoManager;
import af.transponder.TransponderInfoSat;

import com.belretra.af.builder.RTuneParamCab;
import com.belretra.af.tpinfomanager.RSatTpInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TunerTest extends PlayerTestBase {
    /**
     * The same Events object is both the resource client given to createTuner and the tune
     * listener, so its queue receives this tuner's tuning lines.
     */
    private Tuner tuner(Events app) {
        Tuner t = made(TunerFactory.getInstance().createTuner(app));
        t.setTuneEventListener(app);
        return t;
    }

    /**
     * Frequency, polarization, modulation and code rate are fixed; only transport id, network id
     * and symbol rate vary, and those are what the failure and listing tests change.
     */
    private static TransponderInfoSat sat(int tsId, int onId, int symbolRate) {
        return new TransponderInfoSat(new RSatTpInfo(tsId, 1, onId, TransponderInfoSat.TYPESAT_BS, false,
                TransponderInfoSat.SPEC_DVBS2, TransponderInfoSat.MOUDLATION_8PSK, 11778000,
                TransponderInfoSat.POLARIZATION_VERTICAL, symbolRate, TransponderInfoSat.CODERATE_3_4,
                TransponderInfoSat.ROLL_OFF_035));
    }

    @Test
    public void tunesServicesAndTransportsAndReleases() throws Exception {
        Events app = new Events("MP13");
        Tuner t = tuner(app);
        assertTrue(t.tune("tv://1"));
        // A URI tune yields two lines in order, the tune result and then the PMT result, and each
        // await consumes one of them.
        assertEquals("tuning " + Tuner.TUNE_SUCCESS + " tv://1", app.await("tuning"));
        assertEquals("tuning " + Tuner.SI_PMT_SUCCESS + " tv://1", app.await("tuning"));
        assertTrue(t.getTunerId() >= 0);
        assertEquals(1001, t.getSourceId());
        assertEquals(1, t.getDsmccServiceId());

        assertTrue(t.tune(new RTuneParamCab(482000, 6900, 256, 0)));
        assertEquals("tuning " + Tuner.TUNE_SUCCESS + " frequency 482000", app.await("tuning"));
        // Tuning by raw cable parameters selects no service, so the DSMCC service id falls back to
        // -1.
        assertEquals(-1, t.getDsmccServiceId());
        assertTrue(t.tune(sat(101, 1, 27500)));
        assertEquals("tuning " + Tuner.TUNE_SUCCESS + " transport 101", app.await("tuning"));

        Events other = new Events("MP13 other");
        Tuner second = tuner(other);
        assertTrue(second.tune("tv://3"));
        // The first tuner is still held, so the second client must get a different tuner; release
        // then resets its id to -1.
        assertNotEquals(t.getTunerId(), second.getTunerId());
        assertEquals(3, second.getDsmccServiceId());
        second.release();
        assertEquals(-1, second.getTunerId());
    }

    @Test
    public void tuningWithUnusableParametersFails() throws Exception {
        Events app = new Events("unusable");
        Tuner t = tuner(app);
        assertFalse(t.tune("tv://99"));
        assertEquals("tuning " + Tuner.TUNE_FAILURE + " tv://99", app.await("tuning"));
        assertFalse(t.tune(new RTuneParamCab(999000, 6900, 256, 0)));
        assertEquals("tuning " + Tuner.TUNE_FAILURE + " frequency 999000", app.await("tuning"));
        // A zero symbol rate and a network id of 2 must each be refused; no line is awaited for
        // them.
        assertFalse(t.tune(sat(101, 1, 0)));
        assertFalse(t.tune(sat(101, 2, 27500)));
        assertEquals(-1, t.getTunerId());
    }

    /** Channel players named holder 0, 1... take the free tuners; @return their listeners */
    private List<Events> takeAllTuners() {
        List<Events> holders = new ArrayList<Events>();
        for (int i = 0; i < 8; i++) {
            Events h = new Events("holder " + i);
            ChannelPlayer p = made(MediaPlayerFactory.getInstance().createChannelPlayer(null, null, i, h));
            p.setEventListener(h);
            try {
                p.start("tv://1");
                holders.add(h);
            } catch (NoAvailableResourceException e) {
                return holders;
            }
        }
        throw new AssertionError("more than 8 tuners");
    }

    @Test
    public void seesWhoHoldsTheTunersAndPreemptsThem() throws Exception {
        List<Events> holders = takeAllTuners();
        assertFalse(holders.isEmpty());
        Events app = new Events("ST8");
        Tuner t = tuner(app);
        ResourceContentionContext context = null;
        try {
            // With every tuner held, tune must throw rather than return false, and the exception's
            // context lists the client sets holding tuners.
            t.tune("tv://2");
            fail();
        } catch (ResourceContentionException e) {
            assertEquals("tuner", e.getResourceName());
            context = e.getResourceContentionContext();
        }
        List<String> names = new ArrayList<String>();
        ResourceClientSet mine = null;
        for (ResourceClientSet set : context.getClientSets()) {
            String name = set.getClients()[0].getName();
            names.add(name);
            // Holder 0's set is kept for abandoning later; its client must carry the description
            // "test holder 0".
            if (name.equals(holders.get(0).getName())) {
                mine = set;
                assertEquals("test holder 0", set.getClients()[0].getDescription());
            }
        }
        for (Events h : holders) {
            assertTrue(names + " " + h.getName(), names.contains(h.getName()));
        }
        // Abandoning holder 0's set stops that player, and once its stopped line arrives a tuner
        // is free for this tune.
        context.abandonClientSet(mine);
        holders.get(0).await("stopped");
        assertTrue(t.tune("tv://2"));
    }

    @Test
    public void tunesTheListedSatelliteTranspondersOnly() throws Exception {
        Tuner t = tuner(new Events("MP13 with CH9"));
        // Every transponder the manager lists for all satellite types must tune, while transport
        // 16401 on network 5 must be refused.
        for (TransponderInfoSat tp : TransponderInfoManager.getInstance().getSatTpInformations(TransponderInfoManager.SAT_TYPE_ALL)) {
            assertTrue(t.tune(tp));
        }
        assertFalse(t.tune(sat(16401, 5, 27500)));
    }
}
