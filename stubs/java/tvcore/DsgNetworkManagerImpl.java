// Stands in for the box's "DsgNetworkManager": the DSG network type and the CIT IP address, kept in memory.
package tvcore;

import com.belretra.af.cab.dsg.RDsgNetworkManager;
import com.belretra.af.cab.dsg.RDsgNetworkManagerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class DsgNetworkManagerImpl implements RDsgNetworkManager, Exportable {
    private int type;
    private byte[] citAddress;

    public Skeleton createSkeleton() {
        return new RDsgNetworkManagerSkel(this);
    }

    public synchronized int getNetworkType() {
        return type;
    }

    public synchronized int setNetworkType(int type) {
        this.type = type;
        return 0;
    }

    public synchronized int setCitIPAddress(byte[] addr) {
        citAddress = addr;
        StringBuilder text = new StringBuilder();
        for (byte b : citAddress) {
            text.append(text.length() == 0 ? "" : ".").append(b & 0xff);
        }
        TvCore.log("DSG: CIT IP " + text);
        return 0;
    }
}
