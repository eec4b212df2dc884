// Part of the stand-in TV core: who holds each of the box's tuners. Taking one when none is free throws a contention
// whose context lists the holders (a client set per tuner, its uid the tuner id) and can abandon them.
package tvcore;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceClientInfo;
import com.belretra.af.resource.RResourceClientSet;
import com.belretra.af.resource.RResourceContentionContext;
import com.belretra.af.resource.RResourceContentionContextSkel;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.rop.Exportable;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tuners {
    private static final Object[][] held = new Object[TvCore.data.optInt("tunerCount", 2)][]; // {client, release}

    // release runs if the tuner is taken from client
    public static synchronized int take(RResourceClient client, Runnable release) throws RResourceContentionException {
        for (int i = 0; i < held.length; i++) {
            if (held[i] == null) {
                held[i] = new Object[] { client, release };
                return i;
            }
        }
        throw new RResourceContentionException(new Contention(), "tuner");
    }

    public static synchronized void free(int tunerId) {
        if (tunerId >= 0 && tunerId < held.length) {
            held[tunerId] = null;
        }
    }

    static class Contention implements RResourceContentionContext, Exportable {
        public Skeleton createSkeleton() {
            return new RResourceContentionContextSkel(this);
        }

        public List getClientSets() {
            List sets = new ArrayList();
            Object[][] now;
            synchronized (Tuners.class) {
                now = held.clone();
            }
            for (int i = 0; i < now.length; i++) {
                if (now[i] != null) {
                    RResourceClient c = (RResourceClient) now[i][0];
                    RResourceClientInfo info = new RResourceClientInfo("unknown", "");
                    try {
                        if (c != null) {
                            info = new RResourceClientInfo(c.getName(), c.getDescription());
                        }
                    } catch (RemoteException e) {
                        // its app is gone: the name stays unknown
                    }
                    sets.add(new RResourceClientSet(i, Collections.singletonList(info)));
                }
            }
            return sets;
        }

        public void abandonClientSet(RResourceClientSet clientSet) {
            Object[] holder;
            synchronized (Tuners.class) {
                holder = held[clientSet.uid];
                held[clientSet.uid] = null;
            }
            if (holder != null) {
                ((Runnable) holder[1]).run();
            }
        }
    }
}
