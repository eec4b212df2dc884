/*
 * Callback interface through which SectionFilter delivers its translated filter events.
 */
package af.mpeg.section;

import java.util.EventListener;

public interface SectionFilterListener extends EventListener {
    void onSectionFilterEvent(SectionFilterEvent event);
}
