/*
 * Plain data holder that RXcasMessageManager.getXCasUIInfo returns. RXcasUIInfoCodec serializes
 * its public fields in declaration order.
 */
package com.belretra.af.cab.xcasmessagemanager;

import java.util.List;

/**
 * This class is for X-CAS UI.
 */
public class RXcasUIInfo {
    public RXcasUIInfo() {
    }

    public RXcasUIInfo(String smId, String tpId, byte smState, int curApId,
            int pairingApId, byte tpPairingStatus, String xcasMac,
            int xcasMessageCount, List bootLoaderInfos, List smClientInfos) {
        this.smId = smId;
        this.tpId = tpId;
        this.smState = smState;
        this.curApId = curApId;
        this.pairingApId = pairingApId;
        this.tpPairingStatus = tpPairingStatus;
        this.xcasMac = xcasMac;
        this.xcasMessageCount = xcasMessageCount;
        this.bootLoaderInfos = bootLoaderInfos;
        this.smClientInfos = smClientInfos;
    }

    public String smId;
    public String tpId;
    public byte smState;
    public int curApId;
    public int pairingApId;
    public byte tpPairingStatus;
    public String xcasMac;
    public int xcasMessageCount;
    /**
     * RXcasUIInfoCodec decodes both raw lists as lists of RXcasClientInfo, and either list may be
     * null.
     */
    public List bootLoaderInfos;
    public List smClientInfos;
}
