/*
 * Receives a batch of recordings as a raw List in one callback.
 */
package com.belretra.af.dvr;

import java.util.List;

public interface RRecordingsCallback {
    void onRecordingReceived(List recordedService);
}
