/*
 * Interface to register a power callback handler and to read or replace the automatic power
 * setting.
 */
package com.belretra.af.hostmgr;

public interface RAutoPowerManager {

    void setAutoPowerHandler(RAutoPowerHandler handler);
    
    RAutoPowerSetting getAutoPowerSetting();

    void setAutoPowerSetting(RAutoPowerSetting setting);
}
