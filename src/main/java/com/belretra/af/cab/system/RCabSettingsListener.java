/*
 * Callback that setResolutionChangedListener receives and RCabSettingsListenerSkel serves.
 */
package com.belretra.af.cab.system;

public interface RCabSettingsListener {

    void onResolutionChanged(String mode);

}
