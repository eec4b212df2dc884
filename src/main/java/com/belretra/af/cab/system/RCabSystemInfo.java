/*
 * Extends RSystemInfo with cable-modem, host-address and system-property queries.
 * RCabSystemInfoSkel serves the methods of both interfaces.
 */
package com.belretra.af.cab.system;

import com.belretra.af.system.RSystemInfo;

public interface RCabSystemInfo extends RSystemInfo {
    String getCableModemVersion();
    byte[] getCableModemMacAddress();
    byte[] getCableModemInetAddress();
    byte[] getHostIP();

    String getCableModemStatusString();
    String getSystemRunningTime();
    boolean checkMediaFileResolutionAvailable(String url);
    String getOemPlVersion();
    String getVendorId();

    String getSysProperty(String key);
    boolean setSysProperty(String key, String value);
}
