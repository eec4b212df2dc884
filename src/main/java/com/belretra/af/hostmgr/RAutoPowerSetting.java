/*
 * Mutable value holder for an automatic power setting: two on/off flags, start and end times held
 * as separate hour and minute integers, and two repeat values. No ranges are checked, and
 * RAutoPowerSettingCodec carries the fields in declaration order.
 */
package com.belretra.af.hostmgr;

public class RAutoPowerSetting {
    public boolean on;
    public boolean off;
    
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    public int onRepeat;
    public int offRepeat;

    public RAutoPowerSetting() {
    }

    public RAutoPowerSetting(boolean on, boolean off, 
        int startHour, int startMinute, int endHour, int endMinute, 
        int onRepeat, int offRepeat) {
        this.on = on;
        this.off = off;
    
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        
        this.onRepeat = onRepeat;
        this.offRepeat = offRepeat;
    }
}
