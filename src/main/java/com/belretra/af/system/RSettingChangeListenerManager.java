/*
 * Registers and removes setting-change listeners; add1 also takes a raw list of item paths, while
 * add0 takes only the listener.
 */
package com.belretra.af.system;

import java.util.List;

public interface RSettingChangeListenerManager {
    public void add0(RSettingChangeListener listener);
    public void add1(RSettingChangeListener listener, List itemPaths);
    public void remove(RSettingChangeListener listener);
}
