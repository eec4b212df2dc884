// Part of the stand-in TV core: the closed-caption decoder behind a player. It draws the service's "closedCaptions",
// one every period, in a window of two rows through the handler of "RGraphicsAdapter"; each new caption scrolls it up.
package tvcore;

import com.belretra.af.ccdecoder.RFontContext;
import com.belretra.af.ccdecoder.RFontMetrics;
import com.belretra.af.ccdecoder.RGraphicsHandler;
import com.belretra.af.ccdecoder.RRect;
import com.belretra.af.ccdecoder.RSurface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class CaptionDecoder {
    // every decoder works on this one thread, so its state needs no lock
    private static final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "CaptionDecoder");
        t.setDaemon(true);
        return t;
    });
    private static final int ROWS = 2, SCROLL_STEPS = 4, SCROLL_DELAY = 10;

    private final JSONObject data = TvCore.data.optJSONObject("closedCaptions");
    private RGraphicsHandler handler;
    private RSurface surface;
    private RFontContext context;
    private int turn;

    void select(int service) {
        thread.execute(() -> start(service));
    }

    private void start(int service) {
        clear();
        int t = ++turn;
        JSONArray captions = data.optJSONObject("services").optJSONArray(String.valueOf(service));
        int count = captions == null ? 0 : captions.length();
        if (service != 0) {
            TvCore.log("CC service " + service + ": " + count + " captions");
        }
        for (int i = 0; i < count; i++) {
            JSONArray lines = captions.optJSONArray(i);
            String done = "CC service " + service + " caption " + (i + 1) + " drawn";
            thread.schedule(() -> {
                if (t == turn) {
                    draw(lines, done);
                }
            }, i * data.optLong("period"), TimeUnit.MILLISECONDS);
        }
    }

    private void clear() {
        RSurface s = surface;
        surface = null;
        if (s != null) {
            handler.deleteSurface(s);
        }
    }

    private static RRect rect(int x, int y, int w, int h) {
        RRect r = new RRect();
        r.x = x;
        r.y = y;
        r.w = w;
        r.h = h;
        return r;
    }

    private void draw(JSONArray lines, String done) {
        JSONArray window = data.optJSONArray("window");
        int width = window.optInt(2), row = window.optInt(3) / ROWS;
        int background = data.optInt("background");
        if (surface == null) {
            handler = GraphicsAdapterImpl.handler();
            if (handler == null) {
                return;
            }
            JSONArray resolution = data.optJSONArray("resolution");
            handler.setResolution(resolution.optInt(0), resolution.optInt(1));
            surface = handler.createSurface(rect(window.optInt(0), window.optInt(1), width, row * ROWS));
            context = handler.createFontContext(handler.createFont(data.optString("font"), data.optInt("fontSize"),
                    false, false));
            surface.fillRectSolid(rect(0, 0, width, row * ROWS), background);
        } else {
            surface.scroll(RSurface.SCROLL_UP, row * lines.length(), SCROLL_STEPS, SCROLL_DELAY, background);
        }
        RFontMetrics metrics = context.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        for (int i = 0; i < lines.length(); i++) {
            String line = lines.optString(i);
            int x = (int) ((width - context.stringWidth(line)) / 2);
            int y = (int) ((ROWS - lines.length() + i) * row + (row - height) / 2 - metrics.ascent);
            context.drawString(surface, line, x, y, data.optInt("foreground"));
        }
        surface.onUpdated();
        TvCore.log(done);
    }
}
