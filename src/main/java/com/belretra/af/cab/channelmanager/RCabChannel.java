/*
 * Plain data holder for one cable channel: it pairs a shared RChannel with cable tuning and
 * listing values kept as public int fields and one boolean flag. RCabChannelCodec reads and writes
 * every field in declaration order, so any new field needs matching changes there.
 */
package com.belretra.af.cab.channelmanager;

import com.belretra.af.channelmanager.RChannel;

public class RCabChannel {
    public RChannel rChannel;
    public int frequency;
    public int programNumber;
    public int hideGuide;
    public int modulationFormat;
    public int modulationMode;
    public int channelType;
    public int resolutionClass;
    public int mapId;
    public int packageId;
    public boolean accessContorlled;

    /**
     * Leaves every field at its Java default, with rChannel null; RCabChannelCodec.read fills them
     * in afterwards.
     */
    public RCabChannel() {
    }

    public RCabChannel(RChannel c, int frequency, int programNumber, int hideGuide,
                       int modulationFormat, int modulationMode, int channelType, int resolutionClass, int mapId, int packageId, boolean accessContorlled) {
        rChannel = c;
        this.frequency = frequency;
        this.programNumber = programNumber;
        this.hideGuide = hideGuide;
        this.modulationFormat = modulationFormat;
        this.modulationMode = modulationMode;
        this.channelType = channelType;
        this.resolutionClass = resolutionClass;
        this.mapId = mapId;
        this.packageId = packageId;
        this.accessContorlled = accessContorlled;
    }
}

// vim: tabstop=4 shiftwidth=4 expandtab
