/*
 * Holds one channel's properties as plain public fields, filled either field by field through the
 * no-argument constructor or all at once through the full constructor. RRecChannelCodec reads and
 * writes these fields in declaration order, and RRecording embeds one as its channel.
 */
package com.belretra.af.dvr;

import java.util.List;

public class RRecChannel {
	public String type;
	public boolean hidden;
	public String serviceType;
	/**
	 * Raw List. The codec reads and writes it as a nullable list of strings, so null is a valid
	 * value here.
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
	 * Nullable in the codec's encoding. The full constructor keeps the array reference exactly as
	 * it is passed in.
	 */
	public byte[] descriptor;
	
	/**
	 * Leaves every field at its Java default (null, false or 0). RRecChannelCodec.read starts from
	 * this and then assigns each field in turn.
	 */
	public RRecChannel() {}

    /**
     * Assigns each argument to the field of the same name. The genres list and the descriptor
     * array are kept by reference, so later changes the caller makes to them show through in this
     * object.
     */
    public RRecChannel(java.lang.String type, boolean hidden, java.lang.String serviceType, java.util.List genres, java.lang.String uri, int uniqueId, int onid, int tsid, int serviceId, int majorNumber, int minorNumber, java.lang.String name, java.lang.String providerName, int generalOrder, int orderByType, long tvInputId, java.lang.String packageName, java.lang.String description, java.lang.String videoFormat, boolean searchable, java.lang.String appLinkIconUri, java.lang.String appLinkPosterArtUri, java.lang.String appLinkText, int appLinkColor, java.lang.String appLinkUri, byte[] descriptor) {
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
