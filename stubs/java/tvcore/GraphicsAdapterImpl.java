// Part of the stand-in for the box's TV core (stubs/java/tvcore, started by TvCore), which can't be had here.
package tvcore;

import com.belretra.af.ccdecoder.RGraphicsAdapter;
import com.belretra.af.ccdecoder.RGraphicsAdapterSkel;
import com.belretra.af.ccdecoder.RGraphicsHandler;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/** "RGraphicsAdapter": keeps the graphics handler the caption decoders draw through. */
public class GraphicsAdapterImpl implements RGraphicsAdapter, Exportable {
    private static volatile RGraphicsHandler handler;

    public Skeleton createSkeleton() {
        return new RGraphicsAdapterSkel(this);
    }

    public void setGraphicsHandler(RGraphicsHandler gh) {
        handler = gh;
    }

    /** @return the handler given last, or null */
    static RGraphicsHandler handler() {
        return handler;
    }
}
