package com.belretra.af.cab.xcasmessagemanager;

/**
 * Provide access control on xcas related information and functions.
 */
public interface RXcasMessageManager {
    /**
     * Register the SAS listener.
     */
    public void setXCasSASListener(RXcasSASListener listener);
    /**
     * Register the error message listener.
     * Several listeners are alllowed.
     */
    public void addXCasErrorMessageListener(RXcasErrorMessageListener listener);
    /**
     * Remove the error message listener.
     */
    public void removeXCasErrorMessageListener(RXcasErrorMessageListener listener);
    /**
     * Transfer the given byte array to the smart card.
     */
    public void sendSASMessage(int param1, int param2, byte[] buf);
    /**
     * Get the infomation for UI.
     * 
     * @return the information for UI.
     */
    public RXcasUIInfo getXCasUIInfo();
}
