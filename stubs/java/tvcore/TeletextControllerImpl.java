// Part of the stand-in TV core: a player's teletext decoder, showing the data file's "teletextPages" as images
// of their character cells (one byte a cell, a row a line of the page).
package tvcore;

import com.belretra.af.media.RTeletextController;
import com.belretra.af.media.RTeletextControllerSkel;
import com.belretra.af.media.RTeletextEventListener;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeletextControllerImpl implements RTeletextController, Exportable {
    private static final int COLUMNS = 40, ROWS = 25;

    private final JSONObject pages;
    private final List<RTeletextEventListener> listeners = new ArrayList<RTeletextEventListener>();
    private boolean shown;

    TeletextControllerImpl(JSONObject pages) {
        this.pages = pages;
    }

    public Skeleton createSkeleton() {
        return new RTeletextControllerSkel(this);
    }

    public void setTeletextEventListener(RTeletextEventListener listener) {
        synchronized (listeners) {
            listeners.clear();
            if (listener != null) {
                listeners.add(listener);
            }
        }
    }

    public synchronized void enableTeletext(int page) {
        JSONArray lines = pages.optJSONArray(String.valueOf(page));
        if (lines == null) {
            return; // not broadcast
        }
        byte[] cells = new byte[COLUMNS * lines.length()];
        Arrays.fill(cells, (byte) ' ');
        for (int row = 0; row < lines.length(); row++) {
            byte[] line = lines.optString(row).getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(line, 0, cells, row * COLUMNS, Math.min(COLUMNS, line.length));
        }
        shown = true;
        TvCore.tell(listeners, l -> l.onTeletextDisplay(page, 0));
        TvCore.tell(listeners, l -> l.onTeletextImage(0, 0, COLUMNS, lines.length(), ROWS, cells));
        TvCore.tell(listeners, l -> l.onTeletextUpdate());
    }

    public synchronized void disableTeletext() {
        if (shown) {
            shown = false;
            TvCore.tell(listeners, l -> l.onTeletextClear());
        }
    }

    public void control(String cmd, String param) {
        if ("page".equals(cmd)) {
            enableTeletext(Integer.parseInt(param));
        }
    }
}
