/*
 * Event carrying the section version before and after a detected change.
 */
package com.belretra.af.section;

public interface RVersionChangeDetectedEvent extends RSectionFilterEvent {
    int getOriginalVersion();
    int getNewVersion();
}
