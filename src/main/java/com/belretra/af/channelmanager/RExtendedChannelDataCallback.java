/*
 * Callback type accepted by getExtendedChannelDataAsync, taking one String result.
 */
package com.belretra.af.channelmanager;

public interface RExtendedChannelDataCallback
{
	abstract public void onExtendedDataReceived(String data);
}
