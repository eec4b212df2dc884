/*
 * Callback contract for recording-manager state: implementations are registered and removed
 * through the skeleton's listener calls, and the int constants name remaining-disk levels 0–3 plus
 * 255 for unknown.
 */
package com.belretra.af.dvr;

public interface RRecordingManagerStateListener {
    public static final int HDD_REMAINING_STATE_NORMAL = 0;
    public static final int HDD_REMAINING_STATE_CAUTION = 1;
    public static final int HDD_REMAINING_STATE_WARNING = 2;
    public static final int HDD_REMAINING_STATE_DANGER = 3;
    /**
     * 255 sits apart from the ordered levels 0–3.
     */
    public static final int HDD_REMAINING_STATE_UNKNOWN = 255;

    public abstract void onStarted(String sessionId);
    public abstract void onStopped();
    public abstract void onRecordingStarted(RRecording recording, int scheduleId, int recordingFailedErrorCode);
    public abstract void onRecordingStopped(RRecording recording, int scheduleId, int recordingFailedErrorCode);
    public abstract void onRecordingRemoved(RRecording recording, int scheduleId);
    public abstract void onHddRemainingChanged(int remainingState);
}
