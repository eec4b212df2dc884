/*
 * Holds one channel's attributes as public fields with no validation. An instance can start empty
 * and be filled field by field, as RChannelCodec.read does, or be set in one step through the full
 * constructor. The fields are declared in the same order that RChannelCodec reads and writes them,
 * and the constructor's parameters follow that order too. Keeping the three in step makes a
 * changed field easy to trace. The numeric fields are plain 32-bit ints, except for tvInputId.
 */
package com.belretra.af.channelmanager;

import java.util.List;

public class RChannel {
    public String type;
    public boolean hidden;
    public String serviceType;
    /**
     * A list of strings on the wire. It may be null, because the codec wraps it in a nullable list
     * codec.
     */
    public List genres;
    public String uri;
    public int uniqueId;
    public int onid;
    public int tsid;
    public int serviceId;
    public int majorNumber;
    public int minorNumber;
    public String name;
    public String providerName;
    public int generalOrder;
    public int orderByType;
    /**
     * The only 64-bit field. It occupies 8 bytes when encoded.
     */
    public long tvInputId;
    public String packageName;
    public String description;
    public String videoFormat;
    public boolean searchable;
    public String appLinkIconUri;
    public String appLinkPosterArtUri;
    public String appLinkText;
    public int appLinkColor;
    public String appLinkUri;
    /**
     * Encoded as a nullable byte array, so null survives a round trip.
     */
    public byte[] descriptor;

    public RChannel() {
    }

    public RChannel(String type,
            boolean hidden,
            String serviceType,
            List genres,
            String uri,
            int uniqueId,
            int onid,
            int tsid,
            int serviceId,
            int majorNumber,
            int minorNumber,
            String name,
            String providerName,
            int generalOrder,
            int orderByType,
            long tvInputId,
            String packageName,
            String description,
            String videoFormat,
            boolean searchable,
            String appLinkIconUri,
            String appLinkPosterArtUri,
            String appLinkText,
            int appLinkColor,
            String appLinkUri,
            byte[] descriptor) {
        this.type = type;
        this.hidden = hidden;
        this.serviceType = serviceType;
        this.genres = genres;
        this.uri = uri;
        this.uniqueId = uniqueId;
        this.onid = onid;
        this.tsid = tsid;
        this.serviceId = serviceId;
        this.majorNumber = majorNumber;
        this.minorNumber = minorNumber;
        this.name = name;
        this.providerName = providerName;
        this.generalOrder = generalOrder;
        this.orderByType = orderByType;
        this.tvInputId = tvInputId;
        this.packageName = packageName;
        this.description = description;
        this.videoFormat = videoFormat;
        this.searchable = searchable;
        this.appLinkIconUri = appLinkIconUri;
        this.appLinkPosterArtUri = appLinkPosterArtUri;
        this.appLinkText = appLinkText;
        this.appLinkColor = appLinkColor;
        this.appLinkUri = appLinkUri;
        this.descriptor = descriptor;
    }
}
