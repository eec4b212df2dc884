/*
 * Plain data holder for one stream entry, made up of its stream type and component tag, both ints.
 */
package com.belretra.af.opappmanager;

public class ROpAppPmtStreamInfo {
    public int streamType;
    public int componentTag;
    public ROpAppPmtStreamInfo() {
    }
    public ROpAppPmtStreamInfo(int streamType, int componentTag) {
        this.streamType = streamType;
        this.componentTag = componentTag;
    }
}
