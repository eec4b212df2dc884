/*
 * Callback for resolution changes that CabSettings relays from the remote settings object.
 */
package af.system.settings;

public interface CabSettingsListener {

    public void onResolutionChanged(String resolution);
}
