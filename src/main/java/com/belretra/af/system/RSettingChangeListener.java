/*
 * Callbacks reporting that a named setting item was registered or updated, and that a factory
 * reset completed.
 */
package com.belretra.af.system;

public interface RSettingChangeListener {
    public void onRegisterItemSuccess(String itemName);
    public void onUpdateItemSuccess(String itemName);
    public void onFactoryResetSuccess();
}
