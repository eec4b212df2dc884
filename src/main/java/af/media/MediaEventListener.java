/*
 * General playback callback contract, whose error codes are passed to onError; LiveEventListener
 * extends it.
 */
package af.media;

public interface MediaEventListener {

    /**
     * Interface fields are implicitly public static final, so these codes are constants shared by
     * all implementers.
     */
    public int ERROR_UNSUPPORTED_URI = 1;
    public int ERROR_VIDEO_DEVICE_LOST = 10;
    public int ERROR_TSR_PLAY_INTERRUPTED = 70;
    public int ERROR_DVR_PLAYBACK_DISK_ERROR = 80;

    public void onError(int errorCode, String name);
    public void onPrepared();
    public void onStopped();
    public void onCompletion();
    public void onBeginning();
    public void onRateChanged(float rate);
    public void onBufferingUpdate(int buffering);
    public void onMessage(String name, String msg);
    public void onAudioTrack(MediaPlayer.AudioTrack[] tracks);

}
