/*
 * Ties a set of section filters to one source and to a resource client. Construction asks the
 * SectionFilterManager singleton for an RSectionFilterGroup with the given source id and priority.
 * attach, detach and setSourceId forward to that group, and the newTableSectionFilter methods wrap
 * the filters it creates in TableSectionFilter objects linked back to this group.
 */
package af.mpeg.section;

import af.mpeg.section.impl.SectionFilterManager;
import af.resource.NoAvailableResourceException;
import af.resource.ResourceClient;
import af.resource.impl.ResourceClientImpl;
import af.resource.impl.ResourceClientUtil;

import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.section.RSectionFilterGroup;
import com.belretra.af.section.RTableSectionFilter;

public class SectionFilterGroup {
    /**
     * Priority the one-argument constructor passes on.
     */
    private static final int DEFAULT_RESOURCE_PRIORITY = 0;

    private RSectionFilterGroup ropSectionFilterGroup;

    public SectionFilterGroup(int sourceId) {
        this(sourceId, DEFAULT_RESOURCE_PRIORITY);
    }

    public SectionFilterGroup(int sourceId, int priority) {
        SectionFilterManager manager = SectionFilterManager.getInstance();
        ropSectionFilterGroup = manager.createRSectionFilterGroup(sourceId, priority);
    }

    public void attach(String owner, ResourceClient resourceClient)
            throws NoAvailableResourceException {
        try {
            // The application's ResourceClient is wrapped in a ResourceClientImpl before being
            // passed on, and a contention failure is rethrown as the exception
            // ResourceClientUtil.makeException builds.
            ResourceClientImpl rcImpl = new ResourceClientImpl();
            rcImpl.setResourceClient(resourceClient);
            ropSectionFilterGroup.attach(owner, rcImpl);
        } catch (RResourceContentionException ex) {
            throw ResourceClientUtil.makeException(ex);
        }
    }

    public void detach() {
        ropSectionFilterGroup.detach();
    }

    public TableSectionFilter newTableSectionFilter() {
        RTableSectionFilter ropTableSectionFilter
                = ropSectionFilterGroup.newTableSectionFilter();
        return new TableSectionFilter(this, ropTableSectionFilter);
    }

    public TableSectionFilter newTableSectionFilter(int size) {
        RTableSectionFilter ropTableSectionFilter
                = ropSectionFilterGroup.newTableSectionFilterWithSize(size);
        return new TableSectionFilter(this, ropTableSectionFilter);
    }

    public void setSourceId(int sourceId) {
        ropSectionFilterGroup.setSourceId(sourceId);
    }

}
