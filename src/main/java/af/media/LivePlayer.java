/*
 * Specializes the media player for live broadcasts by installing an event listener that forwards
 * subtitle and teletext events from the underlying player to the application's LiveEventListener.
 * Events that arrive while no application listener is set are dropped by null checks. Subtitle and
 * teletext track lists are converted into listener-side info arrays before delivery. The public
 * methods delegate subtitle, audio description, teletext and closed caption control to the wrapped
 * player.
 */
package af.media;

import af.resource.impl.ResourceClientImpl;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.belretra.af.media.RMediaPlayer;
import com.belretra.af.media.RSubtitleInfo;
import com.belretra.af.media.RTeletextInfo;

import java.util.List;

public class LivePlayer extends MediaPlayer {
    private static final String TAG = "LivePlayer";

    /* internal */

    LivePlayer(Context context, ViewGroup viewGroup, RMediaPlayer rMediaPlayer, ResourceClientImpl resClient, boolean isAppLaunch) {
        super(context, viewGroup, rMediaPlayer, resClient, isAppLaunch);
    }

    /**
     * Replaces the base listener with one that also handles the live subtitle and teletext events
     * below.
     */
    @Override
    protected void createRopMediaEventListener() {
        Log.v(TAG, "createRopMediaEventListener()");
        mwEventListenerImpl = new RLiveMediaEventListenerImpl();
    }

    /**
     * Each handler casts the application listener to LiveEventListener, so it assumes the listener
     * was registered through the LiveEventListener overload of setEventListener.
     */
    protected class RLiveMediaEventListenerImpl extends MediaPlayer.RMediaEventListenerImpl {
        public RLiveMediaEventListenerImpl() {
            super();
        }

        @Override
        public void onSubtitleDisplay(int width, int height) {
            if (appEventListener != null)
                ((LiveEventListener)appEventListener).onSubtitleDisplay(width, height);
        }

        @Override
        public void onSubtitleClear() {
            if (appEventListener != null)
                ((LiveEventListener)appEventListener).onSubtitleClear();
        }

        @Override
        public void onSubtitleImage(int x, int y, int w, int h, int target_w, byte[] data) {
            if (appEventListener != null)
                ((LiveEventListener)appEventListener).onSubtitleImage(x, y, w, h, target_w, data);
        }

        @Override
        public void onSubtitleUpdate() {
            if (appEventListener != null)
                ((LiveEventListener)appEventListener).onSubtitleUpdate();
        }

        /**
         * Copies each RSubtitleInfo field by field into a SubtitleInfo at the same index. An empty
         * list yields null rather than an empty array, and the list is converted even when no
         * listener is set.
         */
        @Override
        public void onSubtitle(boolean availabe, List list) {
            LiveEventListener.SubtitleInfo[] subtitles = null;
            if (list.size() > 0){
                subtitles = new LiveEventListener.SubtitleInfo[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    subtitles[i] = new LiveEventListener.SubtitleInfo(((RSubtitleInfo)list.get(i)).index,
                          ((RSubtitleInfo)list.get(i)).type,
                          ((RSubtitleInfo)list.get(i)).language,
                          ((RSubtitleInfo)list.get(i)).hearingImpaired,
                          ((RSubtitleInfo)list.get(i)).pid,
                          ((RSubtitleInfo)list.get(i)).encoding,
                          ((RSubtitleInfo)list.get(i)).componentTag,
                          ((RSubtitleInfo)list.get(i)).encrypted);
                }
            }

            if (appEventListener != null)
                ((LiveEventListener)appEventListener).onSubtitle(availabe, subtitles);
        }

        /**
         * Same conversion for teletext tracks, without the hearing-impaired and encoding fields;
         * an empty list again delivers null.
         */
        @Override
        public void onTeletext(boolean availabe, List list) {
            LiveEventListener.TeletextInfo[] subtitles = null;
            if (list.size() > 0){
                subtitles = new LiveEventListener.TeletextInfo[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    subtitles[i] = new LiveEventListener.TeletextInfo(((RTeletextInfo)list.get(i)).index,
                                ((RTeletextInfo)list.get(i)).type,
                                ((RTeletextInfo)list.get(i)).language,
                                ((RTeletextInfo)list.get(i)).pid,
                                ((RTeletextInfo)list.get(i)).componentTag,
                                ((RTeletextInfo)list.get(i)).encrypted);
                }
            }

            if (appEventListener != null)
                ((LiveEventListener)appEventListener).onTeletext(availabe, subtitles);

        }
    }

    /* public */
    public void setEventListener(LiveEventListener listener) {
        // Narrows the accepted listener type so the casts in the event handlers hold.
        super.setEventListener(listener);
    }

    /**
     * The PID goes straight to the underlying player; disableSubtitle turns subtitles off without
     * one.
     */
    public void enableSubtitle(int pid) {
        rMediaPlayer.enableSubtitle(pid);
    }

    public void disableSubtitle() {
        rMediaPlayer.disableSubtitle();
    }

    public void enableAudioDescription() {
        rMediaPlayer.enableAudioDescription();
    }

    public void disableAudioDescription() {
        rMediaPlayer.disableAudioDescription();
    }

    /**
     * Builds a new wrapper around the player's teletext controller on every call.
     */
    public TeletextController getTeletextController() {
        return new TeletextController(rMediaPlayer.getTeletextController());
    }

    /**
     * Creates a new ClosedCaptionWidget and controller on every call, attached to the player's
     * parent view group. The isAppLaunch given here is passed on, not the one given to the
     * constructor.
     */
    public CaptionController getClosedCaptionController (boolean isAppLaunch, final CaptionControllerEventListener listener) {
        return new CaptionController(mParent, new ClosedCaptionWidget(mContext), isAppLaunch, rMediaPlayer, listener);
    }

}
