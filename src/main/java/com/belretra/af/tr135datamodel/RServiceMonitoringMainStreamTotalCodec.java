/*
 * Serializes RServiceMonitoringMainStreamTotal as the resetTime string followed by fifteen 4-byte
 * ints, in field declaration order from overruns through lossEventsBeforeEC. read, write and scan
 * each walk this same sequence, so only the leading string varies in length.
 */
package com.belretra.af.tr135datamodel;

import com.belretra.io.Buffer;
import com.belretra.rop.Codec;
import com.belretra.rop.I32Codec;
import com.belretra.rop.StringCodec;

public class RServiceMonitoringMainStreamTotalCodec implements Codec {

    private final static Codec stringCodec = StringCodec.instance;
    private final static Codec i32Codec = I32Codec.instance;

    public final static RServiceMonitoringMainStreamTotalCodec instance = new RServiceMonitoringMainStreamTotalCodec();

    /**
     * Skips one totals record: the string first, then fifteen 4-byte drops, 60 bytes in all after
     * the string. The number of drops must equal the number of int fields; one too few leaves the
     * buffer 4 bytes short of the next value.
     */
    public void scan(Buffer buffer) {
        stringCodec.scan(buffer);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
        buffer.drop(4);
    }

    /**
     * Builds a new object on each call, reading the string and then each int in exactly the order
     * that write emits them.
     */
    public Object read(Buffer buffer) {
        RServiceMonitoringMainStreamTotal value = new RServiceMonitoringMainStreamTotal();
        value.resetTime = (String) stringCodec.read(buffer);
        value.overruns = buffer.readI32();
        value.underruns = buffer.readI32();
        value.packetDiscontinuityCounter = buffer.readI32();
        value.minimumVideoSystemResponse = buffer.readI32();
        value.maximumVideoSystemResponse = buffer.readI32();
        value.packetsReceived = buffer.readI32();
        value.packetsExpected = buffer.readI32();
        value.severeLossIndexCount = buffer.readI32();
        value.severeLossIndexCountBeforeEC = buffer.readI32();
        value.severeLossLengthCount = buffer.readI32();
        value.severeLossLengthCountBeforeEC = buffer.readI32();
        value.packetsLost = buffer.readI32();
        value.packetsLostBeforeEC = buffer.readI32();
        value.lossEvents = buffer.readI32();
        value.lossEventsBeforeEC = buffer.readI32();
        return value;
    }

    /**
     * Any other type of op fails the cast with ClassCastException. The ints are written as they
     * are, so negative or wrapped counters go out unchanged.
     */
    public void write(Object op, Buffer buffer) {
        RServiceMonitoringMainStreamTotal value = (RServiceMonitoringMainStreamTotal) op;
        stringCodec.write(value.resetTime, buffer);
        buffer.writeI32(value.overruns);
        buffer.writeI32(value.underruns);
        buffer.writeI32(value.packetDiscontinuityCounter);
        buffer.writeI32(value.minimumVideoSystemResponse);
        buffer.writeI32(value.maximumVideoSystemResponse);
        buffer.writeI32(value.packetsReceived);
        buffer.writeI32(value.packetsExpected);
        buffer.writeI32(value.severeLossIndexCount);
        buffer.writeI32(value.severeLossIndexCountBeforeEC);
        buffer.writeI32(value.severeLossLengthCount);
        buffer.writeI32(value.severeLossLengthCountBeforeEC);
        buffer.writeI32(value.packetsLost);
        buffer.writeI32(value.packetsLostBeforeEC);
        buffer.writeI32(value.lossEvents);
        buffer.writeI32(value.lossEventsBeforeEC);
    }
}
