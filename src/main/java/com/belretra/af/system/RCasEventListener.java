/*
 * Callback contract through which conditional-access events, event error states, and requests to
 * show or remove a popup reach a client.
 */
package com.belretra.af.system;

public interface RCasEventListener {
    public void onEvent(String casID, int vendorCode, int eventCode);
    public void onEventWithErrorState(String casID, int vendorCode, int eventCode, int errorState);
    public void onDisplayPopup0(String data);
    public void onRemovePopup();
    public void onDisplayPopup1(int displayType, int width, String data, int dataType);
}
