/*
 * Callbacks a scan reports through: progress events, save completion and region conflicts.
 */
package com.belretra.af.builder;

import java.util.List;

public interface RScanListener
{
    public void notifyScanEvent(RScanEventObject eventData);
    public void notifyScanSaveResultFinished();
    public void notifyScanConflict(int type, List conflictRegions);
}
