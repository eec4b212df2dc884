/*
 * Callback interface that receives new bounds as an android.graphics.Rect on resize.
 */
package af.media;

import android.graphics.Rect;

public interface VideoPlaneControlEventListener {
	public void onResize(Rect rect);
}
