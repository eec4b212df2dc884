/*
 * Front-end operations: status, name, indexed inbound and client-group-stats entries with their
 * counts, and a dejittering buffer setter.
 */
package com.belretra.af.tr135datamodel;

public interface RFrontEnd {

    String getStatus();
    String getName();
    int getInboundNumberOfEntries();
    RInbound getInbound(int i);
    int getClientGroupStatsNumberOfEntries();
    RClientGroupStats getClientGroupStats(int i);
    void setDejitteringBufferSize(int delayInMsec);
}
