/*
 * Callback that is handed each RSectionFilterEvent.
 */
package com.belretra.af.section;

public interface RSectionFilterListener {

    public void onSectionFilterEvent(RSectionFilterEvent event);
    
}
