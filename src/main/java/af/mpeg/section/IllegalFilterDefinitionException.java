/*
 * Checked error each SectionFilter.startFiltering overload throws in place of
 * RIllegalFilterDefinitionException, keeping its message.
 */
package af.mpeg.section;

public class IllegalFilterDefinitionException extends SectionFilterException {
    public IllegalFilterDefinitionException() {
        super();
    }

    public IllegalFilterDefinitionException(String s) {
        super(s);
    }

    private static final long serialVersionUID = 20170222001L;
}
