// Part of the stand-in TV core: a player of "MediaPlayerFactory". It plays tv:// URIs on a tuner, dvr:// and vod: URIs
// on a clock, with the tracks and durations of the data file's "player".
package tvcore;

import com.belretra.af.media.RAudioTrack;
import com.belretra.af.media.RMediaEventListener;
import com.belretra.af.media.RMediaPlayer;
import com.belretra.af.media.RMediaPlayerSkel;
import com.belretra.af.media.RSubtitleInfo;
import com.belretra.af.media.RTeletextController;
import com.belretra.af.media.RTeletextInfo;
import com.belretra.af.media.RVideoTrack;
import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaPlayerImpl implements RMediaPlayer, Exportable {
    // the scheme each kind plays; kind 0 plays them all
    private static final String[] SCHEMES = { null, "tv://", "dvr://", "vod:" };
    private static final int DISPLAY_WIDTH = 720, DISPLAY_HEIGHT = 576;

    private final JSONObject data = TvCore.data.optJSONObject("player");
    private final int kind;
    private final RResourceClient client;
    private final List<RMediaEventListener> listeners = new ArrayList<RMediaEventListener>();
    private final TeletextControllerImpl teletext = new TeletextControllerImpl(data.optJSONObject("teletextPages"));
    private final CaptionDecoder captions = new CaptionDecoder();
    private String uri;
    private boolean playing, blocked, parental, keepTuning, notRf, described, timeShifted;
    private int tunerId = -1, audio, audioBefore, turns;
    private float volume = 1, rate = 1;
    private long base, since, toSeekOffset, timeShiftFrom = -1;

    MediaPlayerImpl(int kind, RResourceClient client) {
        this.kind = kind;
        this.client = client;
    }

    public Skeleton createSkeleton() {
        return new RMediaPlayerSkel(this);
    }

    static JSONObject channel(String key, int value) {
        JSONArray channels = TvCore.data.optJSONArray("channels");
        for (int i = 0; i < channels.length(); i++) {
            if (channels.optJSONObject(i).optInt(key) == value) {
                return channels.optJSONObject(i);
            }
        }
        return null;
    }

    static int uid(String uri) {
        try {
            return uri != null && uri.matches("(tv|ocap)://.*") ? Integer.parseInt(uri.substring(uri.indexOf("//") + 2)) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public int getHandle() {
        return System.identityHashCode(this);
    }

    public void setMediaEventListener(RMediaEventListener listener) {
        synchronized (listeners) {
            listeners.clear();
            if (listener != null) {
                listeners.add(listener);
            }
        }
    }

    public synchronized void release() {
        keepTuning = false;
        stop();
        setMediaEventListener(null);
    }

    public synchronized void setDataSource(String uri) {
        this.uri = uri;
    }

    public void start() throws RResourceContentionException {
        play(uri);
    }

    public void start0(String uri) throws RResourceContentionException {
        play(uri);
    }

    public boolean startMode(String uri, int mode) throws RResourceContentionException {
        return play(uri);
    }

    private boolean plays(String uri) {
        for (int k = 1; k < SCHEMES.length; k++) {
            if (uri != null && uri.replaceFirst("^ocap:", "tv:").startsWith(SCHEMES[k]) && (kind == 0 || kind == k)) {
                return true;
            }
        }
        return false;
    }

    private boolean isChannel() {
        return uri != null && uri.matches("(tv|ocap)://.*");
    }

    private synchronized boolean play(String uri) throws RResourceContentionException {
        if (halt() && isChannel()) {
            TvCore.serviceStopped(this.uri);
        }
        this.uri = uri;
        if (!plays(uri)) {
            TvCore.tell(listeners, l -> l.onError(RMediaEventListener.ERROR_UNSUPPORTED_URI, uri));
            return false;
        }
        if (!isChannel()) {
            freeTuner();
        } else {
            if (tunerId < 0 && !notRf) {
                tunerId = Tuners.take(client, this::lostTuner);
            }
            if (channel("uid", uid(uri)) == null) {
                freeTuner();
                TvCore.tell(listeners, l -> l.onTuningFailure());
                channelMessage("fail");
                return true;
            }
            TvCore.tell(listeners, l -> l.onTuningSuccess());
            TvCore.serviceStarted(uri);
            if (parental && locked(uid(uri))) {
                blocked = true;
                channelMessage("parental rating blocked");
                return true;
            }
            channelMessage("success");
        }
        present();
        return true;
    }

    private void present() {
        playing = true;
        rate = 1;
        audio = 0;
        described = false;
        rebase(0);
        TvCore.tell(listeners, l -> l.onPrepared());
        TvCore.tell(listeners, l -> l.onBufferingUpdate(100));
        TvCore.tell(listeners, l -> l.onAudioTrack(getAudioTracks()));
        TvCore.tell(listeners, l -> l.onSubtitle(true, subtitles()));
        TvCore.tell(listeners, l -> l.onTeletext(true, teletexts()));
    }

    private boolean locked(int uid) {
        JSONArray locked = data.optJSONArray("lockedChannels");
        for (int i = 0; i < locked.length(); i++) {
            if (locked.optInt(i) == uid) {
                return true;
            }
        }
        return false;
    }

    private void channelMessage(String result) {
        String json = new JSONObject(Map.of("channel", uri, "result", result)).toString();
        TvCore.tell(listeners, l -> l.onMessage(RMediaEventListener.MSG_ID_CHANNEL, json));
    }

    private boolean halt() {
        boolean was = playing || blocked;
        base = getCurrentPosition();
        turns++;
        playing = blocked = timeShifted = false;
        timeShiftFrom = -1;
        captions.select(0);
        return was;
    }

    public synchronized void stop() {
        boolean was = halt();
        if (!keepTuning) {
            freeTuner();
        }
        if (was) {
            TvCore.tell(listeners, l -> l.onStopped());
            if (isChannel()) {
                channelMessage("stop");
                TvCore.serviceStopped(uri);
            }
        }
    }

    private void freeTuner() {
        if (tunerId >= 0) {
            Tuners.free(tunerId);
        }
        tunerId = -1;
    }

    private synchronized void lostTuner() {
        tunerId = -1;
        if (isChannel() && halt()) {
            TvCore.tell(listeners, l -> l.onStopped());
            TvCore.serviceStopped(uri);
        }
    }

    // the clock: position base at time since, moving at rate; an end reached stops it there
    public synchronized long getCurrentPosition() {
        long p = base + (playing ? (long) ((System.currentTimeMillis() - since) * rate) : 0);
        long d = getDuration();
        return d < 0 ? p : Math.max(0, Math.min(d, p));
    }

    private void rebase(long position) {
        base = position;
        since = System.currentTimeMillis();
        int turn = ++turns;
        long d = getDuration();
        if (playing && d > 0 && rate != 0) {
            long left = rate > 0 ? d - position : position;
            ScheduleClock.at(ScheduleClock.now() + (long) (left / Math.abs(rate)), () -> atEnd(turn));
        }
    }

    private synchronized void atEnd(int turn) {
        if (turn != turns) {
            return;
        }
        boolean forward = rate > 0;
        base = forward ? getDuration() : 0;
        since = System.currentTimeMillis();
        TvCore.tell(listeners, forward ? l -> l.onCompletion() : l -> l.onBeginning());
        if (uri.startsWith("vod:")) {
            int event = forward ? RMediaEventListener.VOD_EVENT_EOF : RMediaEventListener.VOD_EVENT_BOF;
            String json = new JSONObject(Map.of("event", event)).toString();
            TvCore.tell(listeners, l -> l.onMessage(RMediaEventListener.MSG_ID_IPVOD, json));
        }
    }

    public synchronized long getDuration() {
        long recorded = RecordingManagerImpl.duration(uri);
        if (recorded >= 0) {
            return recorded;
        }
        JSONObject durations = data.optJSONObject("durations");
        for (String scheme : durations.keySet()) {
            if (uri != null && uri.startsWith(scheme)) {
                return durations.optLong(scheme);
            }
        }
        return -1;
    }

    public long getPlayableDuration() {
        return getDuration();
    }

    public synchronized void seekTo(long position) {
        long d = getDuration();
        if (d > 0) {
            rebase(Math.max(0, Math.min(d, position)));
        }
    }

    public synchronized void setRate(float rate) {
        long p = getCurrentPosition();
        this.rate = rate;
        rebase(p);
        TvCore.tell(listeners, l -> l.onRateChanged(rate));
    }

    public synchronized float getRate() {
        return rate;
    }

    public double[] getAvailableRates() {
        return null;
    }

    public synchronized void seekToRatio(double ratio) {
        seekTo((long) (ratio * getDuration()));
    }

    public synchronized void seekToOffset(long offset) {
        long p = getCurrentPosition();
        seekTo(p + offset);
        toSeekOffset = base - p;
    }

    public synchronized long getToSeekOffset() {
        return toSeekOffset;
    }

    public synchronized boolean checkAdvert() {
        return playing && uri.startsWith("vod:") && getCurrentPosition() < data.optLong("vodAdvert");
    }

    public synchronized long getCurrentFileSize() {
        return Math.max(0, getDuration()) * data.optLong("bytesPerSecond") / 1000;
    }

    public synchronized boolean setParentalControlStatus(boolean enable) {
        parental = enable;
        return true;
    }

    public synchronized boolean getParentalControlStatus() {
        return parental;
    }

    public synchronized boolean unlockParentalRatingBlock() {
        if (!blocked) {
            return false;
        }
        blocked = false;
        channelMessage("success");
        present();
        return true;
    }

    public synchronized List getAudioTracks() {
        List<RAudioTrack> tracks = new ArrayList<RAudioTrack>();
        JSONArray a = data.optJSONArray("audioTracks");
        for (int i = 0; playing && i < a.length(); i++) {
            JSONObject t = a.optJSONObject(i);
            tracks.add(new RAudioTrack(t.optInt("index"), t.optInt("type"), t.optString("language"), t.optInt("pid"),
                    t.optInt("encoding"), t.optInt("componentTag"), false, t.optInt("channels")));
        }
        return tracks;
    }

    public synchronized RAudioTrack getCurrentAudioTrack() {
        List tracks = getAudioTracks();
        return tracks.isEmpty() ? null : (RAudioTrack) tracks.get(audio);
    }

    public synchronized void selectAudioTrack(int index) {
        if (index >= 0 && index < getAudioTracks().size()) {
            audio = index;
        }
    }

    public synchronized void enableAudioDescription() {
        List tracks = getAudioTracks();
        for (int i = 0; !described && i < tracks.size(); i++) {
            if (((RAudioTrack) tracks.get(i)).type == AUDIO_VISUAL_IMPAIRED_COMMENTARY_TYPE) {
                audioBefore = audio;
                audio = i;
                described = true;
            }
        }
    }

    public synchronized void disableAudioDescription() {
        if (described) {
            audio = audioBefore;
            described = false;
        }
    }

    public void disableAudio() {
    }

    private List subtitles() {
        List<RSubtitleInfo> list = new ArrayList<RSubtitleInfo>();
        JSONArray a = data.optJSONArray("subtitles");
        for (int i = 0; i < a.length(); i++) {
            JSONObject s = a.optJSONObject(i);
            list.add(new RSubtitleInfo(s.optInt("index"), s.optInt("type"), false, s.optString("language"),
                    s.optInt("pid"), 0, s.optInt("componentTag"), false));
        }
        return list;
    }

    private List teletexts() {
        List<RTeletextInfo> list = new ArrayList<RTeletextInfo>();
        JSONArray a = data.optJSONArray("teletexts");
        for (int i = 0; i < a.length(); i++) {
            JSONObject t = a.optJSONObject(i);
            list.add(new RTeletextInfo(t.optInt("index"), t.optInt("type"), t.optString("language"), t.optInt("pid"),
                    t.optInt("componentTag"), false));
        }
        return list;
    }

    // the text of the stream, one byte a pixel on one line
    public synchronized void enableSubtitle(int pid) {
        JSONArray a = data.optJSONArray("subtitles");
        for (int i = 0; playing && i < a.length(); i++) {
            if (a.optJSONObject(i).optInt("pid") == pid) {
                byte[] text = a.optJSONObject(i).optString("text").getBytes(StandardCharsets.UTF_8);
                TvCore.tell(listeners, l -> l.onSubtitleDisplay(DISPLAY_WIDTH, DISPLAY_HEIGHT));
                TvCore.tell(listeners, l -> l.onSubtitleImage((DISPLAY_WIDTH - text.length) / 2, DISPLAY_HEIGHT - 1,
                        text.length, 1, 2, text));
                TvCore.tell(listeners, l -> l.onSubtitleUpdate());
            }
        }
    }

    public void disableSubtitle() {
        TvCore.tell(listeners, l -> l.onSubtitleClear());
    }

    public RTeletextController getTeletextController() {
        return teletext;
    }

    public synchronized void startTimeShiftRecord() {
        if (playing && isChannel()) {
            timeShiftFrom = System.currentTimeMillis();
        }
    }

    public synchronized void stopTimeShiftRecord() {
        timeShiftFrom = -1;
        timeShifted = false;
    }

    public synchronized long getTimeShiftRecordingPosition() {
        long recorded = System.currentTimeMillis() - timeShiftFrom;
        return timeShiftFrom < 0 ? 0 : Math.min(recorded, data.optLong("timeShiftSeconds") * 1000);
    }

    public synchronized boolean startTimeShift(long seconds) {
        boolean within = timeShiftFrom >= 0 && seconds * 1000 <= getTimeShiftRecordingPosition();
        timeShifted |= within;
        return within;
    }

    public synchronized boolean stopTimeShift() {
        if (!timeShifted) {
            return false;
        }
        stop();
        return true;
    }

    public synchronized boolean startCurrentChannelAfterTimeShift() {
        timeShifted = false;
        try {
            return playing || (isChannel() && play(uri) && playing);
        } catch (RResourceContentionException e) {
            return false;
        }
    }

    public int getSupportedTimeShiftMode() {
        return TIMESHIFT_MODE_USING_LOCAL;
    }

    public int getCurrentTimeShiftBufferingMode() {
        return TIMESHIFT_MODE_USING_LOCAL;
    }

    public synchronized void setClosedCaptionService(int service) {
        captions.select(playing ? service : 0);
    }

    public synchronized int getTunerId() {
        return tunerId;
    }

    public synchronized int getCurrentServiceUid() {
        return tunerId >= 0 || playing || blocked ? uid(uri) : -1;
    }

    public synchronized void setStreamVolume(float volume) {
        this.volume = volume;
    }

    public synchronized float getStreamVolume() {
        return volume;
    }

    public synchronized void enableNotRfSignalMode(boolean enable) {
        notRf = enable;
    }

    public synchronized void keepTuning() {
        keepTuning = true;
    }

    // members no af class calls
    public List getSubtitleLanguages() {
        return null;
    }

    public String getCurrentSubtitleLanguage() {
        return null;
    }

    public void selectSubtitleLanguage(String code) {
    }

    public List getVideoTracks() {
        return null;
    }

    public RVideoTrack getCurrentVideoTrack() {
        return null;
    }

    public void selectVideoTrack(int index) {
    }

    public List getSubtitleList() {
        return null;
    }

    public List getTeletextList() {
        return null;
    }

    public RSubtitleInfo getCurrentSubtitleTrack() {
        return null;
    }

    public RTeletextInfo getCurrentTeletextTrack() {
        return null;
    }

    public void setMosaicWindow(List windows) {
    }

    public void clearMosaicWindow() {
    }

    public void insertAds(int type, List adList) {
    }

    public void clearAds() {
    }

    public void setMute(boolean mute) {
    }

    public boolean isMute() {
        return false;
    }

    public void setVideoSize(int x, int y, int width, int height) {
    }

    public byte[] getVideoDecoderInfo() {
        return null;
    }
}
