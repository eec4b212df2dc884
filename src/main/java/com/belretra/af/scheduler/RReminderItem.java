/*
 * Holds one reminder: its identifiers, timing values, the related program, a channel URI and a
 * repeat setting. All fields are public so RReminderItemCodec can fill them after the no-argument
 * constructor.
 */
package com.belretra.af.scheduler;

import com.belretra.af.programmanager.RProgram;

public class RReminderItem {
    public int id;
    /**
     * This is a plain int, and nothing in this class or its codec checks it against the
     * REMINDER_TYPE_ constants in RReminderManager.
     */
    public int type;
    public long registerTime;
    public RProgram program;
    public String channelUri;
    public long startTime;
    public long duration;
    public int repeatDay;

    public RReminderItem() {}
    public RReminderItem(int id, int type, long registerTime, RProgram program, String channelUri, long startTime, long duration, int repeatDay) {
        this.id = id;
        this.type = type;
        this.registerTime = registerTime;
        this.program = program;
        this.channelUri = channelUri;
        this.startTime = startTime;
        this.duration = duration;
        this.repeatDay = repeatDay;
    }
}
