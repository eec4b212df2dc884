/*
 * Base event carrying the SectionFilter source and the appData that SectionFilter held when it
 * built the event.
 */
package af.mpeg.section;

import java.util.EventObject;

public class SectionFilterEvent extends EventObject {
    private Object appData;

    public SectionFilterEvent(SectionFilter source, Object appData) {
        super(source);
        this.appData = appData;
    }

    public Object getAppData() {
        return (appData);
    }

    public Object getSource() {
        return source;
    }

    private static final long serialVersionUID = 20170222001L;
}
