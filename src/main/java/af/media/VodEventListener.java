/*
 * Callback interface for VOD events, each identified only by an integer code.
 */
package af.media;

public interface VodEventListener {

	public void onVodEvent(int vtype);
}
