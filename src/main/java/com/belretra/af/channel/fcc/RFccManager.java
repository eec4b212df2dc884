/*
 * Declares creation, destruction and listing of channel primers, each created for a resource
 * client.
 */
package com.belretra.af.channel.fcc;

import com.belretra.af.resource.RResourceClient;

import java.util.List;

public interface RFccManager {

    RChannelPrimer createChannelPrimer(RResourceClient client);
    void destroyChannelPrimer(RChannelPrimer primer);
    void destroyAllChannelPrimers();
    List getChannelPrimers();
}
