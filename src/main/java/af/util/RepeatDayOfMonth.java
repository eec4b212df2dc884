package af.util;

import java.util.ArrayList;

public class RepeatDayOfMonth {
    private int mDaysValue = 0;
    private ArrayList<Integer> mDays;

    public RepeatDayOfMonth(Integer... days) {
        mDays = new ArrayList<Integer>();

        for(Integer a : days) {
            setDay(a);
        }
    }

    public void setDay(Integer... days) {
        for(Integer a : days) {
            if(a > 0 && a <= 31) {
                mDays.add(a);
                mDaysValue |= (1 << a);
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

        for(Integer a : mDays) {
            s += "[";
            s += a;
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
            int a = (1 << i);
            if(a == (a & value)) {
                mDays.add(Integer.valueOf(i));
            }
        }
    }

    int getValue() {
        return  mDaysValue;
    }
}
