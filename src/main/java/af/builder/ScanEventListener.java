/*
 * Callback interface that ScanManager forwards remote scan notifications to: scan events, the end
 * of a result save, and a channel-region conflict whose regions arrive as an array.
 */
package af.builder;

import com.belretra.af.builder.RScanConflictRegion;
import com.belretra.af.builder.RScanEventObject;

public interface ScanEventListener {
    public void notify(RScanEventObject event);
    public void notifyScanSaveResultFinished();
    public void selectConflictedChannelRegion(int conflictId, RScanConflictRegion[] conflicts);
}
