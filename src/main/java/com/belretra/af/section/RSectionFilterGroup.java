/*
 * Declares a group that attaches to a named tuner for an RResourceClient, detaches, reports
 * priority and filter count, and creates table section filters, optionally sized.
 */
package com.belretra.af.section;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;

public interface RSectionFilterGroup {
    
    public void attach(String tunerName, RResourceClient reserver) throws RResourceContentionException;

    public void detach();

    public int getResourcePriority();

    public void setSourceId(int sourceId);

    public RTableSectionFilter newTableSectionFilter();

    public RTableSectionFilter newTableSectionFilterWithSize(int size);

    public int getNumberOfFilters();

}
