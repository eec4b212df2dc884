/*
 * A frame layout that builds a ClosedCaptionHandler bound to itself and hands caption listener
 * registration to that handler.
 */
package af.media;

import android.content.Context;
import android.widget.FrameLayout;

class ClosedCaptionWidget extends FrameLayout {
    private ClosedCaptionHandler mHandler;

    public ClosedCaptionWidget(Context context) {
        super(context);
        mHandler = new ClosedCaptionHandler(context, this);
    }

    public void setWidgetListener(CaptionControllerEventListener listener) {
        mHandler.setWidgetListener(listener);
    }
}
