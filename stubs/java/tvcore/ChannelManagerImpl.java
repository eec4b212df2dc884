// Stands in for the box's "RChannelManager": named channel lists kept in memory.
package tvcore;

import com.belretra.af.channelmanager.RChannelListUpdateListener;
import com.belretra.af.channelmanager.RChannelManager;
import com.belretra.af.channelmanager.RChannelManagerSkel;
import com.belretra.af.channelmanager.RChannelsCallback;
import com.belretra.af.channelmanager.RExtendedChannelDataCallback;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelManagerImpl implements RChannelManager, Exportable {
    protected final Map<String, List> lists = new HashMap<String, List>();
    protected final List<RChannelListUpdateListener> listeners = new ArrayList<RChannelListUpdateListener>();

    public Skeleton createSkeleton() {
        return new RChannelManagerSkel(this);
    }

    public synchronized int getChannelCount(String filter) {
        return getChannelList(filter).size();
    }

    public synchronized List getChannelList(String filter) {
        List list = lists.get(filter);
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    public void getChannelListAsync(String filter, RChannelsCallback callback) {
        callback.onChannelDataReceived(getChannelList(filter));
    }

    public void setChannelList(String filter, List channelList) {
        synchronized (this) {
            lists.put(filter, new ArrayList(channelList));
        }
        TvCore.tell(listeners, l -> l.onChannelListUpdated(filter));
    }

    public void addChannelListUpdateListener(RChannelListUpdateListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeChannelListUpdateListener(RChannelListUpdateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public String getExtendedChannelData(String channelId, String id) {
        return null;
    }

    public void getExtendedChannelDataAsync(String channelId, String id, RExtendedChannelDataCallback callback) {
    }
}
