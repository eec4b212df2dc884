// Stands in for the box's "RTsidScanner": tunes the VOD frequencies of the data file one by one and keeps the TSIDs found there.
package tvcore;

import com.belretra.af.resource.RResourceClient;
import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.tsidscanner.RTsidScanListener;
import com.belretra.af.tsidscanner.RTsidScanner;
import com.belretra.af.tsidscanner.RTsidScannerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.RemoteException;
import com.belretra.rop.Skeleton;

import org.json.JSONArray;

import java.util.Arrays;

public class TsidScannerImpl implements RTsidScanner, Exportable {
    // tuning one frequency and reading its PAT
    private static final int DWELL_MS = 500;

    private RTsidScanListener listener;
    private int[] tsids = new int[0];
    private boolean scanning, stopped;

    public Skeleton createSkeleton() {
        return new RTsidScannerSkel(this);
    }

    public synchronized void setRTsidScanListener(RTsidScanListener listener) {
        this.listener = listener;
    }

    public synchronized boolean startTsidScan(boolean caThreadSchedEnable, RResourceClient client) throws RResourceContentionException {
        if (scanning) {
            throw new RResourceContentionException(null, "TSID scanner");
        }
        scanning = true;
        stopped = false;
        new Thread(this::scan, "TsidScan").start();
        return true;
    }

    private void scan() {
        RTsidScanListener l;
        synchronized (this) {
            l = listener;
        }
        JSONArray streams = TvCore.data.optJSONArray("vodTransportStreams");
        int[] found = new int[streams.length()];
        int n = 0;
        try {
            l.onScanStarted();
            for (int i = 0; i < found.length && !isStopped(); i++) {
                Thread.sleep(DWELL_MS);
                found[n++] = streams.optJSONObject(i).optInt("tsid");
            }
            boolean canceled;
            synchronized (this) {
                scanning = false;
                canceled = stopped;
                if (!canceled) {
                    tsids = Arrays.copyOf(found, n);
                }
            }
            if (canceled) {
                l.onError(RTsidScanListener.ERROR_SCAN_USER_CANCELED, RTsidScanListener.ERROR_SCAN_USER_CANCELED_MSG);
            } else if (n == 0) {
                l.onError(RTsidScanListener.ERROR_SCAN_FAIL, RTsidScanListener.ERROR_SCAN_FAIL_MSG);
            } else {
                l.onScanFinished();
            }
        } catch (InterruptedException | RemoteException e) {
            // the listener's app is gone
        } finally {
            synchronized (this) {
                scanning = false;
            }
        }
    }

    private synchronized boolean isStopped() {
        return stopped;
    }

    public synchronized boolean stopTsidScan() {
        stopped = scanning;
        return scanning;
    }

    public synchronized int[] getTsids() {
        return tsids.clone();
    }
}
