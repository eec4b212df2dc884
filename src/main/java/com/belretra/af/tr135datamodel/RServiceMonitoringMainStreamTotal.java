/*
 * Cumulative counters for one monitored main stream since resetTime: overruns and underruns,
 * discontinuities, minimum and maximum video system response, packet counts, and severe-loss and
 * loss figures, most paired with a BeforeEC variant.
 */
package com.belretra.af.tr135datamodel;

public class RServiceMonitoringMainStreamTotal {

    /**
     * The reset time travels as a string; no date parsing happens here.
     */
    public String resetTime;
    /**
     * Each counter is a signed 32-bit int, so a value past 2147483647 wraps to a negative number.
     */
    public int overruns;
    public int underruns;
    public int packetDiscontinuityCounter;
    public int minimumVideoSystemResponse;
    public int maximumVideoSystemResponse;
    public int packetsReceived;
    public int packetsExpected;
    public int severeLossIndexCount;
    public int severeLossIndexCountBeforeEC;
    public int severeLossLengthCount;
    public int severeLossLengthCountBeforeEC;
    public int packetsLost;
    public int packetsLostBeforeEC;
    public int lossEvents;
    public int lossEventsBeforeEC;

    /**
     * The no-arg constructor lets the codec fill the fields one at a time.
     */
    public RServiceMonitoringMainStreamTotal() {}
    /**
     * The arguments follow the codec's wire order; fifteen of them are ints, so swapping two still
     * compiles but exchanges the values.
     */
    public RServiceMonitoringMainStreamTotal(String resetTime, int overruns, int underruns, int packetDiscontinuityCounter, int minimumVideoSystemResponse, int maximumVideoSystemResponse, int packetsReceived, int packetsExpected, int severeLossIndexCount, int severeLossIndexCountBeforeEC, int severeLossLengthCount, int severeLossLengthCountBeforeEC, int packetsLost, int packetsLostBeforeEC, int lossEvents, int lossEventsBeforeEC) {
        this.resetTime = resetTime;
        this.overruns = overruns;
        this.underruns = underruns;
        this.packetDiscontinuityCounter = packetDiscontinuityCounter;
        this.minimumVideoSystemResponse = minimumVideoSystemResponse;
        this.maximumVideoSystemResponse = maximumVideoSystemResponse;
        this.packetsReceived = packetsReceived;
        this.packetsExpected = packetsExpected;
        this.severeLossIndexCount = severeLossIndexCount;
        this.severeLossIndexCountBeforeEC = severeLossIndexCountBeforeEC;
        this.severeLossLengthCount = severeLossLengthCount;
        this.severeLossLengthCountBeforeEC = severeLossLengthCountBeforeEC;
        this.packetsLost = packetsLost;
        this.packetsLostBeforeEC = packetsLostBeforeEC;
        this.lossEvents = lossEvents;
        this.lossEventsBeforeEC = lossEventsBeforeEC;
    }
}
