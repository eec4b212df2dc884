// Stands in for the box's "RGraphicsAdapter": keeps the graphics handler the caption decoders draw through.
package tvcore;

import com.belretra.af.ccdecoder.RGraphicsAdapter;
import com.belretra.af.ccdecoder.RGraphicsAdapterSkel;
import com.belretra.af.ccdecoder.RGraphicsHandler;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class GraphicsAdapterImpl implements RGraphicsAdapter, Exportable {
    private static volatile RGraphicsHandler handler;

    public Skeleton createSkeleton() {
        return new RGraphicsAdapterSkel(this);
    }

    public void setGraphicsHandler(RGraphicsHandler gh) {
        handler = gh;
    }

    static RGraphicsHandler handler() {
        return handler;
    }
}
