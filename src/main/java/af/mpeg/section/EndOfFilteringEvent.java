/*
 * Filter event SectionFilter builds for REndOfFilteringEvent; TimeOutEvent and
 * IncompleteFilteringEvent extend it.
 */
package af.mpeg.section;

public class EndOfFilteringEvent extends SectionFilterEvent {

    public EndOfFilteringEvent(SectionFilter source, Object appData) {
        super(source, appData);
    }

    public Object getSource() {
        return source;
    }

    private static final long serialVersionUID = 20170222001L;
}
