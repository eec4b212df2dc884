/*
 * End-of-filtering event SectionFilter builds when the underlying filter reports
 * RIncompleteFilteringEvent, carrying current appData.
 */
package af.mpeg.section;

public class IncompleteFilteringEvent extends EndOfFilteringEvent {
    public IncompleteFilteringEvent(SectionFilter source, Object appData) {
        super(source, appData);
    }

    public Object getSource() {
        return source;
    }

    private static final long serialVersionUID = 20170222001L;
}
