/*
 * Callback told when the caption widget detaches from its display.
 */
package af.media;

public interface CaptionControllerEventListener {
	void onDetach();
}
