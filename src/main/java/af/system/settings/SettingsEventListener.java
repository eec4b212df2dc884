/*
 * Callback interface that receives the key of a setting that changed.
 */
package af.system.settings;

public interface SettingsEventListener {
	public void onSettingChanged(String key);
}
