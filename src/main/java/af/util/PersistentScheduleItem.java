/*
 * Editable local copy of a RScheduleItem. It holds the start time, duration, pre and post notify
 * times, weekly and monthly repeat values, and a map of user data kept as Java-serialized bytes.
 * The public constructor leaves the id at 0, sets no repeat and starts with empty user data. The
 * package constructor, used by the scheduler, copies every field and keeps the item's own userData
 * map. getItem packs the fields into a new RScheduleItem. User values are serialized by
 * convertToBytes on the way in and read back by convertFromBytes on the way out.
 */
package af.util;

import com.belretra.af.scheduler.RScheduleItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PersistentScheduleItem {
    private RScheduleItem item;

    /**
     * Set only by the package constructor; items built with the public constructor keep 0.
     */
    private int mId;
    private long mStartTime;
    private long mDuration;
    private long mPreTime;
    private long mPostTime;
    private int mWeek;
    private int mDay;

    /**
     * Maps each key to the ObjectOutputStream bytes of its value, so entries can be sent to the
     * scheduler as plain data.
     */
    private HashMap<String, byte[]> mUserData;

    public PersistentScheduleItem(long startTime, long duration) {
        mStartTime = startTime;
        mDuration = duration;

        mDay = 0;
        mWeek = 0;
        mPreTime = mPostTime = 0;

        mUserData = new HashMap<String, byte[]>();
    }

    PersistentScheduleItem(RScheduleItem item) {
        this.item = item;

        mId = item.id;
        mStartTime = item.startTime;
        mDuration = item.duration;
        mPreTime = item.preTime;
        mPostTime = item.postTime;
        mWeek = item.week;
        mDay = item.day;

        // An unchecked cast that keeps the same map object, so later user-data edits here also
        // change item.userData.
        mUserData = (HashMap<String, byte[]>) item.userData;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setPreNotifyTime(long preTime) {
        mPreTime = preTime;
    }

    public void setPostNotifyTime(long postTime) {
        mPostTime = postTime;
    }

    /**
     * A null argument leaves that repeat value unchanged, e.g. setRepeat(null, day) updates only
     * mDay.
     */
    public void setRepeat(RepeatDayOfWeek week, RepeatDayOfMonth day) {
        if(week != null) {
            mWeek = week.getValue();
        }

        if(day != null) {
            mDay = day.getValue();
        }
    }

    /**
     * A null key or value is ignored. A serialization failure is printed and nothing is stored. A
     * key that already exists has its bytes replaced.
     */
    public void addUserData(String key, Serializable value) {
        if(key == null || value == null) {
            return;
        }

        try {
            byte[] byteData = convertToBytes(value);
            if(byteData != null && byteData.length > 0) {
                mUserData.put(key, byteData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the key was present and has been removed.
     */
    public boolean removeUserData(String key) {
        if(key == null) {
            return false;
        }

        if(!mUserData.containsKey(key)) {
            return false;
        }

        mUserData.remove(key);
        return true;
    }

    public void removeAllUserData() {
        mUserData.clear();
    }

    public int getId() {
        return mId;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getDuration() {
        return mDuration;
    }

    public long getPreNotifyTime() {
        return mPreTime;
    }

    public long getPostNotifyTime() {
        return mPostTime;
    }

    public RepeatDayOfWeek getRepeatDayOfWeek() {
        // Builds a new wrapper from the stored int on each call.
        return new RepeatDayOfWeek(this.mWeek);
    }

    public RepeatDayOfMonth getRepeatDayOfMonth() {
        return new RepeatDayOfMonth(this.mDay);
    }

    /**
     * Deserializes a new copy on each call, so changing the returned object does not change the
     * stored bytes. Returns null for a null or missing key, empty bytes, or a read failure.
     */
    public Serializable getUserData(String key) {
        if(key == null) {
            return null;
        }

        Serializable serializable = null;
        byte[] byteData = mUserData.get(key);
        if(byteData != null && byteData.length > 0) {
            try {
                Object object = convertFromBytes(byteData);
                if(object instanceof Serializable) {
                    serializable = (Serializable) object;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return serializable;
    }

    /**
     * Entries that fail to deserialize are left out, so the map can be smaller than the key set.
     */
    public Map<String, Serializable> getAllUserData() {
        Map<String, Serializable> map = new HashMap<String, Serializable>();

        Set<String> keys = mUserData.keySet();
        for(String key : keys) {
            Serializable serializable = getUserData(key);
            if(serializable != null) {
                map.put(key, serializable);
            }
        }

        return map;
    }

    RScheduleItem getItem() {
        // The id always goes out as 0 whatever mId holds, and mUserData is passed as the same map
        // reference.
        return new RScheduleItem(
                0,
                mStartTime,
                mDuration,
                mPreTime,
                mPostTime,
                mWeek,
                mDay,
                mUserData);
    }

    /**
     * Writes the object with standard Java serialization; the try-with-resources closes both
     * streams after the bytes are taken.
     */
    private byte[] convertToBytes(Object object) throws IOException {
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream();
             ObjectOutput out = new ObjectOutputStream(bos))
        {
            out.writeObject(object);
            return bos.toByteArray();
        }
    }

    /**
     * The reverse of convertToBytes. The class of the stored object must be loadable here, or
     * ClassNotFoundException is thrown.
     */
    private Object convertFromBytes(byte[] bytes) throws IOException, ClassNotFoundException {
        try (ByteArrayInputStream bis = new ByteArrayInputStream(bytes); ObjectInput in = new ObjectInputStream(bis)) {
            return in.readObject();
        }
    }
}
