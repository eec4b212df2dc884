/*
 * Checked error TableSectionFilter.getSections throws in place of RFilteringInterruptedException,
 * keeping its message.
 */
package af.mpeg.section;

public class FilteringInterruptedException extends SectionFilterException {
    public FilteringInterruptedException() {
        super();
    }

    public FilteringInterruptedException(String s) {
        super(s);
    }

    private static final long serialVersionUID = 20170222001L;
}
