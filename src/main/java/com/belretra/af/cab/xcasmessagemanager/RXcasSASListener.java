package com.belretra.af.cab.xcasmessagemanager;

/**
 * To deliver S-Card event to the client via XCAS client.
 */
public interface RXcasSASListener {

    /**
     * This method is invoked when Smart card API generates SAS event.
     */
    public void onSASMessage(int nReqID, int nEvent, byte[] buffer);
}
