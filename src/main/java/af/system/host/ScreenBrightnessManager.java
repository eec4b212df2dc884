/*
 * Singleton bridge between application code and the remote screen brightness manager, which is
 * looked up once from RopMain. A schedule is described by Setting: an on flag, a start and an end
 * time as hour and minute pairs, and a brightness value. setScreenBrightnessSetting copies a
 * Setting field by field into a new RScreenBrightnessSetting and sends it, while
 * getScreenBrightnessSetting fetches the remote object and copies it back into a new Setting, so
 * the two types never share an object.
 */
package af.system.host;

import af.main.RopMain;

import com.belretra.af.hostmgr.RScreenBrightnessManager;
import com.belretra.af.hostmgr.RScreenBrightnessSetting;

public class ScreenBrightnessManager {

    private static final String TAG = "[CL::ScreenBrightnessManager]";

    private static ScreenBrightnessManager instance;

    public static synchronized ScreenBrightnessManager getInstance() {
        // Lazy creation under the class lock, so the constructor's lookup runs once per process.
        if (instance == null) {
            instance = new ScreenBrightnessManager();
        }

        return instance;
    }

    private ScreenBrightnessManager() {
        // Looked up once and kept for the life of the singleton.
        ropScreenBrightnessManager = (RScreenBrightnessManager) RopMain.getObject("RScreenBrightnessManager");
    }

    public void setScreenBrightnessSetting(Setting setting) {
        // A fresh transfer object per call, so the caller's Setting itself is never sent or
        // retained.
        RScreenBrightnessSetting ropScreenBrightnessSetting = new  RScreenBrightnessSetting();

        ropScreenBrightnessSetting.on = setting.on;
        ropScreenBrightnessSetting.startHour = setting.startHour;
        ropScreenBrightnessSetting.startMinute = setting.startMinute;
        ropScreenBrightnessSetting.endHour = setting.endHour;
        ropScreenBrightnessSetting.endMinute = setting.endMinute;
        ropScreenBrightnessSetting.brightness = setting.brightness;

        // Values pass through unchanged; no range check is applied to hours, minutes or brightness
        // before sending.
        ropScreenBrightnessManager.setScreenBrightnessSetting(ropScreenBrightnessSetting);
    }

    public Setting getScreenBrightnessSetting() {
        RScreenBrightnessSetting ropScreenBrightnessSetting = ropScreenBrightnessManager.getScreenBrightnessSetting();
        // Each call builds a new Setting, so changing the returned object has no effect until it
        // is passed back to setScreenBrightnessSetting.
        return new Setting(ropScreenBrightnessSetting.on,
                          ropScreenBrightnessSetting.startHour,
                          ropScreenBrightnessSetting.startMinute,
                          ropScreenBrightnessSetting.endHour,
                          ropScreenBrightnessSetting.endMinute,
                          ropScreenBrightnessSetting.brightness);
    }

    // ---------------------------------------------------------------------------------------------------------------------------------

    private RScreenBrightnessManager ropScreenBrightnessManager;

    /**
     * Mutable holder for the six values copied to and from RScreenBrightnessSetting; the
     * constructor and setters store values exactly as given.
     */
    public static class Setting {
        private boolean on;
        /**
         * Start and end are independent hour and minute pairs; nothing here relates them, so an
         * end earlier than the start is stored as given.
         */
        private int startHour;
        private int startMinute;
        private int endHour;
        private int endMinute;
        private float brightness;

        public Setting(boolean on, int startHour, int startMinute, int endHour, int endMinute, float brightness) {
            this.on = on;
            this.startHour = startHour;
            this.startMinute = startMinute;
            this.endHour = endHour;
            this.endMinute = endMinute;
            this.brightness = brightness;
        }

        public boolean isOn() {
            return on;
        }

        public void setOn(boolean on) {
            this.on = on;
        }

        public int getStartHour() {
            return startHour;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public int getStartMinute() {
            return startMinute;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public int getEndHour() {
            return endHour;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public int getEndMinute() {
            return endMinute;
        }

        public void setEndMinute(int endMinute) {
            this.endMinute = endMinute;
        }

        public float getBrightness() {
            return brightness;
        }

        public void setBrightness(float brightness) {
            this.brightness = brightness;
        }
    }
}
