/*
 * Graphics handler that the caption decoder uses to create and delete surfaces, fonts and font
 * contexts, scaling caption coordinates to device pixels. setResolution sets the scale weights,
 * and only surfaces and fonts created afterwards receive them. View additions and removals are
 * posted to the parent's queue rather than run at once.
 */
package af.media;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.belretra.af.ccdecoder.RFont;
import com.belretra.af.ccdecoder.RFontContext;
import com.belretra.af.ccdecoder.RGraphicsHandler;
import com.belretra.af.ccdecoder.RRect;
import com.belretra.af.ccdecoder.RSurface;

class ClosedCaptionHandler implements RGraphicsHandler {
	private Context mContext;
	private FrameLayout mParent;
	private CaptionControllerEventListener mListener;
	private float mWeightX;
	private float mWeightY;
	
	static final String TAG = "TAURUS_CC";
	
	public ClosedCaptionHandler(Context context, FrameLayout parent) {
		mContext = context;
		mParent = parent;
		mWeightX = 1;
		mWeightY = 1;

		ClosedCaptionGraphicsHandler.getInstance().setClosedCaptionWidget(this);
	}
	
	public void setWidgetListener(CaptionControllerEventListener listener) {
		mListener = listener;
	}
	
	/**
	 * Weights are device pixels divided by caption resolution, so a 1920x1080 display with 960x540
	 * captions gives 2.0 and 2.0. A zero device dimension resets both weights to 1, while a zero x
	 * or y gives an infinite weight because float division does not throw.
	 */
	public void setResolution(int x, int y) {
		DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
		int deviceWidth = displayMetrics.widthPixels;
		int deviceHeight = displayMetrics.heightPixels;
		Log.i(TAG, "device width : " + deviceWidth + " height : " + deviceHeight);
		
		if (deviceWidth != 0 && deviceHeight != 0) {
			mWeightX = (float) deviceWidth / x;
			mWeightY = (float) deviceHeight / y;
		} else {
			mWeightX = 1;
			mWeightY = 1;
		}
		
		Log.i(TAG, "setResolution x : " + x + " y : " + y);
	}
	
	/**
	 * Each coordinate is scaled and then truncated by the int cast, so x 101 at weight 1.5 becomes
	 * 151. The surface is returned before its view has been added to the parent.
	 */
	public RSurface createSurface(RRect rect) {
		RRect weightRect = new RRect();
		weightRect.x = (int) (rect.x * mWeightX);
		weightRect.y = (int) (rect.y * mWeightY);
		weightRect.w = (int) (rect.w * mWeightX);
		weightRect.h = (int) (rect.h * mWeightY);
		
		final ClosedCaptionSurface surface = new ClosedCaptionSurface(mContext, weightRect, mWeightX, mWeightY);
		mParent.post(new Runnable() {
			public void run() {
				mParent.addView(surface.getSurface());				
			}
		});

		return surface;
	}
	public void deleteSurface(RSurface rsurface){
		final ClosedCaptionSurface surface = (ClosedCaptionSurface) rsurface;

		mParent.post(new Runnable() {
			public void run() {
				mParent.removeView(surface.getSurface());
			}
		});
	}
	
	public RFont createFont(String fontFamily, int fontSize, boolean italic, boolean bold) {
		return new ClosedCaptionFont(mContext, fontFamily, fontSize, italic, bold, mWeightX, mWeightY);
	}
	
	public RFontContext createFontContext(RFont font) {
		return new ClosedCaptionFontContext(font);
	}
	
	public void onDetach() {
		if (mListener != null) {
			mListener.onDetach();
		}
	}
}
