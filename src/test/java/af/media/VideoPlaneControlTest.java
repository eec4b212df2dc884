package af.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        pip.setVideoPlaneControlEventListener(resized::add);
        Rect before = pip.getVideoSize();

        Rect corner = new Rect(1280, 60, 1860, 386);
        pip.setVideoSize(corner);
        assertEquals(corner, resized.poll(10, TimeUnit.SECONDS));
        assertEquals(corner, pip.getVideoSize());

        pip.setVideoSize(before);
        assertEquals(before, resized.poll(10, TimeUnit.SECONDS));
        assertEquals(before, pip.getVideoSize());
    }

    @Test
    public void resolutionAspectRatioAndAudioOutputMode() {
        VideoPlaneControl pip = VideoPlaneControlManager.getInstance().getVideoPlaneControl(VideoPlaneControl.VIDEO_PLANE_PIP);
        assertTrue(pip.isSupportVideoResolution(5));
        assertTrue(pip.setVideoResolution(5));
        assertEquals(5, pip.getVideoResolution());
        assertTrue(pip.setVideoAspectRatio(2));
        assertEquals(2, pip.getVideoAspectRatio());
        assertTrue(pip.setAudioOutputMode(3));
        assertEquals(3, pip.getAudioOutputMode());
        assertFalse(pip.setAudioOutputMode(9));
        assertEquals(3, pip.getAudioOutputMode());
    }
}
