/*
 * Data holder for a terrestrial scan request: a tuning-parameter list plus scan options. The
 * skeleton decodes it with scanParamTerCodec for startScanTer.
 */
package com.belretra.af.builder;

public class RScanParamTer {
    /**
     * A raw List, so the element type is set only by the codec that fills it.
     */
    public java.util.List tuneParam;

    public int scanType;

    public int svcType;

    public int casType;

    public boolean isNetworkSearch;

    public int networkId;

    public RScanParamTer() {
    }

    public RScanParamTer(
        java.util.List tuneParam,
        int scanType,
        int svcType,
        int casType,
        boolean isNetworkSearch,
        int networkId
    ) {
        this.tuneParam = tuneParam;
        this.scanType = scanType;
        this.svcType = svcType;
        this.casType = casType;
        this.isNetworkSearch = isNetworkSearch;
        this.networkId = networkId;
    }

}
