/*
 * Plain data holder for a stream event: a pid, four strings (url, description, eventName and
 * objInfoByte) and two ints, eventId and tag. ROpAppStreamEventCodec serialises the fields in
 * exactly this declaration order.
 */
package com.belretra.af.opappmanager;

public class ROpAppStreamEvent {
    public int pid;
    public String url;
    public String description;
    public String eventName;
    public String objInfoByte;
    public int eventId;
    public int tag;
    public ROpAppStreamEvent() {
    }
    public ROpAppStreamEvent(
        int pid,
        String url,
        String description,
        String eventName,
        String objInfoByte,
        int eventId,
        int tag
    ) {
        this.pid = pid;
        this.url = url;
        this.description = description;
        this.eventName = eventName;
        this.objInfoByte = objInfoByte;
        this.eventId = eventId;
        this.tag = tag;
    }
}
