/*
 * Progress report from a running scan: progress, count of services found, delivery type, and lists
 * of service types and names, either of which may be null after decoding.
 */
package com.belretra.af.builder;

import java.util.List;

public class RScanEventObject {

    public int progress;
    public int mScanedServiceCount;
    public int deliveryType;
    public int[] mSvcTypeList;
    public List mSvcNameList;

    public RScanEventObject() {}

    public RScanEventObject(int progress, int mScanedServiceCount, int deliveryType, int[] mSvcTypeList, List mSvcNameList) {
        this.progress = progress;
        this.mScanedServiceCount = mScanedServiceCount;
        this.deliveryType = deliveryType;
        this.mSvcTypeList = mSvcTypeList;
        this.mSvcNameList = mSvcNameList;
    }
}
