/*
 * Callback contract for a recording session, with short state and error code constants.
 */
package com.belretra.af.dvr;

public interface RRecordingSessionCallback {
    short IN_PROGRESS_STATE = 1;
    short COMPLETED_STATE = 2;
    short PARTIALLY_COMPLETED_STATE = 3;
    short ERROR_STATE = 4;

    short RECORDING_ERROR_UNKNOWN = 1;
    short RECORDING_ERROR_INSUFFICIENT_SPACE = 2;
    short RECORDING_ERROR_NO_AVAILABLE_RESOURCE = 3;
    short RECORDING_ERROR_DISK_ERROR = 4;
    short RECORDING_ERROR_WRITE_ERROR = 5;

    /**
     * The skeleton reads the error as a 16-bit value, matching these short codes.
     */
    void onError(short error);
    void onTuned();
    void onRecordingStarted(String programUri);
    void onRecordingStopped();
}
