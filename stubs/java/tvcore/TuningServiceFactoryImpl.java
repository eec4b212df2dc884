// Stands in for the box's "RTuningServiceFactory": a new tuning service per call.
package tvcore;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.tuningservice.RTuningService;
import com.belretra.af.tuningservice.RTuningServiceFactory;
import com.belretra.af.tuningservice.RTuningServiceFactorySkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class TuningServiceFactoryImpl implements RTuningServiceFactory, Exportable {
    public Skeleton createSkeleton() {
        return new RTuningServiceFactorySkel(this);
    }

    public RTuningService createTuningService(RResourceClient client) {
        return new TuningServiceImpl(client);
    }
}
