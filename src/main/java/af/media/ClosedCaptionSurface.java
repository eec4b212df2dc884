/*
 * Renders closed captions into an off-screen ARGB bitmap and hands snapshots of it to a view for
 * display. Text, solid rectangles and scrolling scale caption coordinates by the X and Y weights
 * and paint onto the back bitmap through its canvas. Nothing reaches the screen until onUpdated or
 * a scroll step posts a bitmap to the view on its UI thread. Drawing methods are synchronized on
 * the surface. onUpdated then waits briefly on the view, whose synchronized onDraw notifies when
 * it finishes painting.
 */
package af.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.belretra.af.ccdecoder.RFont;
import com.belretra.af.ccdecoder.RRect;

class ClosedCaptionSurface extends AbstractClosedCaptionSurface {
    private Context mContext;
    private CCView mView;
    private Bitmap mBackScreen;
    private Canvas mCanvas;
    private int mWidth, mHeight;
    private float mWeightX, mWeightY;

    /**
     * Sum of pixel rows moved by the last scroll call. It is reset to zero at the start and raised
     * by each step's move, so once the scroll ends it equals the scaled scroll size.
     */
    public static int totalScroll;
    public static final String TAG = "TAURUS_CC";

    /**
     * View that only paints, at its top-left corner, the bitmap last handed to it.
     */
    private class CCView extends View {
        private Bitmap mScreen = null;

        public CCView(Context context) {
            super(context);
        }

        public CCView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public CCView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        public CCView(Context context, AttributeSet atts, int defStyle, int defStyleRes) {
            super(context, atts, defStyle, defStyleRes);
        }

        public void setBitmap(Bitmap bitmap) {
            mScreen = bitmap;
        }

        /**
         * Synchronized on the view so that notifyAll is legal; it wakes onUpdated, which waits on
         * this same object for at most 100 ms.
         */
        @Override
        protected synchronized void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mScreen != null)
                canvas.drawBitmap(mScreen, 0, 0, null);

            notifyAll();
        }
    }

    /**
     * The view and back bitmap take the unscaled surface size in pixels, and the view is placed by
     * margins in a FrameLayout parent; the weights map caption coordinates onto those pixels.
     */
    public ClosedCaptionSurface(Context context, RRect surface, float weightX, float weightY) {
        mContext = context;

        CCView view = new CCView(context);

        Log.i(TAG, "create surface : " + surface.x + ", " + surface.y + ", " + surface.w + ", " + surface.h);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(surface.w, surface.h);
        params.topMargin = surface.y;
        params.leftMargin = surface.x;

        view.setLayoutParams(params);
        mWidth = surface.w;
        mHeight = surface.h;
        mWeightX = weightX;
        mWeightY = weightY;
        mView = view;

        // Mutable, so mCanvas can draw into it.
        mBackScreen = Bitmap.createBitmap(surface.w, surface.h,
                Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBackScreen);
    }

    public View getSurface() {
        return mView;
    }

    /**
     * The font must be a ClosedCaptionFont. Text size scales with the Y weight only, and y is the
     * text baseline, as with Canvas.drawText.
     */
    public synchronized void drawString(RFont font, String string, int x, int y, int color) {
        ClosedCaptionFont ccFont = (ClosedCaptionFont)font;
        Paint p = new Paint();
        p.setColor(color);
        p.setAntiAlias(true);
        p.setTypeface(ccFont.getTypeface());
        p.setTextSize(ccFont.getSize() * mWeightY);
        mCanvas.drawText(string, x * mWeightX, y * mWeightY, p);
    }

    @Override
    public synchronized void fillRectSolid(RRect rect, int color) {
        RRect scaled = new RRect();
        scaled.x = (int) (rect.x * mWeightX);
        scaled.y = (int) (rect.y * mWeightY);
        scaled.w = (int) (rect.w * mWeightX);
        scaled.h = (int) (rect.h * mWeightY);
        // Only the right edge is clipped. With weight 1.5, x 100 and w 300 become 150 and 450, and
        // on a 500-pixel-wide surface w is cut to 350.
        if (scaled.x + scaled.w > mWidth) {
            scaled.w = mWidth - scaled.x;
        }
        Rect r = new Rect(scaled.x, scaled.y, scaled.x + scaled.w, scaled.y + scaled.h);
        Paint p = new Paint();
        p.setColor(color);
        // SRC replaces pixels including alpha, so a transparent color clears the area instead of
        // blending over it.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        mCanvas.drawRect(r, p);
    }

    @Override
    public synchronized void scroll(int mode, int scrollSize, int steps, int scrollDelay, int padding) {
        Bitmap bitmap;
        Canvas canvas;
        Rect crop;

        // Adds 1 before truncating: 10 rows at weight 1.5 become 16.
        if (mWeightY != 1.0f) {
            scrollSize = (int) (scrollSize * mWeightY + 1.0f);
        }
        // The work bitmap is one screen plus one scroll size tall. It holds the current content
        // plus a padding strip on the side the new lines come from.
        bitmap = Bitmap.createBitmap(mWidth, mHeight + scrollSize, Bitmap.Config.ARGB_8888);

        totalScroll = 0;
        // The remainder adds one extra row to each of the first steps: 10 rows in 4 steps move 3,
        // 3, 2, 2.
        int scrollConstant = scrollSize / steps;
        int scrollRemain = scrollSize % steps;
        // SCROLL_UP moves the content up, any other mode moves it down
        if (mode == SCROLL_UP) {
            canvas = new Canvas(bitmap);
            Paint p = new Paint();
            p.setColor(padding);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawRect(new Rect(0, mHeight, mWidth, mHeight + scrollSize), p);
            crop = new Rect(0, 0, mWidth, mHeight);
            canvas.drawBitmap(mBackScreen, crop, crop , null);
        } else {
            canvas = new Canvas(bitmap);
            Paint p = new Paint();
            p.setColor(padding);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawRect(new Rect(0, 0, mWidth, scrollSize), p);

            crop = new Rect(0, 0, mWidth, mHeight);
            Rect dest = new Rect(0, scrollSize, mWidth, scrollSize + mHeight);
            canvas.drawBitmap(mBackScreen, crop, dest, null);
        }

        // Origin of the visible window in the work bitmap. It slides from 0 to scrollSize for up
        // and from scrollSize to 0 otherwise, so the last frame shows the full padding strip.
        int pos = 0;
        if (mode == SCROLL_UP) {
            pos = 0;
        } else {
            pos = scrollSize;
        }
        for (int i = 0; i < steps; ++i) {
            int move = scrollConstant;
            if (scrollRemain > 0) {
                ++move;
                --scrollRemain;
            }
            if (mode == SCROLL_UP) {
                pos += move;
                mBackScreen = Bitmap.createBitmap(bitmap, 0, pos, mWidth, mHeight);
            } else {
                pos -= move;
                mBackScreen = Bitmap.createBitmap(bitmap, 0, pos, mWidth, mHeight);
            }
            mView.post(new Runnable() {
                public void run() {
                    mView.setBitmap(mBackScreen);
                    mView.invalidate();
                }
            });
            totalScroll += move;
            try {
                // Sleeps while holding the surface lock, so other drawing calls wait until every
                // step is done.
                Thread.sleep(scrollDelay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // A bitmap cut with createBitmap from a region is immutable, so a mutable copy is made and
        // mCanvas rebuilt; later drawing lands on the scrolled content.
        mBackScreen = mBackScreen.copy(Bitmap.Config.ARGB_8888, true);
        mCanvas = new Canvas(mBackScreen);
    }

    @Override
    public synchronized void onUpdated() {
        // Posts an immutable snapshot, so drawing into the back bitmap afterwards does not change
        // what the view shows.
        final Bitmap bitmap = mBackScreen.copy(Bitmap.Config.ARGB_8888, false);
        mView.post(new Runnable() {
            public void run() {
                mView.setBitmap(bitmap);
                mView.invalidate();
            }
        });
        try {
            // Waits up to 100 ms for onDraw to notify; on timeout the method simply returns.
            synchronized (mView) {
                mView.wait(100);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
