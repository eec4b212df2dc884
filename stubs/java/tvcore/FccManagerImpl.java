// Stands in for the box's "RFccManager": channel primers that keep the channel and priority they prime and report it.
package tvcore;

import com.belretra.af.channel.fcc.RChannelPrimer;
import com.belretra.af.channel.fcc.RChannelPrimerSkel;
import com.belretra.af.channel.fcc.RFccEventListener;
import com.belretra.af.channel.fcc.RFccManager;
import com.belretra.af.channel.fcc.RFccManagerSkel;
import com.belretra.af.resource.RResourceClient;
import com.belretra.rop.Exportable;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.List;

public class FccManagerImpl implements RFccManager, Exportable {
    private final List<Primer> primers = new ArrayList<Primer>();

    public Skeleton createSkeleton() {
        return new RFccManagerSkel(this);
    }

    public synchronized RChannelPrimer createChannelPrimer(RResourceClient client) {
        Primer primer = new Primer();
        primers.add(primer);
        return primer;
    }

    public synchronized void destroyChannelPrimer(RChannelPrimer primer) {
        TvCore.log("FCC primer of " + primer.getChannelUri() + (primers.remove(primer) ? " destroyed" : " not known"));
    }

    public synchronized void destroyAllChannelPrimers() {
        primers.clear();
    }

    public synchronized List getChannelPrimers() {
        return new ArrayList<Primer>(primers);
    }

    static class Primer implements RChannelPrimer, Exportable {
        private String uri;
        private int priority;
        private RFccEventListener listener;

        public Skeleton createSkeleton() {
            return new RChannelPrimerSkel(this);
        }

        public synchronized int getPriority() {
            return priority;
        }

        public synchronized String getChannelUri() {
            return uri;
        }

        public void startPrimer(String uri, int priority) {
            synchronized (this) {
                this.uri = uri;
                this.priority = priority;
            }
            boolean known = MediaPlayerImpl.channel("uid", MediaPlayerImpl.uid(uri)) != null;
            tell(known ? RFccEventListener.EVENT_SUCCESS_START : RFccEventListener.EVENT_ERROR_CONTENT_NOT_FOUND, uri);
        }

        public void stopPrimer() {
            String stopped;
            synchronized (this) {
                stopped = uri;
                uri = null;
            }
            if (stopped != null) {
                tell(RFccEventListener.EVENT_SUCCESS_STOP, stopped);
            }
        }

        public synchronized void changePriority(int priority) {
            this.priority = priority;
        }

        public synchronized void setFccEventListener(RFccEventListener listener) {
            this.listener = listener;
        }

        private void tell(int event, String uri) {
            RFccEventListener l;
            synchronized (this) {
                l = listener;
            }
            try {
                if (l != null && event < 0) {
                    l.onFccErrorEvent(event, uri, this);
                } else if (l != null) {
                    l.onFccSuccessEvent(event, uri, this);
                }
            } catch (RemoteException e) {
                setFccEventListener(null);
            }
        }
    }
}
