// Stands in for the box's "RCabChannelManager": the cable channel map of the data file, SDV tuning parameters and the SVCT common descriptor.
package tvcore;

import com.belretra.af.cab.channelmanager.RCabChannel;
import com.belretra.af.cab.channelmanager.RCabChannelManager;
import com.belretra.af.cab.channelmanager.RCabChannelManagerSkel;
import com.belretra.af.channelmanager.RChannel;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CabChannelManagerImpl extends ChannelManagerImpl implements RCabChannelManager {
    public CabChannelManagerImpl() {
        List all = new ArrayList();
        JSONArray channels = TvCore.data.optJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            all.add(channel(channels.optJSONObject(i), TYPE_DVB_C, "ocap://"));
        }
        lists.put(ALL, all);
    }

    static RChannel channel(JSONObject c, String type, String scheme) {
        int uid = c.optInt("uid");
        return new RChannel(type, false, SERVICE_TYPE_AUDIO_VIDEO, null, scheme + uid, uid, c.optInt("onid"), c.optInt("tsid"),
                c.optInt("serviceId"), c.optInt("number"), 0, c.optString("name"), c.optString("provider"), uid, uid, 0, null,
                null, VIDEO_FORMAT_1080I, true, null, null, null, 0, null, null);
    }

    static JSONObject dataChannel(int uid) {
        JSONArray channels = TvCore.data.optJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            if (channels.optJSONObject(i).optInt("uid") == uid) {
                return channels.optJSONObject(i);
            }
        }
        return null;
    }

    public Skeleton createSkeleton() {
        return new RCabChannelManagerSkel(this);
    }

    public List getCabChannelList(String filter) {
        List cab = new ArrayList();
        for (Object o : getChannelList(filter)) {
            RChannel c = (RChannel) o;
            JSONObject data = dataChannel(c.uniqueId);
            cab.add(new RCabChannel(c, data == null ? 0 : data.optInt("frequency"), c.serviceId, c.hidden ? 1 : 0,
                    0, 0, 0, 0, 0, 0, false));
        }
        return cab;
    }

    public void setSdvChannelTuningParams(int channelId, long broadcastId, int bitrate) {
        TvCore.log("SDV tuning parameters of channel " + channelId + ": " + broadcastId + ", " + bitrate);
    }

    public byte[] getSvctCommonDescriptor() {
        JSONArray d = TvCore.data.optJSONArray("svctCommonDescriptor");
        byte[] bytes = new byte[d.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) d.optInt(i);
        }
        return bytes;
    }
}
