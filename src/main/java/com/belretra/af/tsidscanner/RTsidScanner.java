/*
 * TSID scan contract: set a listener, start with a resource client (may throw contention), stop,
 * and fetch TSIDs as an int array.
 */
package com.belretra.af.tsidscanner;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;

public interface RTsidScanner {
    void setRTsidScanListener( RTsidScanListener listener );

    boolean startTsidScan( boolean caThreadSchedEnable, RResourceClient client ) throws RResourceContentionException;

    boolean stopTsidScan();

    int[] getTsids();
}
