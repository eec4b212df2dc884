/*
 * Callback type that getChannelListAsync accepts; its one method takes a channel list.
 */
package com.belretra.af.channelmanager;

import java.util.List;

public interface RChannelsCallback
{
	abstract public void onChannelDataReceived(List channelList);
}
