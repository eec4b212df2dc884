/*
 * Declares a single-method callback interface whose onFormat takes no arguments and returns
 * nothing.
 */
package com.belretra.af.dvr;

public interface RStorageFormatHandler {
    void onFormat();
}
