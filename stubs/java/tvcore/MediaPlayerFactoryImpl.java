// Part of the stand-in for the box's TV core (stubs/java/tvcore, started by TvCore), which can't be had here.
package tvcore;

import com.belretra.af.media.RMediaPlayer;
import com.belretra.af.media.RMediaPlayerFactory;
import com.belretra.af.media.RMediaPlayerFactorySkel;
import com.belretra.af.media.RMediaPlayerGroup;
import com.belretra.af.resource.RResourceClient;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/** "MediaPlayerFactory": the box's players, a new one per call. */
public class MediaPlayerFactoryImpl implements RMediaPlayerFactory, Exportable {
    public Skeleton createSkeleton() {
        return new RMediaPlayerFactorySkel(this);
    }

    /** @param kind PLAYER_CHANNEL, PLAYER_DVR or PLAYER_VOD (the af classes send it third) */
    public RMediaPlayer createPlayer(int id, RResourceClient client, int kind) {
        return new MediaPlayerImpl(kind, client);
    }

    public RMediaPlayer createVodPlayer(int id, RResourceClient client) {
        return new MediaPlayerImpl(PLAYER_VOD, client);
    }

    /** A player of every kind: it plays whatever scheme it is given. */
    public RMediaPlayer createMediaPlayer(int id, RResourceClient client) {
        return new MediaPlayerImpl(0, client);
    }

    public RMediaPlayerGroup createMediaPlayerGroup(int type, int count) {
        return null;
    }
}
