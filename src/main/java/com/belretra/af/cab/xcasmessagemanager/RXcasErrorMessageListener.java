package com.belretra.af.cab.xcasmessagemanager;

/**
 * To deliver S-Card event to the client via XCAS client.
 */
public interface RXcasErrorMessageListener {
    /**
     * Invoked when X-CAS needs to show messages for the
     * operation of SmartCard.
     */
    public void onErrorMessage(boolean isLowMemory, boolean isUnknown, int appId, int messageType, int errorCode);
}
