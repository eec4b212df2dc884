/*
 * Wraps a remote transponder-info manager that is looked up from RopMain by name. It turns the
 * RSatTpInfo lists that manager returns into arrays of TransponderInfoSat, and passes user-edited
 * entries back to it. A lazily created singleton holds the one lookup. When the lookup gave null,
 * each method returns null or false without calling the manager.
 */
package af.transponder;

import af.main.RopMain;

import com.belretra.af.tpinfomanager.RSatTpInfo;
import com.belretra.af.tpinfomanager.RTpInfoManager;

import java.util.List;

public class TransponderInfoManager {
    /**
     * Satellite type codes that callers pass straight through to getSatTpInformations(int); the
     * no-argument overload uses SAT_TYPE_BS.
     */
    public static final int SAT_TYPE_ALL = 0;
    public static final int SAT_TYPE_BS = 1;
    public static final int SAT_TYPE_CS = 2;
    public static final int SAT_TYPE_USER = 3;

    private static TransponderInfoManager instance;
    /**
     * Resolved once, when the singleton is built, and may be null; every method checks it first.
     */
    private RTpInfoManager ropTpInfoManager = (RTpInfoManager) RopMain.getObject("RTpInfoManager");

    private TransponderInfoManager() {
    }

    /**
     * Synchronized so that two threads both seeing null cannot each build an instance.
     */
    public static synchronized TransponderInfoManager getInstance() {
        if(instance == null) {
            instance = new TransponderInfoManager();
        }
        return instance;
    }

    public TransponderInfoSat[] getSatTpInformations(int type) {
        if (ropTpInfoManager == null) {
            return null;
        }
        // The returned list is used without a null check, and its order is kept in the array.
        List<RSatTpInfo> tpInfoList = ropTpInfoManager.getSatTpInformations(type);
        final int length = tpInfoList.size();
        final TransponderInfoSat[] ret = new TransponderInfoSat[length];
        for (int i = 0; i < length; ++i) {
            final RSatTpInfo tpInfo = tpInfoList.get(i);
            ret[i] = new TransponderInfoSat(tpInfo);
        }
        return ret;
    }


    /**
     * Behaves exactly like getSatTpInformations(SAT_TYPE_BS).
     */
    public TransponderInfoSat[] getSatTpInformations() {
        if (ropTpInfoManager == null) {
            return null;
        }
        List<RSatTpInfo> tpInfoList = ropTpInfoManager.getSatTpInformations(SAT_TYPE_BS);
        final int length = tpInfoList.size();
        final TransponderInfoSat[] ret = new TransponderInfoSat[length];
        for (int i = 0; i < length; ++i) {
            final RSatTpInfo tpInfo = tpInfoList.get(i);
            ret[i] = new TransponderInfoSat(tpInfo);
        }
        return ret;
    }

    public boolean setSatUserTpInformation(TransponderInfoSat newTpInfo) {
        if (ropTpInfoManager == null) {
            return false;
        }

        // newTpInfo must be non-null; the remote call gets its wrapped RSatTpInfo and decides the
        // result.
        RSatTpInfo rrTpInfo = newTpInfo.getRopTpInfo();
        return ropTpInfoManager.setSatUserTpInformation(rrTpInfo);
    }
}
