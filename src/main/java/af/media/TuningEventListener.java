/*
 * Callback interface with separate no-argument methods for successful and failed tuning.
 */
package af.media;

public interface TuningEventListener {
	public void onTuningSuccess();
	public void onTuningFailure();
}
