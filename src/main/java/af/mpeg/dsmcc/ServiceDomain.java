/*
 * Attaches to one broadcast service and downloads one DSMCC object carousel from it through the
 * shared DsmccManager, then exposes the download directory as a root File. attach stores the
 * request, registers a DSMCC listener once and tunes; the DSMCC service id read from the tuner is
 * then used to filter every DSMCC callback. The first carousel list for that service after each
 * attach decides the outcome: either a not-found event, or the attached flag, a success event and
 * a download request. Download and stream-event callbacks set mRoot and forward download status to
 * the app listener. Tuner failures become attach error events, and detach undoes the registration,
 * cancels the download and releases the tuner.
 */
package af.mpeg.dsmcc;

import af.channel.ChannelManager;
import af.media.Tuner;
import af.media.TunerFactory;
import af.resource.NoAvailableResourceException;
import af.resource.ResourceClient;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class ServiceDomain {
    private static String TAG = "[CL::ServiceDomain]";

    private DsmccManager mDsmccManager;
    private DsmccListenerImpl mDsmccListener;

    /**
     * Codes passed to ServiceDomainEventListener.onAttachEvent; the success code 0 is sent only
     * from requestDownload, after the requested carousel id was found.
     */
    public static final int ATTACH_EVENT_SUCCESSED = 0;
    public static final int ATTACH_EVENT_TUNE_FAILED = 1;
    public static final int ATTACH_EVENT_TUNE_FAILED_INVALID_SERVICE_URI = 2;
    public static final int ATTACH_EVENT_TUNER_OUT_OF_RESOURCE = 5;
    public static final int ATTACH_EVENT_SI_PMT_FAILED = 10;
    public static final int ATTACH_EVENT_SI_PMT_TIMEOUT = 11;
    public static final int ATTACH_EVENT_NOT_FOUND_CAROUSEL_ID = 100;
    public static final int ATTACH_EVENT_UNKNOWN_ERROR = 1001;

    /**
     * Compared with the status reported in onDownloadStatusChanged; matching statuses are
     * forwarded unchanged, and only DOWNLOAD_EVENT_SUCCEEDED sets mRoot.
     */
    public static final int DOWNLOAD_EVENT_STARTED = 1;
    public static final int DOWNLOAD_EVENT_STOPPED = 2;
    public static final int DOWNLOAD_EVENT_SUCCEEDED = 3;
    public static final int DOWNLOAD_EVENT_FAILED = 4;
    public static final int DOWNLOAD_EVENT_CHANGED = 5;

    protected ResourceClientImpl mResourceClient;
    protected TuneEventListenerImpl mTuneEventListener;
    private ServiceDomainEventListener mAppServiceDomainListener;
    protected Tuner mTuner;

    private String mServiceUri;
    /**
     * Read from the tuner after a successful tune; DSMCC callbacks drop any event whose serviceId
     * differs from it.
     */
    private int mDsmccServiceId;
    /**
     * Parsed from the service URI in attach and only used in log output.
     */
    private int mRequestServiceUid;
    private int mCarouselId;
    private String mDownloadPath;
    /**
     * Stays null until a download succeeds or a stream event list arrives for this service.
     */
    private File mRoot;
    /**
     * Becomes true only in requestDownload and false in detach; tuner failure handlers detach only
     * while it is false.
     */
    private boolean mIsAttached;
    /**
     * Makes receiveCarouselList handle a single carousel list per attach; attach resets it.
     */
    private boolean mReceivedCarouselId;

    public ServiceDomain() {
        mDsmccManager = DsmccManager.getInstance();
        mResourceClient = new ResourceClientImpl();
        mTuneEventListener = new TuneEventListenerImpl();
    }

    /**
     * Same as the four-argument form with a null path, so the manager's download call without a
     * path is used.
     */
    public synchronized void attach(String serviceUri, int carouselId,
            ServiceDomainEventListener srcListener) throws NoAvailableResourceException {
        attach(serviceUri, carouselId, null, srcListener);
    }

    /**
     * Returns once tuning has been started; success or failure reaches the listener later. For a
     * URI made of the channel prefix followed by "1234", mRequestServiceUid becomes 1234; a
     * non-numeric suffix makes parseInt throw after the URI, carousel id and listener are already
     * stored.
     */
    public synchronized void attach(String serviceUri, int carouselId, String path,
            ServiceDomainEventListener srcListener) throws NoAvailableResourceException {
        Log.v(TAG, "attach() " + serviceUri + "::" + carouselId + ", path=" + path);
        mServiceUri = serviceUri;
        mCarouselId = carouselId;
        mAppServiceDomainListener = srcListener;
        mRequestServiceUid = Integer.parseInt(serviceUri
                .substring(ChannelManager.CHANNEL_URI_PREFIX.length()));
        mDownloadPath = path;
        // Registered only when absent; detach clears it so the next attach registers a fresh one.
        if (mDsmccListener == null) {
            mDsmccListener = new DsmccListenerImpl();
            mDsmccManager.addListener(mDsmccListener);
        }
        // Cleared before tuning so the carousel list that follows this tune is handled even if an
        // earlier attach already consumed one.
        mReceivedCarouselId = false;
        // tune
        if (tune(serviceUri) == false) {
            Log.e(TAG, "Tune error is occurs!");
            // Delayed so the app callback runs on its own thread rather than while attach still
            // holds this object's lock.
            notifyAttachEvent(ATTACH_EVENT_TUNE_FAILED_INVALID_SERVICE_URI, true);
            return;
        }
        mDsmccServiceId = mTuner.getDsmccServiceId();
    }

    /**
     * Creates the tuner on first use with this object's resource client and tune listener, and
     * reuses it afterwards; NoAvailableResourceException is logged and rethrown, so it leaves
     * attach as well.
     */
    protected boolean tune(String triplet) throws NoAvailableResourceException {
        Log.v(TAG, "tune() :" + triplet);
        if (mTuner == null) {
            mTuner = TunerFactory.getInstance().createTuner(mResourceClient);
            mTuner.setTuneEventListener(mTuneEventListener);
        }
        try {
            return mTuner.tune(triplet);
        } catch (NoAvailableResourceException ex) {
            Log.e(TAG, "NoAvailableResourceException occurs!!!");
            throw ex;
        }
    }

    /**
     * Reached only from receiveCarouselList, under the object lock. The success event is sent on a
     * new thread before the download request; a null path selects the manager call without a
     * directory.
     */
    private void requestDownload() {
        Log.v(TAG, "requestDownload() uri=" + mServiceUri + ", id=" + mRequestServiceUid
                + ", carouselId=" + mCarouselId + ",dnPath=" + mDownloadPath
                + ",mDsmccServiceId=" + mDsmccServiceId);
        mIsAttached = true;
        notifyAttachEvent(ATTACH_EVENT_SUCCESSED, true);
        if (mDownloadPath == null) {
            mDsmccManager.requestDownload(mDsmccServiceId, mCarouselId);
        } else {
            mDsmccManager.requestDownloadWithPath(mDsmccServiceId, mCarouselId, mDownloadPath);
        }
    }

    /**
     * Cancels using the last stored service and carousel ids even when no download was requested.
     * The tuner is released but its reference is kept, so the next tune reuses the same object.
     */
    public synchronized void detach() {
        Log.v(TAG, "detach()");
        mIsAttached = false;
        if (mDsmccListener != null) {
            mDsmccManager.removeListener(mDsmccListener);
            mDsmccListener = null;
        }
        mDsmccManager.cancelDownload(mDsmccServiceId, mCarouselId);
        if (mTuner != null) {
            mTuner.release();
        }
    }

    /**
     * Receives events from DsmccManager; each handler first compares the event's service id with
     * mDsmccServiceId. Service status, AIT and stream-event descriptor events do nothing past that
     * check.
     */
    private class DsmccListenerImpl implements DsmccListener {
        @Override
        public void onServiceStatusChanged(int event, int serviceId) {
            Log.v(TAG, "onServiceStatusChanged() status=" + event + ", uid=" + serviceId
                    + ", mDsmccServiceId=" + mDsmccServiceId);
            if (mDsmccServiceId != serviceId) {
                return;
            }
        }

        @Override
        public void onAitReceived(byte[] ait, int pid, int serviceId) {
            Log.v(TAG, "onAitReceived()");
            if (mDsmccServiceId != serviceId) {
                return;
            }
        }

        @Override
        public void onCarouselListReceived(ArrayList<CarouselInfo> iInfos, int serviceId) {
            Log.v(TAG, "onCarouselListReceived() serUid=" + serviceId + ", requested uid(DSMCC)="
                    + mDsmccServiceId);

            // The service-id filter and the one-list-per-attach check happen inside the
            // synchronized receiveCarouselList, so they run under the ServiceDomain lock.
            receiveCarouselList(iInfos, serviceId);
        }

        @Override
        public void onDownloadStatusChanged(int status, int carouselId, int serviceId, String dir) {
            Log.v(TAG, "onDownloadStatusChanged() serviceUid=" + serviceId + ",status="
                    + toStringDownloadState(status) + ", url=" + dir);
            Log.v(TAG, "\t Req Uid(DSMCC)=" + mDsmccServiceId + ", serviceUid=" + serviceId
                    + ", Req carousel=" + mCarouselId + ", carousel=" + carouselId);

            if (mDsmccServiceId != serviceId) {
                return;
            }
            // A second carousel downloading on the same service is ignored here.
            if (mCarouselId != carouselId) {
                return;
            }

            if (status == DOWNLOAD_EVENT_SUCCEEDED) {
                mRoot = new File(dir);
                Log.v(TAG, "onDownloadStatusChanged() make file =" + mRoot);
            }

            // Every status that passes both filters is forwarded, including values outside the
            // DOWNLOAD_EVENT constants.
            if (mAppServiceDomainListener != null) {
                mAppServiceDomainListener.onDownloadEvent(status);
            }
        }

        @Override
        public void onStreamEventListReceived(StreamEvent evt, int serviceId) {
            Log.v(TAG, "onStreamEventListReceived() uid=" + serviceId + "mDsmccServiceId="
                    + mDsmccServiceId + "\n\t [[" + toStringRStreamEvent(evt) + "]]");

            if (mDsmccServiceId != serviceId) {
                return;
            }
            // The stream event URL replaces mRoot whatever the download state.
            mRoot = new File(evt.url);
        }

        @Override
        public void onStreamEventDescriptorReceived(StreamEvent evt, int serviceId) {
            Log.v(TAG, "onStreamEventDescriptorReceived() uid=" + serviceId + "\n\t [["
                    + toStringRStreamEvent(evt) + "]]");

            if (mDsmccServiceId != serviceId) {
                return;
            }
        }

    }

    /**
     * The flag is set before the list is checked, so after a not-found result later lists are
     * ignored until the next attach. Example: requested carousel 5 with list ids 3 and 5 matches
     * at index 1 and requests the download; ids 3 and 4, an empty list or null all send NOT_FOUND
     * on the caller's thread.
     */
    private synchronized void receiveCarouselList(ArrayList<CarouselInfo> carouselList,
            int serviceUid) {
        Log.v(TAG, "receiveCarouselList() serviceId=" + serviceUid + ", mReceivedCarouselId="
                + mReceivedCarouselId + ",mDsmccServiceId=" + mDsmccServiceId);
        if (mDsmccServiceId != serviceUid) {
            return;
        }
        if (mReceivedCarouselId) {
            return;
        }
        mReceivedCarouselId = true;
        boolean found = false;
        CarouselInfo info;
        if (carouselList == null || carouselList.size() < 1) {
            Log.v(TAG, "Not found carousel list (carouselList is null)");
            notifyAttachEvent(ATTACH_EVENT_NOT_FOUND_CAROUSEL_ID);
            return;
        }
        for (int i = 0; i < carouselList.size(); i++) {
            info = carouselList.get(i);
            Log.v(TAG, "\tFound carousel id=" + info.carouselId + ", request carousel id="
                    + mCarouselId);
            if (info.carouselId == mCarouselId) {
                found = true;
                break;
            }
        }
        if (!found) {
            Log.v(TAG, "notifyAttachEvent() " + ATTACH_EVENT_NOT_FOUND_CAROUSEL_ID);
            notifyAttachEvent(ATTACH_EVENT_NOT_FOUND_CAROUSEL_ID);
        } else {
            Log.v(TAG, "Found request carousel id. so request download!");
            requestDownload();
        }
    }

    public File getRoot() {
        return mRoot;
    }

    public String getServiceUri() {
        return mServiceUri;
    }

    public boolean isAttached() {
        Log.v(TAG, "isAttached()" + mIsAttached);
        return mIsAttached;
    }

    /**
     * Attach events use the ATTACH_EVENT codes; download events carry the raw status from
     * DsmccManager.
     */
    public interface ServiceDomainEventListener {
        public void onAttachEvent(int event);

        public void onDownloadEvent(int event);
    }

    /**
     * Calls the listener directly on the current thread.
     */
    private void notifyAttachEvent(int event) {
        notifyAttachEvent(event, false);
    }

    // When delayed, the listener is called on a new thread instead of the caller's.
    private void notifyAttachEvent(final int event, boolean delayed) {
        // Events are dropped when attach has not yet supplied a listener.
        if (mAppServiceDomainListener == null) {
            return;
        }
        if (delayed) {
            Thread t = new Thread() {
                @Override
                public void run() {
                    mAppServiceDomainListener.onAttachEvent(event);
                }

            };
            t.start();
        } else {
            mAppServiceDomainListener.onAttachEvent(event);
        }
    }

    /**
     * Each failure sends its attach error code, after detaching if the download was not yet
     * requested. Success events and unlisted codes are only logged. detach is synchronized, so it
     * waits for any attach in progress.
     */
    private class TuneEventListenerImpl implements Tuner.TunerEventListener {
        public TuneEventListenerImpl() {
        }

        @Override
        public void onTuningEvent(int event, String msg) {
            Log.v(TAG, "onTuningEvent() event=" + eventToString(event) + ", msg=" + msg);
            switch (event) {
            case Tuner.TUNE_FAILURE:
                if (!mIsAttached) {
                    detach();
                }
                notifyAttachEvent(ATTACH_EVENT_TUNE_FAILED);
                break;
            case Tuner.TUNER_OUT_OF_RESOURCE:
                if (!mIsAttached) {
                    detach();
                }
                notifyAttachEvent(ATTACH_EVENT_TUNER_OUT_OF_RESOURCE);
                break;
            case Tuner.SI_PMT_FAILURE:
                if (!mIsAttached) {
                    detach();
                }
                notifyAttachEvent(ATTACH_EVENT_SI_PMT_FAILED);
                break;
            case Tuner.SI_PMT_TIMEOUT:
                if (!mIsAttached) {
                    detach();
                }
                notifyAttachEvent(ATTACH_EVENT_SI_PMT_TIMEOUT);
                break;
            }
        }
    }

    /**
     * Used only for log output; codes not listed print as UNKNOWN.
     */
    private String eventToString(int event) {
        switch (event) {
        case Tuner.SI_PMT_FAILURE:
            return "SI_PMT_FAILURE";
        case Tuner.SI_PMT_SUCCESS:
            return "SI_PMT_SUCCESS";
        case Tuner.TUNE_FAILURE:
            return "TUNE_FAILURE";
        case Tuner.TUNE_SUCCESS:
            return "TUNE_SUCCESS";
        case Tuner.TUNER_OUT_OF_RESOURCE:
            return "TUNER_OUT_OF_RESOURCE";
        case Tuner.SI_PMT_TIMEOUT:
            return "SI_PMT_TIMEOUT";
        }
        return "UNKNOWN";
    }

    /**
     * Identifies this object to TunerFactory as the resource client when the tuner is created.
     */
    private class ResourceClientImpl implements ResourceClient {
        public ResourceClientImpl() {
        }

        @Override
        public String getName() {
            return "DSMCC ";
        }

        @Override
        public String getDescription() {
            return "DSCMM";
        }
    }

    /**
     * Builds a log line from the stream event's url, pid, event id and name.
     */
    private String toStringRStreamEvent(StreamEvent stream) {
        return "url=" + stream.url + ", pid=" + stream.pid + ", eventId=" + stream.eventId
                + ", name=" + stream.eventName;
    }

    /**
     * Maps download status codes to log names; values not among the five constants print as
     * unknown.
     */
    private String toStringDownloadState(int state) {
        switch (state) {
        case (DOWNLOAD_EVENT_CHANGED):
            return "DOWNLOAD_CHANGED";
        case (DOWNLOAD_EVENT_FAILED):
            return "DOWNLOAD_FAIL";
        case (DOWNLOAD_EVENT_STARTED):
            return "DOWNLOAD_START";
        case (DOWNLOAD_EVENT_STOPPED):
            return "DOWNLOAD_STOPPED";
        case (DOWNLOAD_EVENT_SUCCEEDED):
            return "DOWNLOAD_SUCCESS";
        default:
            return "unknown";
        }
    }
}
