// Stands in for the box's "RTpInfoManager": the satellite transponders of the data file plus those the user adds.
package tvcore;

import com.belretra.af.tpinfomanager.RSatTpInfo;
import com.belretra.af.tpinfomanager.RTpInfoManager;
import com.belretra.af.tpinfomanager.RTpInfoManagerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TpInfoManagerImpl implements RTpInfoManager, Exportable {
    // the types af.transponder.TransponderInfoManager asks for
    private static final int ALL = 0, BS = 1, CS = 2, USER = 3;

    private final List<RSatTpInfo> transponders = new ArrayList<RSatTpInfo>();

    public TpInfoManagerImpl() {
        JSONArray tps = TvCore.data.optJSONArray("satTransponders");
        for (int i = 0; i < tps.length(); i++) {
            JSONObject tp = tps.optJSONObject(i);
            transponders.add(new RSatTpInfo(tp.optInt("tsId"), tp.optInt("onId"), tp.optInt("onId"), tp.optInt("typeSat"), false,
                    SPEC_DVBS2, MOUDLATION_8PSK, tp.optInt("frequency"), tp.optInt("polarization"), tp.optInt("symbolrate"),
                    CODERATE_AUTO, ROLL_OFF_035));
        }
    }

    public Skeleton createSkeleton() {
        return new RTpInfoManagerSkel(this);
    }

    public synchronized List getSatTpInformations(int type) {
        List of = new ArrayList();
        for (RSatTpInfo tp : transponders) {
            if (type == ALL || type == USER && tp.userAdded || type == BS && tp.typeSat == TYPESAT_BS
                    || type == CS && tp.typeSat == TYPESAT_CS) {
                of.add(tp);
            }
        }
        return of;
    }

    public synchronized boolean setSatUserTpInformation(RSatTpInfo info) {
        info.userAdded = true;
        return transponders.add(info);
    }

    synchronized boolean lists(RSatTpInfo tp) {
        for (RSatTpInfo t : transponders) {
            if (t.tsId == tp.tsId && t.onId == tp.onId) {
                return true;
            }
        }
        return false;
    }
}
