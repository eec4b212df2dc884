/*
 * Turns each callback from players, teletext controllers and tuners into one line of text in a
 * queue, so tests can wait for events and compare them as strings. Each callback calls add with
 * the event's name and then the arguments it keeps. await hands lines back in arrival order,
 * matched by prefix. The name labels failure messages and is what the object reports as a resource
 * client.
 */
package af.media;

import af.resource.ResourceClient;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Hears what players, teletext controllers and tuners tell the app, one line an event, and names a resource client. */
public class Events implements LiveEventListener, ChannelEventListener, TuningEventListener, CastisVodEventListener,
        TeletextEventListener, Tuner.TunerEventListener, ResourceClient {
    /**
     * Filled on whatever thread runs a callback and drained by await on the test thread, hence a
     * thread-safe queue.
     */
    private final LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<String>();
    private final String name;

    public Events(String name) {
        this.name = name;
    }

    /** Waits up to ten seconds for the next event that starts with prefix, passing over others. */
    public String await(String prefix) throws InterruptedException {
        // The deadline is set once, and each poll waits only for the time left, so skipping many
        // events still ends within ten seconds; once the time left is zero or less, poll returns
        // null at once.
        long end = System.currentTimeMillis() + 10000;
        for (String e; (e = heard.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            // Lines that don't match are dropped for good, so a later await cannot see them;
            // callers must await events in the order they are sent.
            if (e.startsWith(prefix)) {
                return e;
            }
        }
        throw new AssertionError(name + " did not hear " + prefix);
    }

    private void add(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object p : parts) {
            // Parts are joined by one space with none in front, each through its toString; for
            // example, add("rate", 2.0f) gives "rate 2.0".
            line.append(line.length() == 0 ? "" : " ").append(p);
        }
        heard.add(line.toString());
    }

    private static String languages(Object[] items) {
        List<String> l = new ArrayList<String>();
        // A null array counts as empty and gives an empty string.
        for (Object i : items == null ? new Object[0] : items) {
            // Any item that is not an AudioTrack or a SubtitleInfo is cast to TeletextInfo.
            l.add(i instanceof MediaPlayer.AudioTrack ? ((MediaPlayer.AudioTrack) i).getLanguage()
                    : i instanceof SubtitleInfo ? ((SubtitleInfo) i).getLanguage() : ((TeletextInfo) i).getLanguage());
        }
        return String.join(",", l);
    }

    public String getName() { return name; }
    public String getDescription() { return "test " + name; }

    public void onError(int errorCode, String uri) { add("error", errorCode, uri); }
    public void onPrepared() { add("prepared"); }
    public void onStopped() { add("stopped"); }
    public void onCompletion() { add("completion"); }
    public void onBeginning() { add("beginning"); }
    public void onRateChanged(float rate) { add("rate", rate); }
    public void onBufferingUpdate(int percent) { add("buffering", percent); }
    public void onMessage(String name, String msg) { add("message", name, msg); }
    public void onAudioTrack(MediaPlayer.AudioTrack[] tracks) { add("audioTracks", languages(tracks)); }
    public void onSubtitleDisplay(int width, int height) { add("subtitleDisplay", width, height); }
    public void onSubtitleClear() { add("subtitleClear"); }
    public void onSubtitleImage(int x, int y, int w, int h, int n, byte[] data) {
        // Only the size and the data, read as UTF-8 text, are kept; the position and n are not
        // recorded.
        add("subtitleImage", w, h, new String(data, StandardCharsets.UTF_8));
    }
    public void onSubtitleUpdate() { add("subtitleUpdate"); }
    public void onSubtitle(boolean available, SubtitleInfo[] subtitles) { add("subtitles", available, languages(subtitles)); }
    public void onTeletext(boolean available, TeletextInfo[] teletexts) { add("teletexts", available, languages(teletexts)); }
    public void onChannelEvent(int eventCode, String uri) { add("channel", eventCode, uri); }
    public void onTuningSuccess() { add("tuningSuccess"); }
    public void onTuningFailure() { add("tuningFailure"); }
    public void onVodEvent(int type) { add("vod", type); }
    /**
     * Only the page is recorded; the sub-page is dropped.
     */
    public void onTeletextDisplay(int page, int subPage) { add("teletextDisplay", page); }
    public void onTeletextClear() { add("teletextClear"); }
    public void onTeletextImage(int x, int y, int width, int height, int totalHeight, byte[] cells) {
        StringBuilder rows = new StringBuilder();
        for (int r = 0; r < height; r++) {
            // cells holds height rows of width bytes each, and row r starts at r * width; for
            // width 40, the second row is bytes 40 to 79, trimmed and followed by '|'.
            rows.append(new String(cells, r * width, width, StandardCharsets.US_ASCII).trim()).append('|');
        }
        add("teletextImage", width, height, rows);
    }
    public void onTeletextUpdate() { add("teletextUpdate"); }
    public void onTuningEvent(int eventType, String message) { add("tuning", eventType, message); }
}
