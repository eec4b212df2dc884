/*
 * Defines the callbacks a channel primer's listener receives, using positive event codes for
 * successes and negative codes for errors.
 */
package com.belretra.af.channel.fcc;

/**
 * Receives detail events during Fast Channel Change (FCC).
 */
public interface RFccEventListener {

    /**
     * Success codes run 1 to 3 and error codes run -1 to -4, so the sign alone tells the two
     * groups apart.
     */
    int EVENT_SUCCESS_START = 1;
    int EVENT_SUCCESS_STOP = 2;
    int EVENT_SUCCESS_SWITCH_TO_LIVE = 3;
    int EVENT_ERROR_NO_RESOURCE = -1;
    int EVENT_ERROR_TUNE_FAIL = -2;
    int EVENT_ERROR_CONTENT_NOT_FOUND = -3;
    int EVENT_ERROR_UNKNOWN = -4;

    void onFccSuccessEvent(int eventCode, String channelUri, RChannelPrimer primer);

    void onFccErrorEvent(int eventCode, String channelUri, RChannelPrimer primer);
}
