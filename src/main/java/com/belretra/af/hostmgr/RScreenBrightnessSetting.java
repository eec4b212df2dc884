/*
 * Mutable value holder for a timed brightness setting: an enable flag, start and end times as
 * separate hour and minute integers, and a float brightness. No ranges are checked when fields are
 * assigned.
 */
package com.belretra.af.hostmgr;

public class RScreenBrightnessSetting {
    public boolean on;

    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public float brightness;

    public RScreenBrightnessSetting() {
    }

    public RScreenBrightnessSetting(boolean on,
            int startHour, int startMinute, int endHour, int endMinute, float brightness) {
        this.on = on;

        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;

        this.brightness = brightness;
    }
}
