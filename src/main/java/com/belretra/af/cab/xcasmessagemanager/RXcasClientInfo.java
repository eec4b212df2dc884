/*
 * Plain data holder for one client entry, holding a vendor id, a version and a launch-time string,
 * which RXcasClientInfoCodec serializes field by field.
 */
package com.belretra.af.cab.xcasmessagemanager;

/**
 * This class is for X-CAS UI.
 */
public class RXcasClientInfo {
    public RXcasClientInfo() {
    }

    public RXcasClientInfo(short VendorId, short Version, String LaunchedTime) {
        this.VendorId = VendorId;
        this.Version = Version;
        this.LaunchedTime = LaunchedTime;
    }

    public short VendorId;
    public short Version;
    public String LaunchedTime;
}
