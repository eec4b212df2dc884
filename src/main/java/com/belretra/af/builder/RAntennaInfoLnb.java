/*
 * Plain holder for a satellite antenna with only LNB settings, encoded by RAntennaInfoLnbCodec in
 * field order.
 */
package com.belretra.af.builder;

public class RAntennaInfoLnb {

    public int uid;
    public String satName;
    public int lnbFreq;
    public int lnbVoltage;

    public RAntennaInfoLnb() {}

    public RAntennaInfoLnb(int uid, String satName, int lnbFreq, int lnbVoltage) {
        this.uid = uid;
        this.satName = satName;
        this.lnbFreq = lnbFreq;
        this.lnbVoltage = lnbVoltage;
    }
}
