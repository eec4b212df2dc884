/*
 * Plain record of one inbound entry: status, source address, source port and URI, in public fields
 * that RInboundCodec fills directly.
 */
package com.belretra.af.tr135datamodel;

public class RInbound {

    public String status;
    public String sourceAddress;
    public int sourcePort;
    public String uri;

    public RInbound() {}
    public RInbound(String status, String sourceAddress, int sourcePort, String uri) {
        this.status = status;
        this.sourceAddress = sourceAddress;
        this.sourcePort = sourcePort;
        this.uri = uri;
    }
}
