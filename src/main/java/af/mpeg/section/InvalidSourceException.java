/*
 * Checked SectionFilterException subtype, built with or without a detail message.
 */
package af.mpeg.section;

public class InvalidSourceException extends SectionFilterException {
    public InvalidSourceException() {
        super();
    }

    public InvalidSourceException(String s) {
        super(s);
    }

    private static final long serialVersionUID = 20170222001L;
}
