/*
 * Moves the picture-in-picture video plane to a new rectangle and back, checking that each
 * setVideoSize is echoed to the registered listener and then returned by getVideoSize.
 */
package af.media;

import static org.junit.Assert.assertEquals;

import af.StandInTvCore;

import android.graphics.Rect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoPlaneControlTest {

    @BeforeClass
    public static void startCore() throws Exception {
        StandInTvCore.start();
    }

    @Test
    public void resizesTheVideoWindowAndHearsTheResize() throws Exception {
        VideoPlaneControl pip = VideoPlaneControlManager.getInstance().getVideoPlaneControl(VideoPlaneControl.VIDEO_PLANE_PIP);
        LinkedBlockingQueue<Rect> resized = new LinkedBlockingQueue<Rect>();
        // The listener feeds a queue so the test thread can wait up to ten seconds for each
        // resize.
        pip.setVideoPlaneControlEventListener(resized::add);
        Rect before = pip.getVideoSize();

        Rect corner = new Rect(1280, 60, 1860, 386);
        pip.setVideoSize(corner);
        assertEquals(corner, resized.poll(10, TimeUnit.SECONDS));
        assertEquals(corner, pip.getVideoSize());

        // Restoring the saved rectangle leaves the plane as the test found it.
        pip.setVideoSize(before);
        assertEquals(before, resized.poll(10, TimeUnit.SECONDS));
        assertEquals(before, pip.getVideoSize());
    }
}
