/*
 * Checked error Section's accessors throw when it holds no data or too few counted bytes.
 */
package af.mpeg.section;

public class NoDataAvailableException extends SectionFilterException {
    public NoDataAvailableException() {
        super();
    }

    public NoDataAvailableException(String s) {
        super(s);
    }

    private static final long serialVersionUID = 20170222001L;
}
