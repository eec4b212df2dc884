/*
 * Data holder for a scan request that can carry satellite, terrestrial and cable tuning lists at
 * once, plus scan options; RScanParamCodec writes and reads its fields in declaration order.
 */
package com.belretra.af.builder;

public class RScanParam {
    /**
     * Encoded as a nullable list of RTuneParamSat, so it may be null after decoding.
     */
    public java.util.List tuneParam;

    /**
     * Nullable list of RTuneParamTer elements on the wire.
     */
    public java.util.List tuneParamTer;

    /**
     * Nullable list of RTuneParamCab elements on the wire.
     */
    public java.util.List tuneParamCab;

    public int scanType;

    public int svcType;

    public int casType;

    public boolean isNetworkSearch;

    public int networkId;

    public int tunerType;

    public RScanParam() {
    }

    public RScanParam(
        java.util.List tuneParam,
        java.util.List tuneParamTer,
        java.util.List tuneParamCab,
        int scanType,
        int svcType,
        int casType,
        boolean isNetworkSearch,
        int networkId,
        int tunerType
    ) {
        this.tuneParam = tuneParam;
        this.tuneParamTer = tuneParamTer;
        this.tuneParamCab = tuneParamCab;
        this.scanType = scanType;
        this.svcType = svcType;
        this.casType = casType;
        this.isNetworkSearch = isNetworkSearch;
        this.networkId = networkId;
        this.tunerType = tunerType;
    }

}
