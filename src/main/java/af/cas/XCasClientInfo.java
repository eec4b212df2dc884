/*
 * Gives read access to an RXcasClientInfo's VendorId, Version and LaunchedTime. Each getter reads
 * the wrapped object's field when called, so later changes to that object show through.
 */
package af.cas;

import com.belretra.af.cab.xcasmessagemanager.RXcasClientInfo;

public class XCasClientInfo {
    private RXcasClientInfo rXcasClientInfo;

    protected XCasClientInfo(RXcasClientInfo rXcasClientInfo) {
        this.rXcasClientInfo = rXcasClientInfo;
    }

    public short getVendorId() {
        return rXcasClientInfo.VendorId;
    }

    public short getVersion() {
        return rXcasClientInfo.Version;
    }

    public String getLaunchedTime() {
        return rXcasClientInfo.LaunchedTime;
    }
}
