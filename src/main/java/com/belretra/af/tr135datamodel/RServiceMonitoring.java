/*
 * Counts main-stream monitoring entries and returns one entry by index.
 */
package com.belretra.af.tr135datamodel;

public interface RServiceMonitoring {

    int getServiceMonitoringMainStreamOfEntries();
    RServiceMonitoringMainStream getServiceMonitoringMainStream(int i);
}
