/*
 * Satellite tuning parameters: an antenna type, LNB and DiSEqC antenna info, and a list of
 * transponders, encoded by RTuneParamSatCodec.
 */
package com.belretra.af.builder;

public class RTuneParamSat {
    public int antennaType;

    public RAntennaInfoLnb antInfo;

    public RAntennaInfoDiseqc antDiseqc;

    /**
     * Decoded as a nullable list of RTuneTpInfoSat.
     */
    public java.util.List tuneTpList;

    public RTuneParamSat() {
    }

    public RTuneParamSat(
        int antennaType,
        RAntennaInfoLnb antInfo,
        RAntennaInfoDiseqc antDiseqc,
        java.util.List tuneTpList
    ) {
        this.antennaType = antennaType;
        this.antInfo = antInfo;
        this.antDiseqc = antDiseqc;
        this.tuneTpList = tuneTpList;
    }

}
