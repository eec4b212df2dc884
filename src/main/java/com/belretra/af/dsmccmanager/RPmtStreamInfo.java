package com.belretra.af.dsmccmanager;

/**
 * This object contains PMT stream information
 * such as stream type and component tag.
 */
public class RPmtStreamInfo {
    /**
     * Stream Type
     */
    public int streamType;
    /**
     * Component Tag
     */
    public int componentTag;

    public RPmtStreamInfo() {
    }

    /**
     * Constructor
     * 
     * @param streamType
     * @param componentTag
     */
    public RPmtStreamInfo(int streamType, int componentTag) {
    	this.streamType = streamType;
    	this.componentTag = componentTag;
    }
}
