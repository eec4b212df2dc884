package af.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import af.StandInTvCore;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;

import java.lang.reflect.Field;

/** The data file's captions: a window of 480 x 80 (two rows) on a 640 x 480 caption screen, here a 960 x 720 display. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h720dp-mdpi")
public class ClosedCaptionTest extends PlayerTestBase {
    /**
     * Set by controller() and searched by widget(), so controller() must run first in each test.
     */
    private FrameLayout screen;

    /** A caption controller of a channel player playing on an activity's screen. */
    private CaptionController controller(boolean showing) throws Exception {
        // setup() takes the activity through create, start and resume, so setContentView takes
        // effect on a live activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen);
        Events app = new Events("VP3");
        ChannelPlayer p = made(MediaPlayerFactory.getInstance().createChannelPlayer(activity, screen, 1, app));
        p.setEventListener(app);
        p.start("tv://1");
        // The controller is asked for only after playback is prepared.
        app.await("prepared");
        return p.getClosedCaptionController(showing, null);
    }

    /** Selects a service and waits for the core to print line, then for the screen to take what was drawn. */
    private static void select(CaptionController cc, int service, String line) throws Exception {
        // The mark is taken before the service changes, so awaitLine looks only at lines printed
        // after it and not at one from an earlier caption.
        int mark = StandInTvCore.mark();
        cc.setServiceNumber(service);
        await(mark, line);
    }

    private static void await(int mark, String line) throws Exception {
        StandInTvCore.awaitLine(mark, line);
        // Runs the view updates that drawing posted to the main thread; without it the widget's
        // children may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ClosedCaptionWidget widget() {
        for (int i = 0; i < screen.getChildCount(); i++) {
            // Returns the first caption widget among the screen's children, and fails the test if
            // there is none.
            if (screen.getChildAt(i) instanceof ClosedCaptionWidget) {
                return (ClosedCaptionWidget) screen.getChildAt(i);
            }
        }
        throw new AssertionError("no caption widget on the screen");
    }

    /** What the canvas of the caption surface shown by view recorded. */
    private static ShadowCanvas drawn(View view) throws Exception {
        // getDeclaredFields lists only fields declared in the view's own class, so the surface
        // field must be declared there and not inherited.
        for (Field outer : view.getClass().getDeclaredFields()) {
            if (outer.getType() == ClosedCaptionSurface.class) {
                outer.setAccessible(true);
                Field canvas = ClosedCaptionSurface.class.getDeclaredField("mCanvas");
                canvas.setAccessible(true);
                return shadowOf((Canvas) canvas.get(outer.get(view)));
            }
        }
        throw new AssertionError("not a caption surface: " + view);
    }

    private static String texts(ShadowCanvas canvas) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            // Joins the drawn texts with '|' in the order they were drawn, so line breaks show in
            // the result.
            s.append(i == 0 ? "" : "|").append(canvas.getDrawnTextEvent(i).text);
        }
        return s.toString();
    }

    @Test
    public void drawsTheSelectedServiceThroughTheGraphicsHandler() throws Exception {
        CaptionController cc = controller(true);
        select(cc, 1, "CC service 1 caption 1 drawn");
        assertTrue(cc.isShowing());
        assertEquals(1, widget().getChildCount());
        View surface = widget().getChildAt(0);
        // 480 units of width at 1.5 pixels a unit give 720, and 80 units of height give 120.
        assertEquals(720, surface.getLayoutParams().width);
        assertEquals(120, surface.getLayoutParams().height);
        ShadowCanvas canvas = drawn(surface);
        // The single rect is the black background, filling the whole 720 x 120 window.
        assertEquals(1, canvas.getRectPaintHistoryCount());
        assertEquals(new RectF(0, 0, 720, 120), canvas.getDrawnRect(0).rect);
        assertEquals(Color.BLACK, canvas.getDrawnRect(0).paint.getColor());
        assertEquals("Good evening,|here is the news.", texts(canvas));
        assertEquals(Color.WHITE, canvas.getDrawnTextEvent(0).paint.getColor());
        assertEquals(36, canvas.getDrawnTextEvent(0).paint.getTextSize(), 0); // 24 units, at 1.5 display pixels a unit
        assertEquals(352.5, canvas.getDrawnTextEvent(0).x, 0);
        assertEquals(90, canvas.getDrawnTextEvent(1).y, 0);
    }

    @Test
    public void captionsDrawnWhileHiddenShowAgainScrollAndGoWithTheService() throws Exception {
        CaptionController cc = controller(true);
        cc.hide();
        // This mark lets the second caption of service 2 be awaited later, after show(), even if
        // it was printed during select.
        int mark = StandInTvCore.mark();
        select(cc, 2, "CC service 2 caption 1 drawn");
        assertFalse(cc.isShowing());
        // While hidden the widget is GONE, but the caption is still drawn on its surface.
        assertEquals(View.GONE, widget().getVisibility());
        cc.show();
        assertEquals(View.VISIBLE, widget().getVisibility());
        View surface = widget().getChildAt(0);
        assertEquals("Rain in the north,", texts(drawn(surface)));

        await(mark, "CC service 2 caption 2 drawn");
        // The second caption scrolls within the same surface instead of adding another one.
        assertEquals(1, widget().getChildCount());
        assertEquals(61, ClosedCaptionSurface.totalScroll); // a row of 40, at 1.5 display pixels a unit, plus one
        // After the scroll, the canvas that is read holds no background rect, only the new text.
        assertEquals(0, drawn(surface).getRectPaintHistoryCount());
        assertEquals("sun in the south.", texts(drawn(surface)));

        // Service 3 has no captions, so selecting it clears every surface from the widget.
        select(cc, 3, "CC service 3: 0 captions");
        assertEquals(0, widget().getChildCount());
    }
}
