/*
 * Checked section-filter error SectionFilter throws in place of RConnectionLostException, keeping
 * its message.
 */
package af.mpeg.section;

public class ConnectionLostException extends SectionFilterException {
    public ConnectionLostException() {
        super();
    }

    public ConnectionLostException(String s) {
        super(s);
    }

    private static final long serialVersionUID = 20170222001L;
}
