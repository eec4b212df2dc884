/*
 * Callbacks for a TSID scan: start, finish, and an error with code 1 or 2, each with a paired
 * message constant.
 */
package com.belretra.af.tsidscanner;

public interface RTsidScanListener {
    static final int ERROR_SCAN_FAIL = 1;
    static final int ERROR_SCAN_USER_CANCELED = 2;

    static final String ERROR_SCAN_FAIL_MSG = "scan failed";
    static final String ERROR_SCAN_USER_CANCELED_MSG = "scancanceled";

    void onScanStarted();
    void onScanFinished();
    void onError( int errorCode, String errorMsg );
}
