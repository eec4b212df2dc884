/*
 * Plain data holder that pairs a carousel id with a list of stream info entries, filled by
 * ROpAppCarouselInfoCodec.
 */
package com.belretra.af.opappmanager;

public class ROpAppCarouselInfo {
    public int carouselId;
    public java.util.List esInfoList;
    public ROpAppCarouselInfo() {
    }
    public ROpAppCarouselInfo(int carouselId, java.util.List esInfoList) {
        this.carouselId = carouselId;
        this.esInfoList = esInfoList;
    }
}
