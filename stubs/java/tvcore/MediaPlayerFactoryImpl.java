// Stands in for the box's "MediaPlayerFactory": a new player per call.
package tvcore;

import com.belretra.af.media.RMediaPlayer;
import com.belretra.af.media.RMediaPlayerFactory;
import com.belretra.af.media.RMediaPlayerFactorySkel;
import com.belretra.af.media.RMediaPlayerGroup;
import com.belretra.af.resource.RResourceClient;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class MediaPlayerFactoryImpl implements RMediaPlayerFactory, Exportable {
    public Skeleton createSkeleton() {
        return new RMediaPlayerFactorySkel(this);
    }

    public RMediaPlayer createPlayer(int id, RResourceClient client, int kind) {
        return new MediaPlayerImpl(kind, client);
    }

    public RMediaPlayer createVodPlayer(int id, RResourceClient client) {
        return new MediaPlayerImpl(PLAYER_VOD, client);
    }

    public RMediaPlayer createMediaPlayer(int id, RResourceClient client) {
        return new MediaPlayerImpl(0, client);
    }

    public RMediaPlayerGroup createMediaPlayerGroup(int type, int count) {
        return null;
    }
}
