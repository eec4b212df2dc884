/*
 * Font context that measures strings through its font and draws them by handing the current font
 * to the destination surface.
 */
package af.media;

import com.belretra.af.ccdecoder.RFont;
import com.belretra.af.ccdecoder.RSurface;

class ClosedCaptionFontContext extends AbstractClosedCaptionFontContext {
	static final String TAG = "TAURUS_CC";
    ClosedCaptionFontContext(RFont abstractFont) {
        super(abstractFont);
	}
	
    public float stringWidth(String str){
        return getStringWidth(str);
    }
    
    /**
     * dst must be a ClosedCaptionSurface, or the cast throws.
     */
    public void drawString(RSurface dst, String str, int x, int y, int align) {
        RFont f = getFont();
        ((ClosedCaptionSurface) dst).drawString(f, str, x, y, align);
    }
    
}
