/*
 * Wraps the remote RScanManager, which the constructor fetches once through
 * RopMain.getObject("ScanManager"), behind a lazily created singleton. Scan, tune, pause, resume,
 * save and conflict-selection calls go straight to that remote object and return its boolean.
 * Callbacks take the opposite path: setEventListener stores the caller's listener in a static
 * field and registers an exportable ScanListener with the remote object. ScanListener passes each
 * notification on to that stored field. setEventListener must run before any callbacks are
 * expected.
 */
package af.builder;

import af.main.RopMain;

import com.belretra.af.builder.RScanConflictRegion;
import com.belretra.af.builder.RScanEventObject;
import com.belretra.af.builder.RScanListener;
import com.belretra.af.builder.RScanListenerSkel;
import com.belretra.af.builder.RScanManager;
import com.belretra.af.builder.RScanParam;
import com.belretra.af.builder.RScanParamCab;
import com.belretra.af.builder.RScanParamTer;
import com.belretra.af.builder.RTuneParamTer;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.Iterator;
import java.util.List;

public final class ScanManager {
  private static ScanManager instance;
  private static RScanManager builder;
  /**
   * Package-private and static so the static nested ScanListener can read it. Every ScanListener
   * reads this one field, so the latest listener set receives all forwarded callbacks.
   */
  static ScanEventListener eventListener;

  private ScanManager() {
    builder = (RScanManager)RopMain.getObject("ScanManager");
  }

  /**
   * Synchronized so that concurrent first calls build only one instance and perform only one
   * RopMain lookup.
   */
  public synchronized static ScanManager getInstance() {
    if (instance == null) {
      instance = new ScanManager();
    }
    return instance;
  }

  public void setEventListener(ScanEventListener listener) {
    eventListener = listener;
    // Each call registers a new ScanListener with the remote object. All of them forward to the
    // same static field.
    builder.setEventListener(new ScanListener());
  }
  
  public boolean startScan(RScanParam scanParam) {
      return builder.startScan(scanParam);
  }

  public boolean startTuneTer(RTuneParamTer tuneParam) {
    return builder.startTuneTer(tuneParam);
  }

  public boolean startScanTer(RScanParamTer scanParam) {
    return builder.startScanTer(scanParam);
  }

  public boolean startScanCab(RScanParamCab scanParam) {
    return builder.startScanCab(scanParam);
  }


  public boolean stopScan() {
    return builder.stopScan();
  }
  
  public boolean pauseScan() {
      return builder.pauseScan();
  }

  public boolean resumeScan() {
      return builder.resumeScan();
  }

  public boolean saveResult() {
      return builder.saveResult();
  }
  
  public boolean selectConflictedChannelRegion(int conflictID, int regionId){
	  return builder.selectConflictedChannelRegion(conflictID, regionId);
  }

  private static class ScanListener implements Exportable, RScanListener {

    @Override
    public Skeleton createSkeleton() {
      return new RScanListenerSkel(this);
    }

      @Override
      public void notifyScanEvent(RScanEventObject event) {
        System.out.println("[ScannerListener][notifyScanEvent]");
        eventListener.notify(event);
      }

      @Override
      public void notifyScanSaveResultFinished() {
    	  eventListener.notifyScanSaveResultFinished();
      }
      
      @Override
      public void notifyScanConflict(int conflictID, List conflicts) {
    	  // The array is sized from the list and filled in iteration order. For example, a list of
    	  // three regions becomes indices 0, 1 and 2 in that order. An element that is not an
    	  // RScanConflictRegion throws ClassCastException at the cast.
    	  RScanConflictRegion[] result = new RScanConflictRegion[conflicts.size()];
          Iterator iterator = conflicts.iterator();
          
          int count = 0;
          while(iterator.hasNext()){
        	  RScanConflictRegion region = (RScanConflictRegion)iterator.next();
        	  result[count++] = region;
          }
      	  eventListener.selectConflictedChannelRegion(conflictID, result);
      }

  }
}
