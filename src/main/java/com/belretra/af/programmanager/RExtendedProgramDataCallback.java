/*
 * Receives one extended-data string, which its skeleton decodes through a nullable string codec.
 */
package com.belretra.af.programmanager;

public interface RExtendedProgramDataCallback {
    abstract public void onExtendedDataReceived(java.lang.String extendedProgramData);
}
