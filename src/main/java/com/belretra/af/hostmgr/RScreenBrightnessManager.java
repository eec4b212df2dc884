/*
 * Interface to read or replace the screen brightness setting.
 */
package com.belretra.af.hostmgr;

public interface RScreenBrightnessManager {

    RScreenBrightnessSetting getScreenBrightnessSetting();

    void setScreenBrightnessSetting(RScreenBrightnessSetting setting);
}
