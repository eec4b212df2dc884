package af.media;

import af.resource.NoAvailableResourceException;
import af.resource.impl.ResourceClientImpl;
import af.resource.impl.ResourceClientUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.belretra.af.media.RAudioTrack;
import com.belretra.af.media.RMediaEventListener;
import com.belretra.af.media.RMediaEventListenerSkel;
import com.belretra.af.media.RMediaPlayer;
import com.belretra.af.programmanager.RRating;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.Iterator;
import java.util.List;

/**
 * Wraps a remote RMediaPlayer and forwards most calls to it unchanged. When built with
 * isCreateSurface it also owns a SurfaceView in the parent and feeds that view's surface to the
 * native sideband.
 */
public class MediaPlayer {
    private static final String TAG = "MediaPlayer::";

    /**
     *  @ingroup af_media
     *  track type
     */
    public class AudioTrack {
        /**
         * AudioTrack is a non-static inner class, so each instance keeps a reference to the
         * MediaPlayer that built it and can only be created through one. These type and codec
         * constants are never checked here; values from RAudioTrack are copied as received.
         */
        public static final int AUDIO_UNDEFINED_TYPE = 0;
        public static final int AUDIO_TYPE_CLEAN_EFFECTS = 1;
        public static final int AUDIO_HEARING_IMPAIRED_TYPE = 2;
        public static final int AUDIO_VISUAL_IMPAIRED_COMMENTARY_TYPE = 3;
        public static final int AUDIO_INVALID_TYPE = 4;

        public static final int AUDIO_CODEC_MPEG = 0x01;
        public static final int AUDIO_CODEC_MP3 = 0x02;
        public static final int AUDIO_CODEC_DOLBY_AC3 = 0x03;
        public static final int AUDIO_CODEC_DOLBY_AC3P = 0x04;
        public static final int AUDIO_CODEC_PCM = 0x05;
        public static final int AUDIO_CODEC_AAC = 0x06;
        public static final int AUDIO_CODEC_AAC_LOAS = 0x07;
        public static final int AUDIO_CODEC_AAC_PLUS = 0x08;
        public static final int AUDIO_CODEC_AAC_PLUS_ADTS = 0x09;
        public static final int AUDIO_CODEC_DTS = 0x0A;
        public static final int AUDIO_CODEC_DTS_HD = 0x0B;

        private int index;

        private int type;

        private String language;

        private int pid;

        private int encoding;

        private int componentTag;

        private boolean encrypted;

        private int numberOfChannel;

        public AudioTrack(int index, int type, String language, int pid, int encoding, int componentTag,
                boolean encrypted, int numberOfChannel) {
            this.index = index;
            this.type = type;
            this.language = language;
            this.pid = pid;
            this.encoding = encoding;
            this.componentTag = componentTag;
            this.encrypted = encrypted;
            this.numberOfChannel = numberOfChannel;
        }

        /**
         * @return index
         */
        public int getIndex() {
            return index;
        }

        /**
         * @return type
         */
        public int getType() {
            return type;
        }

        /**
         * @return language
         */
        public String getLanguage() {
            return language;
        }

        /**
         * @return pid
         */
        public int getPid() {
            return pid;
        }

        /**
         * @return encoding
         */
        public int getEncoding() {
            return encoding;
        }

        /**
         * @return component tag
         */
        public int getComponentTag() {
            return componentTag;
        }

        /**
         * @return boolean
         */
        public boolean isEncrypted() {
            return encrypted;
        }

        /**
         * @return number of channel
         */
        public int getNumberOfChannel() {
            return numberOfChannel;
        }

        /**
         * Compares the same eight fields that hashCode mixes; a field added to one method must be
         * added to the other.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            AudioTrack that = (AudioTrack) o;

            if (index != that.index)
                return false;
            if (type != that.type)
                return false;
            if (pid != that.pid)
                return false;
            if (encoding != that.encoding)
                return false;
            if (componentTag != that.componentTag)
                return false;
            if (encrypted != that.encrypted)
                return false;
            if (numberOfChannel != that.numberOfChannel)
                return false;
            // Two tracks whose language is null in both count as equal.
            return language != null ? language.equals(that.language) : that.language == null;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("AudioTrack{");
            sb.append("index=").append(index);
            sb.append(", type=").append(type);
            sb.append(", language='").append(language).append('\'');
            sb.append(", pid=").append(pid);
            sb.append(", encoding=").append(encoding);
            sb.append(", componentTag=").append(componentTag);
            sb.append(", encrypted=").append(encrypted);
            sb.append(", numberOfChannel=").append(numberOfChannel);
            sb.append('}');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            int result = index;
            result = 31 * result + type;
            result = 31 * result + (language != null ? language.hashCode() : 0);
            result = 31 * result + pid;
            result = 31 * result + encoding;
            result = 31 * result + componentTag;
            result = 31 * result + (encrypted ? 1 : 0);
            result = 31 * result + numberOfChannel;
            return result;
        }
    }

    protected final Context mContext;

    protected final ViewGroup mParent;

    /**
     * Holds the context returned by startSidebandByApp; it stays 0 until that is called.
     */
    private long mMediaPlayerCtx = 0;

    private SurfaceView mSurfaceView;

    private SurfaceHolderCallback mSurfaceHolderCallback;

    /** @hide */
    protected RMediaPlayer rMediaPlayer;

    protected RMediaEventListenerImpl mwEventListenerImpl = null;

    /** @hide */
    protected MediaEventListener appEventListener = null;

    private ResourceClientImpl resourceClientImpl;

    /**
     * Null until a uri is passed to setDataSource or one of the start overloads.
     */
    private String mCurrentMediaUri;

    private boolean mIsCreateSurface = false;

    /**
     *  @ingroup af_media
     * This function loads MediaPlayer APIs library
     */
    public static void loadLibrary() {
        // nothing to do
    }

    static {
        // A failed load is only logged, so the class still loads; the native sideband methods then
        // throw UnsatisfiedLinkError when they are first called.
        try {
            Log.v(TAG, "loadLibrary ");
            System.loadLibrary("tvclmediaplayer_jni");
        } catch (UnsatisfiedLinkError e) {
            Log.v(TAG, "Exception!!!!!! e=" + e);
        }
    }

    /** @hide */
    MediaPlayer(Context context, ViewGroup parent, RMediaPlayer rMediaPlayer,
            ResourceClientImpl resourceClientImpl, boolean isCreateSurface) {
        Log.v(TAG, "MediaPlayer() createSurface=" + isCreateSurface);
        mIsCreateSurface = isCreateSurface;
        mContext = context;
        mParent = parent;
        this.rMediaPlayer = rMediaPlayer;
        this.resourceClientImpl = resourceClientImpl;

        // The forwarding listener is created before anything else, because setEventListener
        // registers it and expects it to be non-null.
        createRopMediaEventListener();
        if (mIsCreateSurface) {
            resetSurfaceView();
        }
    }

    protected void createRopMediaEventListener() {
        Log.v(TAG, "createRopMediaEventListener()");
        mwEventListenerImpl = new RMediaEventListenerImpl();
    }

    private native long startSideband(Surface s);

    private native void stopSideband(long ctx);

    /**
     * The view work is posted to the parent's thread, so mSurfaceView and mSurfaceHolderCallback
     * are only set once the runnable runs, not when this method or the constructor returns.
     * Nothing happens when the context or the parent is null.
     */
    private void resetSurfaceView() {
        if (mContext != null && mParent != null) {
            mParent.post(new Runnable() {
                public void run() {
                    if (mSurfaceView != null) {
                        // Stop the sideband first, then detach the callback, then remove the view.
                        // Removing the view triggers the framework's own surfaceDestroyed, which
                        // therefore no longer reaches the old callback.
                        mSurfaceHolderCallback.surfaceDestroyed(mSurfaceView.getHolder());
                        mSurfaceView.getHolder().removeCallback(mSurfaceHolderCallback);
                        mParent.removeView(mSurfaceView);
                    }
                    mSurfaceView = new SurfaceView(mContext);
                    // A secure surface keeps the video out of screenshots and off non-secure
                    // displays.
                    mSurfaceView.setSecure(true);
                    mSurfaceHolderCallback = new SurfaceHolderCallback();
                    mSurfaceView.getHolder().addCallback(mSurfaceHolderCallback);
                    mSurfaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    // Index 0 puts the video surface behind every other child of the parent.
                    mParent.addView(mSurfaceView, 0);
                }
            });
        }
    }

    /**
     *  @ingroup af_media
     * This function sets the audio volume for this player.
     *
     * @param volume volume to be set
     */
    public void setStreamVolume(float volume) {
        rMediaPlayer.setStreamVolume(volume);
    }

    /**
     *  @ingroup af_media
     * This function returns the audio volume for this player.
     *
     * @return current audio volume
     */
    public float getStreamVolume() {
        return rMediaPlayer.getStreamVolume();
    }

    /**
     *  @ingroup af_media
     * This function releases media player and other resources used in that player instance. After
     * release, application should not access to any public method defined in this class.
     */
    public void release() {
        // Same teardown order as resetSurfaceView. Afterwards mSurfaceView is null, so a second
        // release skips this block.
        if (mSurfaceView != null) {
            mSurfaceHolderCallback.surfaceDestroyed(mSurfaceView.getHolder());
            mSurfaceView.getHolder().removeCallback(mSurfaceHolderCallback);
            mParent.removeView(mSurfaceView);
            mSurfaceView = null;
        }
        // The application listener is cleared first. Events that arrive while the remote player is
        // being released then hit the null checks in RMediaEventListenerImpl and are dropped.
        appEventListener = null;
        rMediaPlayer.setMediaEventListener(null);
        rMediaPlayer.release();
    }

    /**
     *  @ingroup af_media
     * This function sets a media event listener.
     *
     * @param l Media event listener
     */
    public void setEventListener(MediaEventListener l) {
        Log.v(TAG, "setEventListener() l = " + l);
        appEventListener = l;
        // Null unregisters the remote listener. Any other value always registers the same
        // mwEventListenerImpl, which reads appEventListener on every event, so swapping listeners
        // needs no new remote registration.
        if (l == null) {
            rMediaPlayer.setMediaEventListener(null);
        } else {
            rMediaPlayer.setMediaEventListener(mwEventListenerImpl);
        }
    }

    /**
     *  @ingroup af_media
     * This function starts to play decoded stream.
     *
     * @throws NoAvailableResourceException if no resources are available to handle this action
     */
    public void start() throws NoAvailableResourceException {
        try {
            rMediaPlayer.start();
        } catch (RResourceContentionException ex) {
            // The remote contention exception is mapped to the public
            // NoAvailableResourceException.
            throw ResourceClientUtil.makeException(ex);
        }
    }

    /**
     *  @ingroup af_media
     * This function stops playing stream.
     */
    public void stop() {
        rMediaPlayer.stop();
    }

    /**
     *  @ingroup af_media
     * This function set a specific media data source.
     * @param uri mediaData source
     */
    public void setDataSource(String uri) {
        rMediaPlayer.setDataSource(uri);
        // The uri is recorded only after the remote call returns; if it throws, the previous uri
        // is kept.
        mCurrentMediaUri = uri;
    }

    /**
     *  @ingroup af_media
     * This function starts to play stream from a specific media data source.
     * @param uri url of the media to be played
     * @throws NoAvailableResourceException if no resources are available to handle this action
     */
    public void start(String uri) throws NoAvailableResourceException {
        try {
            rMediaPlayer.start0(uri);
            // Recorded only when start0 completes without an exception.
            mCurrentMediaUri = uri;
        } catch (RResourceContentionException ex) {
            throw ResourceClientUtil.makeException(ex);
        }
    }

    /**
     *  @ingroup af_media
     * This function starts to play decoded stream with initial audio and subtitle states.
     * @param mode an initial audio/subtitle states of the player
     * @return true if the url media can be played, otherwise false.
     * @param uri url url of the media to be played
     * @throws NoAvailableResourceException if no resources are available to handle this action
     */
    public boolean start(String uri, int mode) throws NoAvailableResourceException {
        try {
            // Unlike the other overloads, the uri is recorded before the call, so it stays set
            // even when startMode returns false or throws.
            mCurrentMediaUri = uri;
            return rMediaPlayer.startMode(uri, mode);
        } catch (RResourceContentionException ex) {
            throw ResourceClientUtil.makeException(ex);
        }
    }

    /**
     *  @ingroup af_media
     * This function returns current available audio tracks information
     * @return an information array for available audio tracks
     */
    public AudioTrack[] getAudioTracks() {
        // The list is raw, and each element is cast to RAudioTrack.
        List rtracks = rMediaPlayer.getAudioTracks();
        // check if return value is null or empty
        if (rtracks == null || rtracks.size() < 1) {
            // Null, not an empty array, is returned when there are no tracks, the same as
            // onAudioTrack reports.
            return null;
        }
        AudioTrack[] tracks = new AudioTrack[rtracks.size()];
        int j = 0;
        for (Iterator iter = rtracks.iterator(); iter.hasNext();) {
            RAudioTrack rtrack = (RAudioTrack) iter.next();
            tracks[j] = new AudioTrack(rtrack.index, rtrack.type, rtrack.languageCode, rtrack.pid,
                    rtrack.encoding, rtrack.componentTag, rtrack.encrypted, rtrack.numberOfChannel);
            j++;
        }
        return tracks;
    }

    /**
     *  @ingroup af_media
     * This function returns the current track of audio decoding
     * @return decoded audio track information
     */
    public AudioTrack getCurrentAudioTrack() {
        // A new AudioTrack is built from the remote fields on every call.
        RAudioTrack rtrack = rMediaPlayer.getCurrentAudioTrack();
        return new AudioTrack(rtrack.index, rtrack.type, rtrack.languageCode, rtrack.pid,
                rtrack.encoding, rtrack.componentTag, rtrack.encrypted, rtrack.numberOfChannel);
    }

    /**
     *  @ingroup af_media
     * This function selects a particular audio track specified by given parameter for playing.
     * @param index an index of audio track to be decoded
     */
    public void selectAudioTrack(int index) {
        rMediaPlayer.selectAudioTrack(index);
    }

    /**
     *  @ingroup af_media
     * This function returns the current media time in milli seconds.
     * @return current playback position (in milliseconds)
     */
    public long getCurrentPosition() {
        return rMediaPlayer.getCurrentPosition();
    }

    /**
     *  @ingroup af_media
     * This function returns the duration of current media stream.
     * @return the duration of requested media stream
     */
    public long getDuration() {
        return rMediaPlayer.getDuration();
    }

    /**
     *  @ingroup af_media
     * This function seek to the given/desired position in the stream for playback.
     * @param position desired position
     */
    public void seekTo(long position) {
        rMediaPlayer.seekTo(position);
    }

    /**
     *  @ingroup af_media
     * This function returns the current rate of media stream
     * @return the current rate of media stream
     */
    public float getRate() {
        return rMediaPlayer.getRate();
    }

    /**
     *  @ingroup af_media
     * This function sets the rate value to the given rate value for the playback of a stream.
     * @param rate rate
     */
    public void setRate(float rate) {
        rMediaPlayer.setRate(rate);
    }

    /**
     *  @ingroup af_media
     * This funciton starts media player sideband.
     * @param surface surface to draw video and subtitle
     */
    public void startSidebandByApp(Surface surface) {
        // This context belongs to the app-driven sideband only and is separate from the one kept
        // by SurfaceHolderCallback. stopSidebandByApp passes whatever value is stored here.
        mMediaPlayerCtx = startSideband(surface);
        Log.v(TAG, "startSidebandByApp() surface : " + surface + ", ctx : " + mMediaPlayerCtx);
    }

    /**
     *  @ingroup af_media
     * This function stops media player sideband.
     */
    public void stopSidebandByApp() {
        Log.v(TAG, "stopSidebandByApp() ctx : " + mMediaPlayerCtx);
        stopSideband(mMediaPlayerCtx);
    }

    /** @hide */
    protected class RMediaEventListenerImpl implements Exportable, RMediaEventListener {
        /**
         * An exported callback object. Events with no counterpart in MediaEventListener are
         * accepted and ignored.
         */
        public RMediaEventListenerImpl() {
            // nothing to do
        }

        /**
         * Builds the skeleton through which the remote player delivers events to this object.
         */
        public Skeleton createSkeleton() {
            return new RMediaEventListenerSkel(this);
        }

        /**
         * Each event is forwarded only while appEventListener is set. It is read at call time, so
         * events after release or after setEventListener(null) go nowhere.
         */
        public void onError(int what, String extra) {
            Log.v(TAG, "onError() : " + what + ", parm=" + extra);
            if (appEventListener != null) {
                appEventListener.onError(what, extra);
            }
        }

        public void onPrepared() {
            if (appEventListener != null) {
                appEventListener.onPrepared();
            }
        }

        public void onStopped() {
            if (appEventListener != null) {
                appEventListener.onStopped();
            }
        }

        public void onBeginning() {
            if (appEventListener != null) {
                appEventListener.onBeginning();
            }
        }

        public void onCompletion() {
            if (appEventListener != null) {
                appEventListener.onCompletion();
            }
        }

        public void onRateChanged(float f) {
            if (appEventListener != null) {
                appEventListener.onRateChanged(f);
            }
        }

        public void onBufferingUpdate(int percent) {
            if (appEventListener != null) {
                appEventListener.onBufferingUpdate(percent);
            }
        }

        public void onMessage(String eventId, String msg) {
            Log.v(TAG, "onMessage() id=" + eventId + ", par=" + msg);
            if (appEventListener != null) {
                appEventListener.onMessage(eventId, msg);
            }
        }

        public void onSubtitleDisplay(int width, int height) {
            // nothing to do
        }

        public void onSubtitleClear() {
            // nothing to do
        }

        public void onSubtitleImage(int x, int y, int width, int height, int numColors, byte[] clutColors) {
            // nothing to do
        }

        public void onSubtitleUpdate() {
            // nothing to do
        }

        public void onSubtitle(boolean updateFlag, List subtitleList) {
            // nothing to do
        }

        public void onTeletext(boolean updateFlag, List teletextList) {
            // nothing to do
        }

        public void onAudioTrack(List arg) {
            Log.v(TAG, "onAudioTracks() size=" + arg.size());
            AudioTrack[] tracks = null;
            // An empty list yields null rather than a zero-length array, the same as
            // getAudioTracks.
            if (arg.size() > 0) {
                tracks = new AudioTrack[arg.size()];
                for (int i = 0; i < arg.size(); i++) {
                    RAudioTrack rTrack = (RAudioTrack) arg.get(i);
                    tracks[i] = new AudioTrack(rTrack.index, rTrack.type, rTrack.languageCode,
                            rTrack.pid, rTrack.encoding, rTrack.componentTag, rTrack.encrypted,
                            rTrack.numberOfChannel);
                }
            }
            if (appEventListener != null) {
                appEventListener.onAudioTrack(tracks);
            }
        }

        public void onVideoTrack(List arg) {
            Log.v(TAG, "onVideoTrack() size=" + arg.size());
        }

        public void onTuningSuccess() {
            // nothing to do
        }

        public void onTuningFailure() {
            // nothing to do
        }

        public void onTuningEvent(int errorCode, String eventId, String description) {
            // nothing to do
        }

        public void onLockedParentalControl(String str) {
            // nothing to do
        }

        public void onInvalidLockedParentalControl(String str) {
            // nothing to do
        }

        public void onEventUpdated() {
            // nothing to do
        }

        public void onSeekComplete() {
            // nothing to do
        }

        public void onParentalRatingChange(RRating rating) {
            // nothing to do
        }

        public void onParentalRatingError(RRating rating) {
            // nothing to do
        }
    }

    /** @hide */
    private class SurfaceHolderCallback implements SurfaceHolder.Callback {
        /**
         * Each callback keeps its own sideband context. 0 means none has been started through this
         * callback.
         */
        private long mCtx;

        public SurfaceHolderCallback() {
            mCtx = 0;
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // nothing to do
        }

        @SuppressWarnings("deprecation")
        public void surfaceCreated(SurfaceHolder holder) {
            // The surface is filled with fully transparent white (alpha 0x00) before the sideband
            // starts. When lockCanvas returns null the fill is skipped, but the sideband still
            // starts.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                canvas.drawColor(Color.argb(0x00, 0xFF, 0xFF, 0xFF));
                holder.unlockCanvasAndPost(canvas);
            }
            // The native side gets the surface only after the canvas has been posted and released.
            mCtx = startSideband(holder.getSurface());
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            stopSideband(mCtx);
            // The context is reset so the callback holds no stale value. A second call passes 0 to
            // stopSideband.
            mCtx = 0;
        }
    }

    public String getCurrentMediaUri() {
        return mCurrentMediaUri;
    }
}
