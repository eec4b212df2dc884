/*
 * Wraps a remote DSMCC manager, looked up by name through RopMain, in a lazily created singleton.
 * It forwards download requests to that remote object and fans its callbacks out to locally
 * registered listeners. The constructor registers one inner listener with the remote manager. Each
 * callback takes a snapshot of the listener list under its lock, converts remote carousel and
 * stream-event data into local types, and then notifies every listener outside the lock. The
 * download methods call the remote object directly, so they depend on the constructor's lookup
 * having succeeded.
 */
package af.mpeg.dsmcc;

import af.main.RopMain;

import android.util.Log;

import com.belretra.af.dsmccmanager.RDsmccListener;
import com.belretra.af.dsmccmanager.RDsmccListenerSkel;
import com.belretra.af.dsmccmanager.RDsmccManager;
import com.belretra.af.dsmccmanager.RStreamEvent;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DsmccManager {

    private static final String TAG = "DsmccManager";

    /*-----------------------------------------------------------------------------
     * Static Variables
     -----------------------------------------------------------------------------*/
    private static DsmccManager instance = null;

    /*-----------------------------------------------------------------------------
     * Private Variables
     -----------------------------------------------------------------------------*/
    private RDsmccManager ropManager = null;
    private RDsmccListenerImpl ropListener = null;
    private ArrayList<DsmccListener> mListeners;
    private HashMap<Integer, ArrayList<CarouselInfo>> mCarouselInfoMap;

    /**
     * When the lookup returns null, no inner listener is registered, so no remote callback will
     * ever reach the listeners added here.
     */
    private DsmccManager() {
        ropManager = (RDsmccManager)RopMain.getObject("RDsmccManager");
        if (ropManager != null && ropListener == null) {
            ropListener = new RDsmccListenerImpl();
            ropManager.addRDsmccListener(ropListener);
        }
        mListeners = new ArrayList<DsmccListener>();
        mCarouselInfoMap = new HashMap<Integer, ArrayList<CarouselInfo>>();
    }

    /**
     * Both this method and init synchronize on the class, so threads racing to create the
     * singleton all receive the same instance; init can also be called on its own to create it
     * eagerly.
     */
    public static synchronized DsmccManager getInstance() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new DsmccManager();
        }
    }

    /**
     * Duplicates are allowed: a listener added twice receives each callback twice, and one
     * removeListener call removes only its first occurrence.
     */
    public void addListener(DsmccListener listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    public void removeListener(DsmccListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    /**
     * Forwards straight to the remote manager, with no local bookkeeping of which carousels are
     * downloading; progress arrives later through onDownloadStatusChanged.
     */
    public void requestDownload(int serviceId, int carouselId) {
        ropManager.requestDownload(serviceId, carouselId);
    }

    public void requestDownloadWithPath(int serviceId, int carouselId, String path) {
        ropManager.requestDownloadWithPath(serviceId, carouselId, path);
    }

    public void cancelDownload(int serviceId, int carouselId) {
        ropManager.cancelDownload(serviceId, carouselId);
    }

    /**
     * Copies the list while holding its lock, so callbacks run without the lock held and a
     * listener may add or remove listeners during a callback without disturbing the iteration. The
     * result is an empty array, not null, when no listener is registered.
     */
    private DsmccListener[] getListeners() {
        DsmccListener[] array = null;
        synchronized (mListeners) {
            array = new DsmccListener[mListeners.size()];
            mListeners.toArray(array);
        }
        return array;
    }

    /**
     * Non-static so it can reach getListeners and the logging helpers of the enclosing manager;
     * createSkeleton wraps this object in an RDsmccListenerSkel for the remote layer.
     */
    private class RDsmccListenerImpl implements Exportable, RDsmccListener {
        public Skeleton createSkeleton() {
            return new RDsmccListenerSkel(this);
        }

        public void onServiceStatusChanged(int status, int serviceUid) {
            Log.v(TAG, "onServiceStatusChanged() status=" + status + ", uid=" + serviceUid);
            DsmccListener[] array = getListeners();
            if (array != null && array.length > 0) {
                for (int i = 0; i < array.length; i++) {
                    DsmccListener listener = array[i];
                    listener.onServiceStatusChanged(status, serviceUid);
                }
            }
        }

        public void onAitReceived(byte[] data, int pid, int serviceId) {
            Log.v(TAG, "onAitReceived()");
            DsmccListener[] array = getListeners();
            if (array != null && array.length > 0) {
                for (int i = 0; i < array.length; i++) {
                    DsmccListener listener = array[i];
                    listener.onAitReceived(data, pid, serviceId);
                }
            }
        }

        public void onCarouselListReceived(List carouselList, int serviceUid) {
            Log.v(TAG, "onCarouselListReceived() serUid=" + serviceUid);
            // The conversion runs once, before the loop, even when there are no listeners, and
            // every listener receives the same list object.
            ArrayList<CarouselInfo> afList = CarouselInfo.makeCarouselInfo(carouselList);
            DsmccListener[] array = getListeners();
            if (array != null && array.length > 0) {
                for (int i = 0; i < array.length; i++) {
                    DsmccListener listener = array[i];
                    listener.onCarouselListReceived(afList, serviceUid);
                }
            }
        }

        public void onDownloadStatusChanged(int status, int carouselId, int serviceUid, String dir) {
            // Only the log line uses the readable state name; listeners still receive the raw int
            // status.
            Log.v(TAG, "onDownloadStatusChanged() serviceUid=" + serviceUid + ",status=" + toStringDownloadState(status)
                    + ", url=" + dir);
            DsmccListener[] array = getListeners();
            if (array != null && array.length > 0) {
                for (int i = 0; i < array.length; i++) {
                    DsmccListener listener = array[i];
                    listener.onDownloadStatusChanged(status, carouselId, serviceUid, dir);
                }
            }
        }

        public void onStreamEventListReceived(RStreamEvent rStreamEvent, int serviceId) {
            // toStringRStreamEvent reads the event's fields directly while building this log line,
            // before any listener is notified.
            Log.v(TAG, "onStreamEventListReceived() uid=" + serviceId + "\n\t [[" + toStringRStreamEvent(rStreamEvent) + "]]");
            DsmccListener[] array = getListeners();
            if (array != null && array.length > 0) {
                // Unlike the carousel list, the StreamEvent is built only when at least one
                // listener exists, and that single object is shared by all of them.
                StreamEvent streamEvent = new StreamEvent(rStreamEvent);
                for (int i = 0; i < array.length; i++) {
                    DsmccListener listener = array[i];
                    listener.onStreamEventListReceived(streamEvent, serviceId);
                }
            }
        }

        public void onStreamEventDescriptorReceived(RStreamEvent rStreamEvent, int serviceId) {
            Log.v(TAG, "onStreamEventDescriptorReceived() uid=" + serviceId + "\n\t [["
                    + toStringRStreamEvent(rStreamEvent) + "]]");
            DsmccListener[] array = getListeners();
            if (array != null && array.length > 0) {
                StreamEvent streamEvent = new StreamEvent(rStreamEvent);
                for (int i = 0; i < array.length; i++) {
                    DsmccListener listener = array[i];
                    listener.onStreamEventDescriptorReceived(streamEvent, serviceId);
                }
            }
        }
    }

    private String toStringRStreamEvent(RStreamEvent rse) {
        return "url=" + rse.url + ", pid=" + rse.pid + ", eventId=" + rse.eventId + ", name=" + rse.eventName;
    }

    /**
     * Used only for logging. It maps the five DsmccListener download constants to their names; any
     * other value, for example a status added later on the remote side, prints as "unknown".
     */
    private String toStringDownloadState(int state) {
        String result = "unknown";
        switch (state) {
            case DsmccListener.DOWNLOAD_START:
                result = "DOWNLOAD_START";
                break;
            case DsmccListener.DOWNLOAD_STOPPED:
                result = "DOWNLOAD_STOPPED";
                break;
            case DsmccListener.DOWNLOAD_SUCCESS:
                result = "DOWNLOAD_SUCCESS";
                break;
            case DsmccListener.DOWNLOAD_FAIL:
                result = "DOWNLOAD_FAIL";
                break;
            case DsmccListener.DOWNLOAD_CHANGED:
                result = "DOWNLOAD_CHANGED";
                break;
        }
        return result;
    }
}
