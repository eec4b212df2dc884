// Part of the stand-in for the box's TV core (stubs/java/tvcore, started by TvCore), which can't be had here.
package tvcore;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.tuningservice.RTuningService;
import com.belretra.af.tuningservice.RTuningServiceFactory;
import com.belretra.af.tuningservice.RTuningServiceFactorySkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/** "RTuningServiceFactory": a new tuning service per call, for the app's resource client. */
public class TuningServiceFactoryImpl implements RTuningServiceFactory, Exportable {
    public Skeleton createSkeleton() {
        return new RTuningServiceFactorySkel(this);
    }

    public RTuningService createTuningService(RResourceClient client) {
        return new TuningServiceImpl(client);
    }
}
