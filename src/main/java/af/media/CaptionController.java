/*
 * Shows or hides a caption widget inside a parent view group and forwards caption service choices
 * to the media player. The constructor sets the widget's visibility first, then posts the widget's
 * attachment to the parent's message queue, so the widget joins the parent only after the
 * constructor returns.
 */
package af.media;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.belretra.af.media.RMediaPlayer;

public class CaptionController {
	private ViewGroup mParent;
	private RMediaPlayer mMediaPlayer;
	private CaptionControllerEventListener mListener;
	private ClosedCaptionWidget mWidget;
	
	boolean mIsShow;
	public static final String TAG = "TAURUS_CC";
	
	CaptionController(ViewGroup parent, ClosedCaptionWidget widget, boolean isShowing, RMediaPlayer player, CaptionControllerEventListener listener) {
		mIsShow = false;
		mParent = parent;
		mWidget = widget;
		mMediaPlayer = player;
		mListener = listener;
		Log.i(TAG, "Create CaptionController isShowing : " + isShowing);
		
		// On detach, the widget's removal is posted to run later on the parent's queue, but the
		// outside listener is told at once, so it hears of the detach before the widget has left
		// the parent.
		mWidget.setWidgetListener(new CaptionControllerEventListener() {
			public void onDetach() {
				mParent.post(new Runnable() {
					public void run() {
						mParent.removeView(mWidget);					
					}
				});
				
				if (mListener != null) {
					mListener.onDetach();
				}
			}
		});

		if (isShowing) {
			show();
		} else {
			hide();
		}		

		mParent.post(new Runnable() {
			public void run() {
				// The widget fills the whole parent.
				mWidget.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				mParent.addView(mWidget);
			}
		});
	}

	public void show() {
		mIsShow = true;
		mWidget.setVisibility(View.VISIBLE);
		Log.i(TAG, "CaptionController show");
	}
	
	public void hide() {
		mIsShow = false;
		mWidget.setVisibility(View.GONE);
		Log.i(TAG, "CaptionController hide");
	}
	
	public boolean isShowing() {
		return mIsShow;
	}
	
	public void setServiceNumber(int serviceNumber) {
		Log.i(TAG, "CaptionController setServiceNumber : " + serviceNumber);
		mMediaPlayer.setClosedCaptionService(serviceNumber);
	}
}
