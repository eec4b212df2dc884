/*
 * An RSectionFilter that also returns its sections as a List.
 */
package com.belretra.af.section;

import java.util.List;

public interface RTableSectionFilter extends RSectionFilter {

    public List getSections() throws RFilteringInterruptedException;
    
}
