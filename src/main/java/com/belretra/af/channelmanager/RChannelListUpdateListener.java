package com.belretra.af.channelmanager;

/**
 * Notifies that new channel list is created for the given service.
 */
public interface RChannelListUpdateListener {

    /**
     * Callback: Called when the channel list is updated.
     *
     * @param serviceUri Sevice Uri used by service <code>ChannelManager.getChannelList()</code>; <code>null</code> if registered listener listens all updates.
     */
    void onChannelListUpdated(String serviceUri);
}
