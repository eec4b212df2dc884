/*
 * Constants for tune results (1, 2, 10) and SI PMT results (100 to 102), alongside the one
 * callback that receives an event id and a cookie string.
 */
package com.belretra.af.tuningservice;

public interface RTuningServiceEventListener {
    static public final int TUNE_SUCCESS = 1;
    static public final int TUNE_FAILURE = 2;
    static public final int TUNER_OUT_OF_RESOURCE = 10;

    static public final int SI_PMT_SUCCESS = 100;
    static public final int SI_PMT_FAILURE = 101;
    static public final int SI_PMT_TIMEOUT = 102;

    void onTuningEvent(int eventId, String cookie);
}
