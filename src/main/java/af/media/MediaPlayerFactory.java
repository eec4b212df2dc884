package af.media;

import af.dvr.RecordingManager;
import af.main.RopMain;
import af.mpeg.dsmcc.DsmccManager;
import af.resource.ResourceClient;
import af.resource.impl.ResourceClientImpl;

import android.content.Context;
import android.util.Log;
import android.view.Surface;
import android.view.ViewGroup;

import com.belretra.af.media.RMediaPlayer;
import com.belretra.af.media.RMediaPlayerFactory;

/**
 *  @ingroup af_media
 * MediaPlayerFactory is responsible for creating a MediaPlayer object based e.g on its hardware
 decoding pipeline. It has optional methods to enable the video output stream (i.e. startTvsurface)
 and to turn off the video output stream (i.e. stopTvSurface).
 *
 */
/**
 *  @defgroup af_media af_media
 */
public final class MediaPlayerFactory {
    /**
     * Hands out players over a remote RMediaPlayerFactory. The static start/stopTvSurface drive a
     * separate native sideband that is not tied to any player.
     */
    private static final String TAG = "MediaPlayerFactory";

    private static MediaPlayerFactory instance = null;
    private static RMediaPlayerFactory rMediaPlayerFactory = null;

    public static final int PLAYER_CHANNEL = 1;
    public static final int PLAYER_DVR = 2;
    public static final int PLAYER_VOD = 3;

    private static long mSidebandCtx = 0;

    static {
        // Loads the same library as MediaPlayer; a repeated load in the same class loader does
        // nothing. A failure is only logged.
        try {
            Log.v(TAG, "loadLibrary");
            System.loadLibrary("tvclmediaplayer_jni");
        } catch (UnsatisfiedLinkError e) {
            Log.v(TAG, "Exception!!!!!! " + e);
        }
    }

    /** @hide */
    protected MediaPlayerFactory() {
        // The remote factory is looked up by name and kept in a static field. It is set once, when
        // the singleton is built.
        rMediaPlayerFactory = (RMediaPlayerFactory) RopMain.getObject("MediaPlayerFactory");
        DsmccManager.init();
    }

    /**
     *  @ingroup af_media
     * This function returns single MediaPlayerFactory instance
     * @return MediaPlayerFactory instance
     */
    public synchronized static MediaPlayerFactory getInstance() {
        // Synchronized on the class, so concurrent first calls build only one instance.
        if (instance == null) {
            instance = new MediaPlayerFactory();
        }
        return instance;
    }

    /**
     *  @ingroup af_media
     * This function starts display on output plane
     * @param s surface
     */
    public static void startTvSurface(Surface s) {
        // Uses the singleton, so getInstance must have been called before this, or instance is
        // null. Each call overwrites mSidebandCtx, and only the latest context is stopped.
        mSidebandCtx = instance.startSideband(s);
        Log.v(TAG, "startTvSurface() s=" + s + ", ctx=" + mSidebandCtx);
    }

    /**
     *  @ingroup af_media
     * This function stops display on output plane
     */
    public static void stopTvSurface() {
        Log.v(TAG, "stopTvSurface() mSidebandCtx=" + mSidebandCtx);
        // Passes the last stored context; it is not reset, so a repeated call passes the same
        // value again.
        instance.stopSideband(mSidebandCtx);
    }

    private native long startSideband(Surface s);

    private native void stopSideband(long ctx);

    /**
     *  @ingroup af_media
     * This function creates a media player instance to control the device used in the resource client
     * @return Newly created MediaPlayer
     */
    public MediaPlayer createMediaPlayer(int type, Context context, ViewGroup parent, int id,
            ResourceClient client) {
        Log.v(TAG, "createMediaPlayer() type=" + type);
        // Called only to make sure the recording singleton exists; the result is discarded. The
        // typed create methods below do not do this.
        RecordingManager.getInstance();
        // Every player gets its own ResourceClientImpl wrapping the caller's client.
        ResourceClientImpl rcClient = new ResourceClientImpl();
        rcClient.setResourceClient(client);
        RMediaPlayer rMediaPlayer;
        // The public PLAYER_* values map one to one onto the remote constants; any other type
        // yields a plain MediaPlayer. Every player from this method is built without a surface.
        switch (type) {
        case PLAYER_CHANNEL:
            rMediaPlayer = rMediaPlayerFactory.createPlayer(id, rcClient, RMediaPlayerFactory.PLAYER_CHANNEL);
            return new ChannelPlayer(context, parent, rMediaPlayer, rcClient, false);
        case PLAYER_DVR:
            rMediaPlayer = rMediaPlayerFactory.createPlayer(id, rcClient, RMediaPlayerFactory.PLAYER_DVR);
            return new DvrPlayer(context, parent, rMediaPlayer, rcClient, false);
        case PLAYER_VOD:
            rMediaPlayer = rMediaPlayerFactory.createPlayer(id, rcClient, RMediaPlayerFactory.PLAYER_VOD);
            return new CastisVodPlayer(context, parent, rMediaPlayer, rcClient,false);
        default:
            return new MediaPlayer(context, parent, rMediaPlayerFactory.createMediaPlayer(id,
                rcClient), rcClient, false);
        }
    }

    /**
     *  @ingroup af_media
     * This function creates a media player(AF Media Player) using id
     * @param context for surface view creation
     * @param parent view for surface view creation
     * @param id ID for resource allocation
     * @param client resource client for resource management
     * @return Newly created Media player
     */
    public ChannelPlayer createTifMediaPlayer(Context context, ViewGroup parent, int id,
            ResourceClient client) {
        Log.v(TAG, "createTifMediaPlayer()");
        RecordingManager.getInstance();
        ResourceClientImpl rcClient = new ResourceClientImpl();
        rcClient.setResourceClient(client);
        // Builds a ChannelPlayer over the generic remote player rather than a PLAYER_CHANNEL one,
        // and without a surface.
        return new ChannelPlayer(context, parent, rMediaPlayerFactory.createMediaPlayer(id,
                rcClient), rcClient, false);
    }

    /**
     *  @ingroup af_media
     * This function creates a media player using id
     * @param context for surface view creation
     * @param parent view for surface view creation
     * @return Newly created MediaPlayer player
     */
    public MediaPlayer createMediaPlayer(Context context, ViewGroup parent, int id,
            ResourceClient client) {
        Log.v(TAG, "createMediaPlayer()");
        RecordingManager.getInstance();
        ResourceClientImpl rcClient = new ResourceClientImpl();
        rcClient.setResourceClient(client);
        // true makes the player post a SurfaceView into parent; with a null context or parent no
        // surface is created.
        return new MediaPlayer(context, parent, rMediaPlayerFactory.createMediaPlayer(id,
                rcClient), rcClient, true);
    }

    /**
     *  @ingroup af_media
     * This function creates a media player supporting live channel using id
     * @param context for surface view creation
     * @param parent view for surface view creation
     * @param id ID for resource allocation
     * @param client resource client for resource management
     * @return Newly created channel player
     */
    public ChannelPlayer createChannelPlayer(Context context, ViewGroup parent, int id,
            ResourceClient client) {
        Log.v(TAG, "createChannelPlayer()");
        ResourceClientImpl rcClient = new ResourceClientImpl();
        rcClient.setResourceClient(client);
        RMediaPlayer rMediaPlayer = rMediaPlayerFactory.createPlayer(id, rcClient, RMediaPlayerFactory.PLAYER_CHANNEL);
        // The typed create methods all request a surface, unlike createMediaPlayer(int, ...).
        return new ChannelPlayer(context, parent, rMediaPlayer, rcClient, true);
    }

    /**
     *  @ingroup af_media
     * This function creates a media player supporting recorded content using id
     * @param context for surface view creation
     * @param parent view for surface view creation
     * @param id ID for resource allocation
     * @param client resource client for resource management
     * @return Newly created DVR player
     */
    public DvrPlayer createDvrPlayer(Context context, ViewGroup parent, int id,
            ResourceClient client) {
        Log.v(TAG, "createDvrPlayer()");
        ResourceClientImpl rcClient = new ResourceClientImpl();
        rcClient.setResourceClient(client);
        RMediaPlayer rMediaPlayer = rMediaPlayerFactory.createPlayer(id, rcClient, RMediaPlayerFactory.PLAYER_DVR);
        return new DvrPlayer(context, parent, rMediaPlayer, rcClient, true);
    }

    /**
     *  @ingroup af_media
     * This function creates a media player supporting VoD content using id
     * @param context for surface view creation
     * @param parent view for surface view creation
     * @param id ID for resource allocation
     * @param client resource client for resource management
     * @return Newly created VOD player
     */
    public VodPlayer createVodPlayer(Context context, ViewGroup parent, int id,
            ResourceClient client) {
        Log.v(TAG, "createVodPlayer()");
        ResourceClientImpl rcClient = new ResourceClientImpl();
        rcClient.setResourceClient(client);
        RMediaPlayer rMediaPlayer = rMediaPlayerFactory.createPlayer(id, rcClient, RMediaPlayerFactory.PLAYER_VOD);
        // VOD players are always CastisVodPlayer instances, returned here as VodPlayer.
        return new CastisVodPlayer(context, parent, rMediaPlayer, rcClient, true);
    }

}
