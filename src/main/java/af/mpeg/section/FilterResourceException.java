/*
 * Checked error SectionFilter throws in place of RFilterResourceException when a startFiltering
 * call fails.
 */
package af.mpeg.section;

public class FilterResourceException extends SectionFilterException {
    public FilterResourceException() {
        super();
    }

    public FilterResourceException(String s) {
        super(s);
    }

    private static final long serialVersionUID = 20170222001L;
}
