// Stands in for the box's "ROutputManager": the video windows (0 main, 1 picture-in-picture) of the data file's "videoPlane".
package tvcore;

import com.belretra.af.media.ROutputWindow;
import com.belretra.af.media.ROutputWindowEventListener;
import com.belretra.af.media.ROutputWindowManager;
import com.belretra.af.media.ROutputWindowManagerSkel;
import com.belretra.af.media.ROutputWindowSkel;
import com.belretra.af.media.RRectangle;
import com.belretra.af.media.RRectangleF;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntConsumer;

public class OutputManagerImpl implements ROutputWindowManager, Exportable {
    private static final JSONObject plane = TvCore.data.optJSONObject("videoPlane");
    private static final int displayWidth = plane.optJSONArray("display").optInt(0);
    private static final int displayHeight = plane.optJSONArray("display").optInt(1);
    private static final JSONArray formats = plane.optJSONArray("formats");

    static final List<IntConsumer> mainFormatChanges = new CopyOnWriteArrayList<IntConsumer>();

    private final Map<Integer, Window> windows = new HashMap<Integer, Window>();

    public Skeleton createSkeleton() {
        return new ROutputWindowManagerSkel(this);
    }

    public synchronized ROutputWindow getOutputWindow(int outputId) {
        return windows.computeIfAbsent(outputId, Window::new);
    }

    static class Window implements ROutputWindow, Exportable {
        private final int id;
        private RRectangle size = rectangle(0, 0, displayWidth, displayHeight);
        private int aspectRatio = VIDEO_ASPECT_RATIO_16_9;
        private int audioOutputMode = AUDIO_OUTPUT_MODE_PCM;
        private int format = plane.optInt("format");
        private final List<ROutputWindowEventListener> listeners = new ArrayList<ROutputWindowEventListener>();

        Window(int id) {
            this.id = id;
        }

        public Skeleton createSkeleton() {
            return new ROutputWindowSkel(this);
        }

        public boolean setVideoSize(RRectangle bounds) {
            RRectangle r = rectangle(bounds.x, bounds.y, bounds.width, bounds.height);
            synchronized (this) {
                size = r;
            }
            TvCore.tell(listeners, l -> l.onVideoSizeChanged(r));
            return true;
        }

        public synchronized RRectangle getVideoSize() {
            return rectangle(size.x, size.y, size.width, size.height);
        }

        public boolean setVideoSizeF(RRectangleF b) {
            return false;
        }

        public RRectangleF getVideoSizeF() {
            return null;
        }

        public void addOutputWindowEventListener(ROutputWindowEventListener listener) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }

        public void removeOutputWindowEventListener(ROutputWindowEventListener listener) {
        }

        public RRectangle getOriginVideoSize() {
            return null;
        }

        public RRectangle getDisplaySize() {
            return null;
        }

        public synchronized boolean setVideoAspectRatio(int ratio) {
            if (ratio < VIDEO_ASPECT_RATIO_4_3 || ratio > VIDEO_ASPECT_RATIO_AUTO_SQUEEZED) {
                return false;
            }
            aspectRatio = ratio;
            return true;
        }

        public synchronized int getVideoAspectRatio() {
            return aspectRatio;
        }

        public synchronized boolean setAudioOutputMode(int mode) {
            if (mode < AUDIO_OUTPUT_MODE_PASSTHROUGH || mode > AUDIO_OUTPUT_MODE_NONE) {
                return false;
            }
            audioOutputMode = mode;
            return true;
        }

        public synchronized int getAudioOutputMode() {
            return audioOutputMode;
        }

        public boolean setVideoFormat(int videoFormat) {
            if (!isSupportedVideoFormat(videoFormat)) {
                return false;
            }
            synchronized (this) {
                format = videoFormat;
            }
            if (id == 0) {
                for (IntConsumer c : mainFormatChanges) {
                    c.accept(videoFormat);
                }
            }
            return true;
        }

        public synchronized int getVideoFormat() {
            return format;
        }

        public boolean isSupportedVideoFormat(int videoFormat) {
            for (int i = 0; i < formats.length(); i++) {
                if (formats.optInt(i) == videoFormat) {
                    return true;
                }
            }
            return false;
        }
    }

    static RRectangle rectangle(int x, int y, int width, int height) {
        RRectangle r = new RRectangle();
        r.x = x;
        r.y = y;
        r.width = width;
        r.height = height;
        return r;
    }
}
