/*
 * Controls one monitored main stream: enable flag, service type and loss thresholds, plus status,
 * AV stream data and resettable totals.
 */
package com.belretra.af.tr135datamodel;

public interface RServiceMonitoringMainStream {

    String getStatus();
    void enable(boolean val);
    void setServiceType(String val);
    RAVStream getAVStream();
    void setGmin(int val);
    void setSevereLossMinDistance(int val);
    void setSevereLossMinLength(int val);
    void resetServiceMonitoringMainStreamTotal();
    RServiceMonitoringMainStreamTotal getServiceMonitoringMainStreamTotal();
}
