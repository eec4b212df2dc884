/*
 * Callback interface for storage events: mount, unmount, start, completion, and an error that
 * carries an integer code.
 */
package com.belretra.af.dvr;

public interface RStorageFormatListener {
//----------------------------------------------------------------------------

    void onMounted();
    void onUnMounted();
    void onStarted();
    void onCompleted();
    void onError(int errorCode);
}
