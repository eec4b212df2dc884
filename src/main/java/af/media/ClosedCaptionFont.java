/*
 * Builds an Android typeface and paint from a font family name, a size and bold/italic flags, and
 * reports text measurements in caption units. The paint draws at the size scaled by weightY. Every
 * metric and width is divided back by weightY or weightX, so callers get values in the caller's
 * own coordinate space rather than scaled pixels.
 */
package af.media;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

import com.belretra.af.ccdecoder.RFontMetrics;

class ClosedCaptionFont extends AbstractClosedCaptionFont {
	private Context mContext;
	private Typeface mType;
	private int mStyle;
	private int mSize;
	private Paint mPaint;
	private float mWeightX;
	private float mWeightY;
	
	static final String TAG = "TAURUS_CC";
	
	public ClosedCaptionFont(Context context, String fontFamily, int fontSize, boolean italic, boolean bold, float weightX, float weightY) {
		mType = Typeface.DEFAULT;
		mStyle = 0;
		mSize = 12;
		mContext = context;
		mWeightX = weightX;
		mWeightY = weightY;
		
		// Only the three generic family names are mapped. An empty name and any other name both
		// keep Typeface.DEFAULT.
		if (fontFamily.equals("sans-serif")) {
			mType = Typeface.SANS_SERIF;
		} else if (fontFamily.equals("serif")) {
			mType = Typeface.SERIF;
		} else if (fontFamily.equals("monospace")) {
			mType = Typeface.MONOSPACE;
		} else if (fontFamily.equals("")) {
			Log.i(TAG, "Create default font");
			// just use default font
		} else {
			Log.i(TAG, fontFamily + " is not supported.");
		}
	
		// When neither flag is set, mStyle stays 0, which is Typeface.NORMAL.
		if (bold && !italic) {
			mStyle = Typeface.BOLD;
		} else if (!bold && italic) {
			mStyle = Typeface.ITALIC;
		} else if (bold && italic) {
			mStyle = Typeface.BOLD_ITALIC;
		}
		
		mType = Typeface.create(mType, mStyle);
		mSize = fontSize;
		
		mPaint = new Paint();
		mPaint.setTypeface(mType);
		// The paint size is scaled vertically, e.g. fontSize 20 with weightY 1.5 gives a 30-pixel
		// paint.
		mPaint.setTextSize(mSize * mWeightY);
	}
	
	public Typeface getTypeface() {
		return mType;
	}
	
	public int getStyle() {
		return mStyle;
	}
	
	public int getSize() {
		return mSize;
	}
	
	@Override
	public RFontMetrics getFontMetrics() {
		Paint.FontMetrics f = mPaint.getFontMetrics();
		RFontMetrics rf = new RFontMetrics();
		// Undoes the paint scaling, e.g. a paint ascent of -27 at weightY 1.5 is reported as -18.
		rf.ascent = f.ascent / mWeightY;
		rf.descent = f.descent / mWeightY;
		rf.leading = f.leading / mWeightY;
		rf.top = f.top / mWeightY;
		rf.bottom = f.bottom / mWeightY;
	
		return rf;
	}
	
	@Override
    public float getStringWidth(String str){
		// Horizontal widths are divided by weightX, not weightY, so the two axes can be scaled
		// independently.
		return mPaint.measureText(str) / mWeightX;
	}
    
    public float getStringHeight() {
		Paint.FontMetrics f = mPaint.getFontMetrics();
		return ((f.descent - f.ascent) / mWeightY);
    }
    
    public float getTop() {
    	return mPaint.getFontMetrics().top / mWeightY;
    }
}
