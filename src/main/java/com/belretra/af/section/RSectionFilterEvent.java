/*
 * Event exposing its source RSectionFilter and an integer application data id.
 */
package com.belretra.af.section;

public interface RSectionFilterEvent {

    public RSectionFilter getSource();
    
    public int getAppDataId();
    
}
