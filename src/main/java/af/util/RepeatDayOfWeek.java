/*
 * Keeps a set of repeat days in two forms at once: an int mask with one bit per day, Sunday in bit
 * 0 through Saturday in bit 6, and a list of Day values in the order they were first added. The
 * varargs constructor and setDay OR each day's bits into the mask and append new days, then append
 * WEEKDAY or WEEKEND once the mask holds every bit of that group. The int constructor rebuilds the
 * list from a mask in fixed Sunday-to-Saturday order; getValue returns the mask and getDays a copy
 * of the list.
 */
package af.util;

import java.util.ArrayList;

public class RepeatDayOfWeek {
    public enum Day {
        SUNDAY,
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        WEEKDAY,
        WEEKEND
    }

    /**
     * Only grows: setDay ORs bits in and nothing here clears them.
     */
    private int mWeek = 0;

    private static final int sun = 0x01;
    private static final int mon = 0x01 << 1;
    private static final int tue = 0x01 << 2;
    private static final int wed = 0x01 << 3;
    private static final int thu = 0x01 << 4;
    private static final int fri = 0x01 << 5;
    private static final int sat = 0x01 << 6;
    /**
     * weekday works out to 0x3E (bits 1 to 5) and weekend to 0x41 (bits 0 and 6).
     */
    private static final int weekday = mon | tue | wed | thu | fri;
    private static final int weekend = sun | sat;

    private ArrayList<Day> mDays = new ArrayList<RepeatDayOfWeek.Day>();

    public RepeatDayOfWeek(Day ... weeks) {

        setDay(weeks);

    }

    public void setDay(Day ... days) {
        for (int i = 0; i < days.length; i++) {
            // A group such as WEEKDAY sets all five of its bits but is listed only as WEEKDAY, not
            // as the single days it covers.
            mWeek |= dayToValue(days[i]);
            if (!mDays.contains(days[i])) {
                mDays.add(days[i]);
            }
        }
        // Checked after the loop, so MONDAY through FRIDAY, in one call or spread over several
        // calls, gives mask 0x3E and WEEKDAY is appended after the last single day.
        if (weekday == (mWeek & weekday)) {
            if (!mDays.contains(Day.WEEKDAY)) {
                mDays.add(Day.WEEKDAY);
            }
        }
        if (weekend == (mWeek & weekend)) {
            if (!mDays.contains(Day.WEEKEND)) {
                mDays.add(Day.WEEKEND);
            }
        }
    }

    public Day[] getDays() {
        Day[] days = new Day[mDays.size()];
        for (int i = 0; i < mDays.size(); i++) {
            days[i] = mDays.get(i);
        }
        return days;
    }

    @Override
    public String toString() {
        String val = "RepeatDayOfWeek{";
        for (Day day : mDays) {
            val += "[";
            val += day;
            val += "]";
        }
        val += "}";
        return val;
    }

    private int dayToValue(Day day) {
        int value = 0;
        switch (day) {
            case SUNDAY:
                value = sun;
                break;

            case MONDAY:
                value = mon;
                break;

            case TUESDAY:
                value = tue;
                break;

            case WEDNESDAY:
                value = wed;
                break;

            case THURSDAY:
                value = thu;
                break;

            case FRIDAY:
                value = fri;
                break;

            case SATURDAY:
                value = sat;
                break;

            case WEEKDAY:
                value = weekday;
                break;

            case WEEKEND:
                value = weekend;
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * Example: 0x41 lists SUNDAY, SATURDAY, WEEKEND; 0x7F lists all seven days, then WEEKDAY and
     * WEEKEND; bits above bit 6 stay in the mask but add nothing to the list.
     */
    public RepeatDayOfWeek(int week) {
        mWeek = week;
        mDays = new ArrayList<RepeatDayOfWeek.Day>();

        if (sun == (sun & week)) {
            mDays.add(Day.SUNDAY);
        }
        if (mon == (mon & week)) {
            mDays.add(Day.MONDAY);
        }
        if (tue == (tue & week)) {
            mDays.add(Day.TUESDAY);
        }
        if (wed == (wed & week)) {
            mDays.add(Day.WEDNESDAY);
        }
        if (thu == (thu & week)) {
            mDays.add(Day.THURSDAY);
        }
        if (fri == (fri & week)) {
            mDays.add(Day.FRIDAY);
        }
        if (sat == (sat & week)) {
            mDays.add(Day.SATURDAY);
        }
        if (weekday == (weekday & week)) {
            mDays.add(Day.WEEKDAY);
        }
        if (weekend == (weekend & week)) {
            mDays.add(Day.WEEKEND);
        }
    }

    public int getValue() {
        return mWeek;
    }
}
