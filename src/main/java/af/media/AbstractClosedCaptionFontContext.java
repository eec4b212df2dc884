/*
 * Base font context that holds one replaceable RFont and answers metric and width queries by
 * delegating to it; createSkeleton wraps the context in an RFontContextSkel for export.
 */
package af.media;

import com.belretra.af.ccdecoder.RFont;
import com.belretra.af.ccdecoder.RFontContext;
import com.belretra.af.ccdecoder.RFontContextSkel;
import com.belretra.af.ccdecoder.RFontMetrics;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

abstract class AbstractClosedCaptionFontContext implements Exportable, RFontContext {
	private RFont font;

    public AbstractClosedCaptionFontContext(RFont font) {
    	this.font = font;
	}
		
	public RFont getFont() {
		return font;
	}
	
    public void setFont(RFont aFont){
		this.font = aFont;
    }
    
    /**
     * Both queries cast the held font to AbstractClosedCaptionFont, so any other RFont makes them
     * throw ClassCastException.
     */
    public RFontMetrics getFontMetrics(){
        return ((AbstractClosedCaptionFont) font).getFontMetrics();
    }
    
    public float getStringWidth(String str){
        return ((AbstractClosedCaptionFont) font).getStringWidth(str);
    }
	
	public Skeleton createSkeleton() {
		return new RFontContextSkel(this);
	}

}
