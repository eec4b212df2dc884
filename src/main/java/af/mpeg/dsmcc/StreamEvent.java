/*
 * Holds a stream event's identifying and descriptive values as public, mutable fields, filled once
 * from an RStreamEvent when constructed.
 */
package af.mpeg.dsmcc;

import com.belretra.af.dsmccmanager.RStreamEvent;

public class StreamEvent {
    public int pid;
    public String url;
    public String description;
    public String eventName;
    public String objInfoByte;
    public int eventId;
    public int tag;
    
    /**
     * Copies each field by plain assignment, so the strings are the same references as in evt; a
     * null evt throws NullPointerException.
     */
    public StreamEvent(RStreamEvent evt) {
        pid = evt.pid;
        url = evt.url;
        description = evt.description;
        eventName = evt.eventName;
        objInfoByte = evt.objInfoByte;
        eventId = evt.eventId;
        tag = evt.tag;
    }
}
