// Stands in for the box's "RCabXcasMessageManager": the smart card of the data file's "cas". Error listeners hear its
// message when added and every second; a SAS request is answered with the next message type and the same bytes.
package tvcore;

import com.belretra.af.cab.xcasmessagemanager.RXcasClientInfo;
import com.belretra.af.cab.xcasmessagemanager.RXcasErrorMessageListener;
import com.belretra.af.cab.xcasmessagemanager.RXcasMessageManager;
import com.belretra.af.cab.xcasmessagemanager.RXcasMessageManagerSkel;
import com.belretra.af.cab.xcasmessagemanager.RXcasSASListener;
import com.belretra.af.cab.xcasmessagemanager.RXcasUIInfo;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XcasMessageManagerImpl implements RXcasMessageManager, Exportable {
    private final JSONObject cas = TvCore.data.optJSONObject("cas");
    private final List<RXcasSASListener> sasListeners = new ArrayList<RXcasSASListener>();
    private final List<RXcasErrorMessageListener> errorListeners = new ArrayList<RXcasErrorMessageListener>();

    XcasMessageManagerImpl() {
        ScheduleClock.every(1000, () -> report(errorListeners));
    }

    public Skeleton createSkeleton() {
        return new RXcasMessageManagerSkel(this);
    }

    private void report(List<RXcasErrorMessageListener> to) {
        TvCore.tell(to, l -> l.onErrorMessage(false, false, cas.optInt("curApId"), cas.optInt("uiCode"), cas.optInt("errorCode")));
    }

    public void setXCasSASListener(RXcasSASListener listener) {
        synchronized (sasListeners) {
            sasListeners.clear();
            sasListeners.add(listener);
        }
    }

    public void addXCasErrorMessageListener(RXcasErrorMessageListener listener) {
        synchronized (errorListeners) {
            errorListeners.add(listener);
        }
        report(new ArrayList<RXcasErrorMessageListener>(Collections.singletonList(listener)));
    }

    public void removeXCasErrorMessageListener(RXcasErrorMessageListener listener) {
        synchronized (errorListeners) {
            errorListeners.remove(listener);
        }
    }

    public void sendSASMessage(int appId, int messageType, byte[] buf) {
        TvCore.tell(sasListeners, l -> l.onSASMessage(appId, messageType + 1, buf));
    }

    private static List<RXcasClientInfo> clients(JSONArray list) {
        List<RXcasClientInfo> infos = new ArrayList<RXcasClientInfo>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject c = list.optJSONObject(i);
            infos.add(new RXcasClientInfo((short) c.optInt("vendorId"), (short) c.optInt("version"), c.optString("launched")));
        }
        return infos;
    }

    public RXcasUIInfo getXCasUIInfo() {
        return new RXcasUIInfo(cas.optString("smId"), cas.optString("tpId"), (byte) cas.optInt("smState"), cas.optInt("curApId"),
                cas.optInt("pairingApId"), (byte) cas.optInt("tpPairingStatus"), cas.optString("xcasMac"), cas.optInt("messageCount"),
                clients(cas.optJSONArray("bootLoaders")), clients(cas.optJSONArray("smClients")));
    }
}
