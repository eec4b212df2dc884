/*
 * SectionFilter variant whose underlying filter is an RTableSectionFilter and which can return all
 * collected sections at once.
 */
package af.mpeg.section;

import com.belretra.af.section.RFilteringInterruptedException;
import com.belretra.af.section.RSection;
import com.belretra.af.section.RTableSectionFilter;

import java.util.List;

public class TableSectionFilter extends SectionFilter {
    TableSectionFilter(final SectionFilterGroup group,
                       final RTableSectionFilter ropTableSectionFilter) {
        super(group, ropTableSectionFilter);
    }

    TableSectionFilter(final SectionFilterGroup group,
                       final int size, final RTableSectionFilter ropTableSectionFilter) {
        super(group, size, ropTableSectionFilter);
    }

    public Section[] getSections() throws FilteringInterruptedException {
        try {
            // The cast relies on the constructors, which only accept an RTableSectionFilter for
            // this field.
            List<RSection> sl = ((RTableSectionFilter) ropSectionFilter).getSections();
            Section[] sections = new Section[sl.size()];
            int i = 0;
            for (RSection s : sl) {
                // Each RSection becomes a valid Section over the same data array, its effectiveLen
                // clamped by the constructor; an empty list yields an empty array.
                sections[i++] = new Section(s.data, s.effectiveLen);
            }
            return sections;
        } catch (RFilteringInterruptedException ex) {
            throw new FilteringInterruptedException(ex.message);
        }
    }
}
