/*
 * Controls one video output plane, main or picture-in-picture, by forwarding size, format, aspect
 * ratio and audio output mode calls to a remote output window. The video size is cached in
 * mCurrentVideoSize: getVideoSize fills it from the remote window, while setVideoSize and the
 * remote size-changed callback clear it so that the next read asks the window again. The
 * constructor registers an exportable listener with the window; on a size change it clears the
 * cache and forwards the new rectangle to the app's listener if one is set.
 */
package af.media;

import android.graphics.Rect;
import android.util.Log;

import com.belretra.af.media.ROutputWindow;
import com.belretra.af.media.ROutputWindowEventListener;
import com.belretra.af.media.ROutputWindowEventListenerSkel;
import com.belretra.af.media.RRectangle;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class VideoPlaneControl {
	
	private static final String TAG = "CL_VideoPlaneControl";

	public static final int VIDEO_PLANE_MAIN = 0;
	public static final int VIDEO_PLANE_PIP = 1;
	
	private ROutputWindow ropWindow;
	private int videoPlaneId;
	private ROutputWindowEventListenerImpl ropListenerImpl;
	private VideoPlaneControlEventListener listener;

	private Rect mCurrentVideoSize = null;
	
	/**
	 * VideoPlaneControlManager creates one of these per plane id; the window listener is
	 * registered here, so it is in place for the object's whole life.
	 */
	protected VideoPlaneControl(ROutputWindow ropOutputWindow, int id) {
		this.ropWindow = ropOutputWindow;
		this.videoPlaneId = id;
		
		this.ropListenerImpl = new ROutputWindowEventListenerImpl();
		this.ropWindow.addOutputWindowEventListener(ropListenerImpl);
	}
	
	public int getVideoPlaneId() {
		return videoPlaneId;
	}
	
	public synchronized void setVideoSize(Rect r) {
		Log.v(TAG, "["+videoPlaneId+"] setVideoSize() rect=" + r);
		RRectangle rr = rectToRRectangle(r);
		ropWindow.setVideoSize(rr);

		// The cache is cleared rather than set to r, so the next getVideoSize reads the size back
		// from the window.
		mCurrentVideoSize = null;
	}

	public synchronized Rect getVideoSize() {
		Log.v(TAG, "["+videoPlaneId+"] getVideoSize() mCurrentVideoSize=" + mCurrentVideoSize);
		// A cache hit returns a copy of the cached Rect.
		if (mCurrentVideoSize != null) {
			return copyRect(mCurrentVideoSize);
		}
		
		Log.v(TAG, "["+videoPlaneId+"] getVideoSize() call ROP getVideoSize()");
		RRectangle rr = ropWindow.getVideoSize();
		mCurrentVideoSize = rrectangleToRect(rr);
		return mCurrentVideoSize; 
	}
	
    /**
     * Synchronized so a clear from the window callback does not interleave with a read or write of
     * the cache in setVideoSize or getVideoSize.
     */
    private synchronized void resetCurrentVideoSize() {
    	Log.v(TAG, "["+videoPlaneId+"] resetCurrentVideoSize() mCurrentVideoSize=" + mCurrentVideoSize);
    	mCurrentVideoSize = null;
    }

	public int getVideoResolution() {
		return ropWindow.getVideoFormat();  
	}

	public boolean setVideoResolution(int format) {
		return ropWindow.setVideoFormat(format);
	}

	public boolean isSupportVideoResolution(int format) {
		return ropWindow.isSupportedVideoFormat(format);
	}

	public boolean setVideoAspectRatio(int aspectRatio) {
		return ropWindow.setVideoAspectRatio(aspectRatio);
	}
	
	public int getVideoAspectRatio() {
		return ropWindow.getVideoAspectRatio();
	}
	
	public int getAudioOutputMode() {
		return ropWindow.getAudioOutputMode();
	}
	
	public boolean setAudioOutputMode(int mode) {
		return ropWindow.setAudioOutputMode(mode);
	}
	
	public void setVideoPlaneControlEventListener(VideoPlaneControlEventListener listener) {
		this.listener = listener;
	}

	private class ROutputWindowEventListenerImpl implements Exportable, ROutputWindowEventListener {

		public void onVideoSizeChanged(RRectangle rr) {
			Log.v(TAG, "["+videoPlaneId+"] onVideoSizeChanged() mCurrentVideoSize=" + mCurrentVideoSize + ", set null!");
			resetCurrentVideoSize();
			
			Rect r = rrectangleToRect(rr);
			
			if (listener != null) {
				listener.onResize(r);
			}
		}
		public Skeleton createSkeleton() {
			return new ROutputWindowEventListenerSkel(this);
		}
	}
	
	/**
	 * Remote rectangles use an origin plus width and height, while Android Rect uses edges: x=10,
	 * y=20, width=100, height=50 gives Rect(10, 20, 110, 70).
	 */
	protected static Rect rrectangleToRect(RRectangle rr) {
		return new Rect(rr.x,rr.y,rr.x+rr.width,rr.y+rr.height);
	}
	
	
	/**
	 * Inverse of rrectangleToRect: Rect(10, 20, 110, 70) gives x=10, y=20, width=100, height=50.
	 */
	protected static RRectangle rectToRRectangle(Rect r) {
		RRectangle rr = new RRectangle();
		rr.x = r.left;
		rr.y = r.top;
		rr.width = r.right - r.left;
		rr.height = r.bottom - r.top;
		return rr;
	}
	
	private Rect copyRect(Rect rect) {
		return new Rect(rect.left, rect.top, rect.right, rect.bottom);
	}

}
