/*
 * Lazily created singleton that hands out at most one VideoPlaneControl per plane: the first
 * request for the main or PIP plane fetches that output window from the remote output manager and
 * wraps it, and later requests return the same object.
 */
package af.media;

import af.main.RopMain;

import com.belretra.af.media.ROutputWindow;
import com.belretra.af.media.ROutputWindowManager;

public class VideoPlaneControlManager {

	private static VideoPlaneControlManager instance;
	private ROutputWindowManager ropWindowManager;
	private VideoPlaneControl mMainControl;
	private VideoPlaneControl mPipControl;

	
	public static synchronized VideoPlaneControlManager getInstance() {
		if( instance == null ) { 
			instance = new VideoPlaneControlManager(); 
		}
		return instance;
	}

	private VideoPlaneControlManager() {
		ropWindowManager = (ROutputWindowManager) RopMain.getObject("ROutputManager");
	}
	
	/**
	 * Only VIDEO_PLANE_MAIN and VIDEO_PLANE_PIP are accepted, and any other id returns null;
	 * synchronized so two first calls cannot create two controls for one plane.
	 */
	public synchronized VideoPlaneControl getVideoPlaneControl(int planeId) {
		if( planeId == VideoPlaneControl.VIDEO_PLANE_MAIN ) {
			if( mMainControl == null ) {
				mMainControl = makeOutputWindow(planeId);
			}
			return mMainControl;
		} else if( planeId == VideoPlaneControl.VIDEO_PLANE_PIP ) {
			if( mPipControl == null ) {
				mPipControl = makeOutputWindow(planeId);
			}
			return mPipControl;
		}

		return null;
	}
	
	private VideoPlaneControl makeOutputWindow(int planeId) {
		ROutputWindow ropOutputWindow = ropWindowManager.getOutputWindow(planeId);
		return new VideoPlaneControl(ropOutputWindow, planeId);
	}
}
