/*
 * Base for caption fonts, where subclasses supply metrics and string widths; createSkeleton wraps
 * the font in an RFontSkel for export.
 */
package af.media;

import com.belretra.af.ccdecoder.RFont;
import com.belretra.af.ccdecoder.RFontMetrics;
import com.belretra.af.ccdecoder.RFontSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

abstract class AbstractClosedCaptionFont implements Exportable, RFont {
	public abstract RFontMetrics getFontMetrics();
    public abstract float getStringWidth(String str);
    
	public Skeleton createSkeleton() {
		return new RFontSkel(this);
	}
}
