/*
 * Base caption surface whose only shared behaviour is wrapping itself in an RSurfaceSkel for
 * export.
 */
package af.media;

import com.belretra.af.ccdecoder.RSurface;
import com.belretra.af.ccdecoder.RSurfaceSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

abstract class AbstractClosedCaptionSurface implements Exportable, RSurface {
	public Skeleton createSkeleton() {
		return new RSurfaceSkel(this);
	}

}
