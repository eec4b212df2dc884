/*
 * Declares a channel primer that is started on a URI at a priority, can be re-prioritised or
 * stopped, and reports to one FCC event listener.
 */
package com.belretra.af.channel.fcc;

import com.belretra.af.resource.RResourceContentionException;

public interface RChannelPrimer {

    int getPriority();
    String getChannelUri();

    void stopPrimer();
    void startPrimer(String uri, int priority)
            throws RResourceContentionException;
    void changePriority(int priority);

    void setFccEventListener(RFccEventListener listener);
}
