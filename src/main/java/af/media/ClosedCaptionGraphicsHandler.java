/*
 * Singleton bridge that registers itself as the graphics handler on the adapter obtained from
 * RopMain. It forwards every surface, font and resolution request to the currently attached
 * caption widget. With no widget attached, the create methods return null and the other calls do
 * nothing.
 */
package af.media;

import af.main.RopMain;

import com.belretra.af.ccdecoder.RFont;
import com.belretra.af.ccdecoder.RFontContext;
import com.belretra.af.ccdecoder.RGraphicsAdapter;
import com.belretra.af.ccdecoder.RGraphicsHandler;
import com.belretra.af.ccdecoder.RGraphicsHandlerSkel;
import com.belretra.af.ccdecoder.RRect;
import com.belretra.af.ccdecoder.RSurface;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

class ClosedCaptionGraphicsHandler implements Exportable, RGraphicsHandler {
	private RGraphicsAdapter ropGraphicsAdapter;
	private RGraphicsHandler mWidget;

	/**
	 * The holder class defers construction, and with it adapter registration, until the first
	 * getInstance call.
	 */
	private static class Singleton {
		private static final ClosedCaptionGraphicsHandler instance = new ClosedCaptionGraphicsHandler();
	}

	public static ClosedCaptionGraphicsHandler getInstance() {
		return Singleton.instance;
	}

	private ClosedCaptionGraphicsHandler() {
		ropGraphicsAdapter = (RGraphicsAdapter)RopMain.getObject("RGraphicsAdapter");
		
		// If the adapter lookup returns null, no handler is registered and the instance only
		// relays to its widget.
		if (ropGraphicsAdapter != null) {
 			ropGraphicsAdapter.setGraphicsHandler(this);
 		}
	}
	
	public Skeleton createSkeleton() {
		return new RGraphicsHandlerSkel(this);
	}
	
	public void setClosedCaptionWidget(RGraphicsHandler widget) {
		// The previous widget is detached first, even when the same widget is passed again. A null
		// argument detaches the current widget without attaching a new one.
		if (mWidget != null && mWidget instanceof ClosedCaptionHandler) {
			((ClosedCaptionHandler) mWidget).onDetach();
		}

		mWidget = widget;
	}
	
	public void setResolution(int x, int y) {
		if (mWidget != null) {
			mWidget.setResolution(x, y);
		}
	}
	
	public RSurface createSurface(RRect rect) {
		if (mWidget != null) {
			return mWidget.createSurface(rect);
		}
		
		return null;
	}
	
	public void deleteSurface(RSurface rsurface){
		if (mWidget != null) {
			mWidget.deleteSurface(rsurface);
		}
	}
	
	public RFont createFont(String fontName, int fontSize, boolean italic, boolean bold){
		if (mWidget != null) {
			return mWidget.createFont(fontName, fontSize, italic, bold);
		}
		
		return null;
	}
	
	public RFontContext createFontContext(RFont f) {
		if (mWidget != null) {
			return mWidget.createFontContext(f);
		}
		
		return null;
	}
}
