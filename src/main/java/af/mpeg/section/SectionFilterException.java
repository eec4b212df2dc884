/*
 * Common checked base for the section-filter errors, built with or without a message.
 */
package af.mpeg.section;

public class SectionFilterException extends Exception {
    public SectionFilterException() {
        super();
    }

    public SectionFilterException(String s) {
        super(s);
    }

    private static final long serialVersionUID = 20170222001L;
}
