/*
 * Data holder for a screen lock schedule: an on flag, start and end hour and minute, a repeat
 * value and a pre-notify time, all public and mutable, with no range checks.
 */
package com.belretra.af.hostmgr;

public class RScreenLockSetting {

    public boolean on;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int repeat;
    public int preNotifyTime;

    public RScreenLockSetting() { }

    public RScreenLockSetting(boolean on, int startHour, int startMinute, int endHour, int endMinute, int repeat, int preNotifyTime) {
        this.on = on;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.repeat = repeat;
        this.preNotifyTime = preNotifyTime;
    }

}
