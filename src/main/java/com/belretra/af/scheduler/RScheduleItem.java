/*
 * Holds one schedule entry with an id, timing values, week and day integers, and a user-data map.
 * All fields are public and can be set after the no-argument constructor.
 */
package com.belretra.af.scheduler;

import java.util.Map;

public class RScheduleItem {
    public int id;
    public long startTime;
    public long duration;
    public long preTime;
    public long postTime;
    public int week;
    public int day;
    /**
     * Raw Map with no declared key or value types, stored by reference from the constructor
     * argument.
     */
    public Map userData;

    public RScheduleItem() {}
    public RScheduleItem(int id, long startTime, long duration, long preTime, long postTime, int week, int day, Map userData) {
        this.id = id;
        this.startTime = startTime;
        this.duration = duration;
        this.preTime = preTime;
        this.postTime = postTime;
        this.week = week;
        this.day = day;
        this.userData = userData;
    }
}
