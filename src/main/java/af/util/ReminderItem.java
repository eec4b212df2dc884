package af.util;

import af.epg.Program;

import com.belretra.af.scheduler.RReminderItem;

/**
 *
 * this class is abstraction of reminder item.
 * application cannot modify their members.
 *
 */
public class ReminderItem {
    
    /**
     * this is container of RReminderItem. actual management of reminders is ROP.
     */
    private RReminderItem mItem;
    
    /**
     * default class constructor.
     * @param item
     */
    ReminderItem(RReminderItem item) {
        mItem = item;
    }

    /** unique ID */
    public int getId() {
        return mItem.id;
    }

    public int getType() {
        return mItem.type;
    }

    public long getRegisterTime() {
        return mItem.registerTime;
    }

    public Program getProgram() {
        return new Program(mItem.program);
    }

    public String getChannelUri() {
        return mItem.channelUri;
    }

    public long getStartTime() {
        return mItem.startTime;
    }

    public long getDuration() {
        return mItem.duration;
    }

    public int getRepeatDay() {
        return mItem.repeatDay;
    }
}
