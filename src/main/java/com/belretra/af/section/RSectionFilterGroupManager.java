/*
 * Factory creating an RSectionFilterGroup from a number and a priority.
 */
package com.belretra.af.section;

public interface RSectionFilterGroupManager {

    public RSectionFilterGroup createSectionFilterGroup(int num, int priority);
    
}
