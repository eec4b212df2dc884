/*
 * Filter event reporting a detected version change with the original and new version numbers,
 * which SectionFilter copies from RVersionChangeDetectedEvent.
 */
package af.mpeg.section;

public class VersionChangeDetectedEvent extends SectionFilterEvent {
    /**
     * Both stay -1 when the public two-argument constructor is used, since it supplies no
     * versions.
     */
    private int oldv = -1;
    private int newv = -1;

    VersionChangeDetectedEvent(SectionFilter source,
                               Object appData, int oldv, int newv) {
        super(source, appData);
        this.oldv = oldv;
        this.newv = newv;
    }

    public VersionChangeDetectedEvent(SectionFilter source, Object appData) {
        super(source, appData);
    }

    public Object getSource() {
        return source;
    }

    public int getOriginalVersion() {
        return oldv;
    }

    public int getNewVersion() {
        return newv;
    }

    private static final long serialVersionUID = 20170222001L;
}
