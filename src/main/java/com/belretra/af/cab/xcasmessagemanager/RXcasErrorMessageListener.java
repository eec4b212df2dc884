package com.belretra.af.cab.xcasmessagemanager;

/**
 * To deliver S-Card event to the client via XCAS client.
 */
public interface RXcasErrorMessageListener {
    /**
     * Invoked when X-CAS needs to show messages for the
     * operation of SmartCard.
     */
    public void onErrorMessage(boolean b2, boolean b3, int n1, int n2, int n3);
}
