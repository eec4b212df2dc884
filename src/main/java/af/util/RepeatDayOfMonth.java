/*
 * Holds a set of days of the month, 1 to 31, both as an ordered list and as a bitmask where bit n
 * marks day n. The int constructor rebuilds the list from a mask, and getValue returns the mask.
 */
package af.util;

import java.util.ArrayList;

public class RepeatDayOfMonth {
    private int mDaysValue = 0;
    private ArrayList<Integer> mDays;

    public RepeatDayOfMonth(Integer... days) {
        mDays = new ArrayList<Integer>();

        for(Integer day : days) {
            setDay(day);
        }
    }

    public void setDay(Integer... days) {
        for(Integer day : days) {
            // Out-of-range days are skipped, and a repeated day is listed twice while the mask
            // stays the same. Day 3 sets 1<<3 = 8, and day 31 sets the sign bit, making the mask
            // negative.
            if(day > 0 && day <= 31) {
                mDays.add(day);
                mDaysValue |= (1 << day);
            }
        }
    }

    public Integer[] getDays() {
        Integer[] array = new Integer[mDays.size()];
        for(int i=0; i<mDays.size(); i++) {
            array[i] = mDays.get(i);
        }
        return array;
    }

    public String toString() {
        String s = "RepeatDayOfMonth{";

        for(Integer day : mDays) {
            s += "[";
            s += day;
            s += "]";
        }
        s += "}";
        return s;
    }

    RepeatDayOfMonth(int value) {
        mDaysValue = value;

        mDays = new ArrayList<Integer>();

        // bit i of the value marks day i of the month
        for(int i=1; i<32; i++) {
            // Bit 0 is never read, which matches setDay never setting it.
            int dayBit = (1 << i);
            if(dayBit == (dayBit & value)) {
                mDays.add(Integer.valueOf(i));
            }
        }
    }

    int getValue() {
        return  mDaysValue;
    }
}
