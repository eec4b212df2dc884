/*
 * Wraps an RSectionFilter and translates between it and the application-facing API. Each
 * startFiltering overload tags the request with a fresh integer id from makeAppDataId, remembers
 * the caller's appData, and forwards to the matching startFilteringN call, rethrowing its
 * R-prefixed exceptions as the local checked ones with the same message. setSectionFilterListener
 * stores the listener and registers an inner exportable adapter, whose callbacks reach
 * notifyEvent. notifyEvent drops any event whose id is not the latest, builds the matching local
 * event carrying the stored appData, and hands it to the listener, so only the most recent start's
 * events are delivered.
 */
package af.mpeg.section;

import com.belretra.af.section.RConnectionLostException;
import com.belretra.af.section.REndOfFilteringEvent;
import com.belretra.af.section.RFilterResourceException;
import com.belretra.af.section.RIllegalFilterDefinitionException;
import com.belretra.af.section.RIncompleteFilteringEvent;
import com.belretra.af.section.RSectionAvailableEvent;
import com.belretra.af.section.RSectionFilter;
import com.belretra.af.section.RSectionFilterEvent;
import com.belretra.af.section.RSectionFilterListener;
import com.belretra.af.section.RSectionFilterListenerSkel;
import com.belretra.af.section.RTimeOutEvent;
import com.belretra.af.section.RVersionChangeDetectedEvent;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class SectionFilter {
    /**
     * Every call goes to this object; it is protected so TableSectionFilter can cast it to
     * RTableSectionFilter.
     */
    protected RSectionFilter ropSectionFilter;
    private SectionFilterGroup sfGroup;
    private int size;
    /**
     * appData of the latest start; every delivered event carries this value rather than one
     * captured when the event's start was made.
     */
    private Object currentAppData = null;
    /**
     * Id of the latest start; notifyEvent compares each incoming event id against it.
     */
    private int currentAppDataId = 0;
    /**
     * May be null, in which case matching events are built but not delivered.
     */
    private SectionFilterListener listener;

    SectionFilter(final SectionFilterGroup sfGroup,
                  final RSectionFilter ropSectionFilter) {
        this.sfGroup = sfGroup;
        // Size used when the group supplies none.
        this.size = 4096;
        this.ropSectionFilter = ropSectionFilter;
    }

    SectionFilter(final SectionFilterGroup sfGroup, final int size,
                  final RSectionFilter ropSectionFilter) {
        this.sfGroup = sfGroup;
        this.size = size;
        this.ropSectionFilter = ropSectionFilter;
    }

    public void startFiltering(final Object appData, final int pid,
                               final int table_id)
            throws FilterResourceException,
            ConnectionLostException,
            IllegalFilterDefinitionException {
        // The new id and appData are stored before startFiltering1 runs, so even a start that
        // throws makes events from the previous start stale.
        try {
            ropSectionFilter.startFiltering1(makeAppDataId(appData),
                    pid, table_id);
        } catch (RFilterResourceException ex) {
            throw new FilterResourceException(ex.message);
        } catch (RIllegalFilterDefinitionException ex) {
            throw new IllegalFilterDefinitionException(ex.message);
        } catch (RConnectionLostException ex) {
            throw new ConnectionLostException(ex.message);
        }
    }

    public void startFiltering(Object appData, int pid, int table_id,
                               byte[] filteringBitPattern,
                               byte[] filteringMask)
            throws FilterResourceException,
            IllegalFilterDefinitionException,
            ConnectionLostException {
        try {
            // Same flow as the pid and table_id form, adding the bit pattern and mask, which go to
            // startFiltering2 unchanged.
            ropSectionFilter.startFiltering2(makeAppDataId(appData), pid,
                    table_id, filteringBitPattern, filteringMask);
        } catch (RFilterResourceException ex) {
            throw new FilterResourceException(ex.message);
        } catch (RIllegalFilterDefinitionException ex) {
            throw new IllegalFilterDefinitionException(ex.message);
        } catch (RConnectionLostException ex) {
            throw new ConnectionLostException(ex.message);
        }
    }

    public void startFiltering(Object appData, int pid, int table_id,
                               int table_id_extension,
                               byte[] filteringBitPattern,
                               byte[] filteringMask)
            throws FilterResourceException,
            IllegalFilterDefinitionException,
            ConnectionLostException {
        try {
            // Adds table_id_extension to the masked form and forwards to startFiltering3.
            ropSectionFilter.startFiltering3(makeAppDataId(appData), pid,
                    table_id, table_id_extension,
                    filteringBitPattern, filteringMask);
        } catch (RFilterResourceException ex) {
            throw new FilterResourceException(ex.message);
        } catch (RIllegalFilterDefinitionException ex) {
            throw new IllegalFilterDefinitionException(ex.message);
        } catch (RConnectionLostException ex) {
            throw new ConnectionLostException(ex.message);
        }
    }

    public void startFiltering(Object appData, int pid, int table_id,
                               byte[] filteringBitPattern,
                               byte[] filteringMask,
                               byte[] excludeBitPattern,
                               byte[] excludeMask)
            throws FilterResourceException,
            IllegalFilterDefinitionException,
            ConnectionLostException {
        try {
            // Adds an exclude pattern and mask to the masked form and forwards to startFiltering4.
            ropSectionFilter.startFiltering4(makeAppDataId(appData), pid,
                    table_id, filteringBitPattern, filteringMask,
                    excludeBitPattern, excludeMask);
        } catch (RFilterResourceException ex) {
            throw new FilterResourceException(ex.message);
        } catch (RIllegalFilterDefinitionException ex) {
            throw new IllegalFilterDefinitionException(ex.message);
        } catch (RConnectionLostException ex) {
            throw new ConnectionLostException(ex.message);
        }
    }

    public void startFiltering(Object appData, int pid, int table_id,
                               int table_id_extension,
                               byte[] filteringBitPattern,
                               byte[] filteringMask,
                               byte[] excludeBitPattern,
                               byte[] excludeMask)
            throws FilterResourceException,
            IllegalFilterDefinitionException,
            ConnectionLostException {
        try {
            // Combines table_id_extension with both include and exclude patterns through
            // startFiltering5.
            ropSectionFilter.startFiltering5(makeAppDataId(appData), pid,
                    table_id, table_id_extension,
                    filteringBitPattern, filteringMask,
                    excludeBitPattern, excludeMask);
        } catch (RFilterResourceException ex) {
            throw new FilterResourceException(ex.message);
        } catch (RIllegalFilterDefinitionException ex) {
            throw new IllegalFilterDefinitionException(ex.message);
        } catch (RConnectionLostException ex) {
            throw new ConnectionLostException(ex.message);
        }
    }

    public void stopFiltering() {
        // Does nothing when no underlying filter was supplied.
        if (ropSectionFilter != null) {
            ropSectionFilter.stopFiltering();
        }
    }

    public void setTimeOut(final long msec) throws IllegalArgumentException {
        // Negative timeouts are rejected here and never reach the underlying filter; zero is
        // passed through.
        if (msec < 0) {
            throw new IllegalArgumentException();
        }
        ropSectionFilter.setTimeOut(msec);
    }

    public void setSectionFilterListener(final SectionFilterListener aListener) {
        // The field is set before registering so events arriving right after registration find the
        // listener; each call registers a new adapter object.
        this.listener = aListener;
        ropSectionFilter.setSectionFilterListener(new RSectionFilterListenerImpl());
    }

    private int makeAppDataId(Object appData) {
        // Wraps from Integer.MAX_VALUE back to 0 before the increment, so the id after MAX_VALUE
        // is 1 and ids stay positive.
        if (currentAppDataId == Integer.MAX_VALUE) {
            currentAppDataId = 0; // reset
        }
        currentAppDataId++;
        currentAppData = appData;
        return currentAppDataId;
    }

    private void notifyEvent(final com.belretra.af.section.RSectionFilterEvent event) {
        // Ignores events tagged with an earlier start's id, e.g. a late timeout from start 3
        // arriving after start 4 has begun.
        if (currentAppDataId != event.getAppDataId()) {
            return;
        }

        SectionFilterEvent _event = null;

        // The first matching instanceof test picks the local event type; each one is built with
        // the stored currentAppData.
        if (event instanceof RTimeOutEvent) {
            _event = new TimeOutEvent(this, currentAppData);
        } else if (event instanceof RIncompleteFilteringEvent) {
            _event = new IncompleteFilteringEvent(this, currentAppData);
        } else if (event instanceof com.belretra.af.section.RVersionChangeDetectedEvent) {
            // Both version numbers are copied from the incoming event into the local one.
            int oldv = ((RVersionChangeDetectedEvent) event).getOriginalVersion();
            int newv = ((RVersionChangeDetectedEvent) event).getNewVersion();
            _event = new VersionChangeDetectedEvent(this, currentAppData,
                    oldv, newv);
        } else if (event instanceof com.belretra.af.section.RSectionAvailableEvent) {
            _event = new SectionAvailableEvent(this, currentAppData);
        } else if (event instanceof com.belretra.af.section.REndOfFilteringEvent) {
            _event = new EndOfFilteringEvent(this, currentAppData);
        }

        if (listener != null) {
            listener.onSectionFilterEvent(_event);
        }
    }

    /**
     * Adapter handed to the underlying filter; createSkeleton wraps it in
     * RSectionFilterListenerSkel for export, and each callback goes to the enclosing filter's
     * notifyEvent.
     */
    private class RSectionFilterListenerImpl implements Exportable,
            RSectionFilterListener {

        public void onSectionFilterEvent(RSectionFilterEvent event) {
            notifyEvent(event);
        }

        public Skeleton createSkeleton() {
            return new RSectionFilterListenerSkel(this);
        }
    }

}
