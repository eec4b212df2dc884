/*
 * Remote-callable recording session contract whose calls are decoded and dispatched by
 * RRecordingSessionSkel.
 */
package com.belretra.af.dvr;

import com.belretra.af.resource.RResourceContentionException;

public interface RRecordingSession {
    void release();
    void tune(String serviceUri) throws RResourceContentionException;
    RRecording startRecording(String programUri);
    void stopRecording();
    long getRecordingDuration();
}
