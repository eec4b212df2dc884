/*
 * Extends the channel manager contract with cable-only calls: cable channel lists filtered by a
 * service type string, SDV tuning values for a channel, and a raw descriptor byte array. The four
 * constants are service type strings that callers can pass.
 */
package com.belretra.af.cab.channelmanager;

import com.belretra.af.channelmanager.RChannelManager;

import java.util.List;

public interface RCabChannelManager extends RChannelManager {

    public static final String SERVICE_TYPE_NVOD_GUIDE = "NVOD_GUIDE";
    public static final String SERVICE_TYPE_VOD_VIRTUAL = "VOD_VIRTUAL";
    public static final String SERVICE_TYPE_SUB_MOSAIC = "SUB_MOSAIC";
    public static final String SERVICE_TYPE_MY_REC_CHANNEL = "MY_REC_CHANNEL";

    List getCabChannelList(String serviceType);

    void setSdvChannelTuningParams(int channelId, long broadcastId, int bitrate);

    byte[] getSvctCommonDescriptor();
}

// vim: tabstop=4 shiftwidth=4 expandtab
