/*
 * Keeps a single manager that turns DSM-CC callbacks into a list of WebAppControl entries and
 * reports add, remove and download events to registered listeners. A private DsmccListener passes
 * on AIT, carousel and download callbacks only for the service currently playing on the
 * MediaPlayer set through setMediaPlayer. Each AIT yields one control per application. Each
 * control is matched by version against the stored list and against the config file in its
 * download directory. Carousel lists and successful download statuses are then fanned out to every
 * control. mApplicationList and mListeners are each guarded by their own monitor, and listener
 * calls are queued to the main looper, so they run after the list has been updated.
 */
package af.mpeg.webapp.impl;

import af.channel.ChannelManager;
import af.media.MediaPlayer;
import af.mpeg.ait.AIT;
import af.mpeg.ait.Application;
import af.mpeg.dsmcc.CarouselInfo;
import af.mpeg.dsmcc.DsmccListener;
import af.mpeg.dsmcc.DsmccManager;
import af.mpeg.dsmcc.PmtStreamInfo;
import af.mpeg.dsmcc.StreamEvent;
import af.mpeg.util.LogUtil;
import af.mpeg.webapp.WebApp;
import af.mpeg.webapp.WebAppManager;
import af.mpeg.webapp.WebAppSignalEventListener;
import af.util.Utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

public class WebAppManagerImpl extends WebAppManager 
{
    private static final String TAG = "WebAppMgr";
    private DsmccManager mDsmccMgr;
    /**
     * Shared by the DSM-CC callback paths and getApps; every method that changes it synchronizes
     * on the list itself.
     */
    private ArrayList<WebAppControl> mApplicationList = null;
    private DsmccListenerImpl dsmccListener;
    public static WebAppManager instance;
    private ArrayList<WebAppSignalEventListener> mListeners;

    // Delivers listener notifications on the main looper
    private final Handler mHandler = new HandlerImpl();
    private MediaPlayer mMediaPlayer = null;

    /**
     * Lazily creates the singleton; synchronized so that concurrent first calls build only one
     * manager.
     */
    public static synchronized WebAppManager getInstance() {
        if(instance == null) {
            instance = new WebAppManagerImpl();
        }
        return instance;
    }
    
    /**
     * Registers the DSM-CC listener, so AIT and carousel callbacks from DsmccManager start
     * arriving into this manager from this point on.
     */
    protected WebAppManagerImpl() 
    {
        mListeners = new ArrayList<WebAppSignalEventListener>();
        mDsmccMgr = DsmccManager.getInstance();
        dsmccListener = new DsmccListenerImpl();
        mDsmccMgr.addListener(dsmccListener);
        mApplicationList = new ArrayList<WebAppControl>();
        LogUtil.d(TAG, "Delete all web app files without stored app!");
        WebAppUtil.deleteWebAppWithoutStoredApp();
    }

    /**
     * Without a player, isCurrentChannelService returns false, so AIT, carousel and download
     * callbacks are all ignored until this is called.
     */
    public void setMediaPlayer(MediaPlayer player) {
        Log.v(TAG, "setMediaPlayer() player=" + player);
        mMediaPlayer = player;
    }
    
    /**
     * Returns null rather than an empty array when the list is empty; callers must check for null.
     */
    @Override
    public WebApp[] getApps() 
    {
        WebApp[] appList = null;
        synchronized(mApplicationList) {
            int N = mApplicationList.size();
            if (N == 0) {
                return null;
            }
            appList = new WebApp[N];
            for(int i=0; i<N; i++) {
                appList[i] = mApplicationList.get(i).getWebApp();
            }
        }
        return appList;
    }

    /**
     * Runs every listener notification on the main looper; msg.obj always carries the WebAppImpl
     * that the matching notify method posted.
     */
    private final class HandlerImpl extends Handler {
        static final int MSG_NOTIFY_ADD = 0;
        static final int MSG_NOTIFY_REMOVE = 1;
        static final int MSG_NOTIFY_DOWNLOAD = 2;

        public HandlerImpl() {
            super(Looper.getMainLooper());
        }

        public void handleMessage(Message msg) {
            Log.v(TAG, "[HandlerImpl] handleMessage() msg.what=" + msg.what);
            WebAppImpl webapp = (WebAppImpl) msg.obj;

            // Message codes not listed here are ignored.
            switch (msg.what) {
                case MSG_NOTIFY_ADD: {
                    notifyAddEvent0(webapp);
                }
                break;
                case MSG_NOTIFY_REMOVE: {
                    notifyRemoveEvent0(webapp);
                }
                break;
                case MSG_NOTIFY_DOWNLOAD: {
                    notifyDownloadEvent0(webapp);
                }
                break;
            }
        }
    }

    @Override
    public void addWebAppSignalEventListener(WebAppSignalEventListener pListener) {
        synchronized (mListeners) {
            mListeners.add(pListener);
        }
    }

    @Override
    public void removeWebAppSignalEventListener(WebAppSignalEventListener pListener) {
        synchronized (mListeners) {
            mListeners.remove(pListener);
        }
    }

    /**
     * Posts rather than calls directly, so the caller can keep holding the mApplicationList lock
     * while listeners later run on the main thread.
     */
    void notifyAddEvent(WebAppImpl app) {
        Message message = mHandler.obtainMessage(HandlerImpl.MSG_NOTIFY_ADD, app);
        mHandler.sendMessage(message);
    }

    private void notifyAddEvent0(WebAppImpl app) {
        LogUtil.d(TAG, "notifyAddEvent() app=" + app.getName());
        WebAppSignalEventListener[] listeners = getListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].added(app, app.getChannelUri());
        }
    }

    void notifyRemoveEvent(WebAppImpl app) {
        Message message = mHandler.obtainMessage(HandlerImpl.MSG_NOTIFY_REMOVE, app);
        mHandler.sendMessage(message);
    }

    private void notifyRemoveEvent0(WebAppImpl app) {
        LogUtil.d(TAG, "notifyRemoveEvent() app=" + app.getName());
        WebAppSignalEventListener[] listeners = getListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].removed(app, app.getChannelUri());
        }
    }

    void notifyDownloadEvent(WebAppImpl app) {
        Message message = mHandler.obtainMessage(HandlerImpl.MSG_NOTIFY_DOWNLOAD, app);
        mHandler.sendMessage(message);
    }

    private void notifyDownloadEvent0(WebAppImpl app) {
        LogUtil.d(TAG, "notifyDownloadEvent() app=" + app.getName() + ", url=" + app.getUri());
        WebAppSignalEventListener[] listeners = getListeners();
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].downloaded(app, app.getChannelUri());
        }
    }

    /**
     * Copies the listeners under the lock so that callbacks run without it; a listener may then
     * add or remove listeners during dispatch without affecting the current loop.
     */
    private WebAppSignalEventListener[] getListeners() {
        WebAppSignalEventListener[] listeners = null;
        synchronized (mListeners) {
            listeners = new WebAppSignalEventListener[mListeners.size()];
            mListeners.toArray(listeners);
        }
        return listeners;
    }

    /**
     * Must be called only for the service now playing; one AIT can add, refresh or replace several
     * apps, all under a single hold of the list lock.
     */
    private void processAit(byte[] data, int uid) {

        synchronized (mApplicationList) {
            WebAppControl appControl;
            AIT ait = new AIT(data);
            LogUtil.d(TAG, "processAit() \n" + ait.toString());

            Application[] apps = ait.getApplications();
            // The channel URI is the prefix followed by the decimal uid; for example, uid 1234
            // gives CHANNEL_URI_PREFIX plus "1234".
            String channelUri = ChannelManager.CHANNEL_URI_PREFIX + String.valueOf(uid);
            for (int i = 0; i < apps.length; i++) {
                WebAppImpl webApp = new WebAppImpl(apps[i], uid, channelUri);
                appControl = new WebAppControl(webApp, this);
                processApp(appControl);
            }
        }
    }

    /**
     * Called with the mApplicationList lock held. isSameVersion results: 0 means no matching app,
     * 1 means same app and version, 2 means same app with a different version.
     */
    private void processApp(WebAppControl appControl) 
    {
        LogUtil.d(TAG, "processApp()");
        WebAppControl oldAppControl = null;
        int versionCheckResult = 0;
        for (WebAppControl control : mApplicationList) {
            versionCheckResult = control.isSameVersion(appControl);
            // Only the first matching control is used; the break also keeps the loop from going on
            // after a remove, which would break the for-each iterator.
            if (versionCheckResult == 1 || versionCheckResult == 2) {
                oldAppControl = control;
                WebAppProperty tempAppProperty = new WebAppProperty();
                // A match whose download directory has no config file is treated as unfinished.
                // Its files and entry are dropped, and the new control then goes down the new-app
                // path.
                if (tempAppProperty.isExistConfigFile(appControl.getDownloadDirectoryPath()) == false) {
                    LogUtil.d(TAG, "Found old app control but downloaded incompleted. so delete old files");
                    oldAppControl.removeFile();
                    mApplicationList.remove(oldAppControl);
                    versionCheckResult = 0;//reset VersionCheckResult value
                }
                break;
            }
        }

        LogUtil.d(TAG, "processApp() versionCheckResult= " + versionCheckResult);
        // A new app is always announced as added; it is announced as downloaded only if a matching
        // copy already sits in flash.
        if (versionCheckResult == 0) { // no matching app in the list
            boolean isStoredApp = processAppFromFlash(appControl);
            LogUtil.d(TAG, "processApp() New APP existFlash=" + isStoredApp);
            mApplicationList.add(appControl);
            notifyAddEvent((WebAppImpl) appControl.getWebApp());

            if (isStoredApp) {
                ((WebAppImpl) appControl.getWebApp()).setIsDownload(true);
                notifyDownloadEvent((WebAppImpl) appControl.getWebApp());
            }
        }
        else if (versionCheckResult == 1) {   // same version
            LogUtil.d(TAG, "processApp() Exist same app and version");
            notifyAddEvent((WebAppImpl) oldAppControl.getWebApp());
            notifyDownloadEvent((WebAppImpl) oldAppControl.getWebApp());
        }
        else {   // not same version
            // Remove web app from download directory
            LogUtil.d(TAG, "processApp() Exist same app and not equals version. so remove and download");
            // The old files are deleted and the new control takes the old one's place. No download
            // event is sent, so the download is left to the carousel and download-status path.
            oldAppControl.removeFile();
            mApplicationList.remove(oldAppControl);
            mApplicationList.add(appControl);
            notifyAddEvent((WebAppImpl) appControl.getWebApp());
        }
    }

    /**
     * Returns true only when the download directory holds a config file whose version matches this
     * app. On a version mismatch it deletes the directory's files so that a fresh download is
     * needed.
     */
    private boolean processAppFromFlash(WebAppControl appControl) {
        WebAppProperty appProperty = new WebAppProperty();
        boolean isExist = appProperty.readConfigFile(appControl.getDownloadDirectoryPath());
        if (isExist == false) {
            return false;
        }
        LogUtil.d(TAG, "processAppFromFlash() WebAppProperty::" + appProperty.toString());
        // Stored apps are compared only by stored version; for example, app stored version 3
        // against config stored version 2 deletes the files and returns false.
        if (appControl.getWebApp().isDownloaded() && appProperty.mIsStoredApp==1) {
            if (appControl.getWebApp().getStoredAppVersion() == appProperty.mStoredAppVersion) {
                LogUtil.d(TAG, "processAppFromFlash() found same version stored app in flash !!");
            } else {
                appControl.removeFile();
                return false;
            }
            return true;
        }
        WebAppImpl tempApp = (WebAppImpl) appControl.getWebApp();

        // All three parts must match; for example, app 1.2.3 against config 1.2.4 falls to the
        // else branch, which deletes the files and returns false.
        if (tempApp.getMajorVersion() == appProperty.mMajorVersion
                && tempApp.getMinorVersion() == appProperty.mMinorVersion
                && tempApp.getMicroVersion() == appProperty.mMicroVersion) {
            LogUtil.d(TAG, "processAppFromFlash() found same version unstored app in flash !!");
            return true;
        }
        else {
            appControl.removeFile();
        }
        return false;
    }

    /**
     * Only posts a remove event for each control whose channel id equals uid; the list itself is
     * not changed here.
     */
    private void removeApp(int uid) {
        synchronized (mApplicationList) {
            for (int i = 0; i < mApplicationList.size(); i++) {
                WebAppControl appControl = mApplicationList.get(i);
                if (uid == appControl.getWebApp().getChannelId()) {
                    LogUtil.d(TAG, "removeApp() not stored app : " + appControl.toString());
                    notifyRemoveEvent((WebAppImpl) appControl.getWebApp());
                }
            }
        }
    }

    /**
     * Every control gets the list and uid; each control decides for itself whether the carousels
     * apply to it.
     */
    private void processCarouselListReceived(ArrayList<CarouselInfo> list, int uid) {
        LogUtil.d(TAG, "processCarouselListReceived() uid=" + uid);
        synchronized (mApplicationList) {
            for (WebAppControl appController : mApplicationList) {
                appController.setCarouselList(list, uid);
            }
        }
    }

    private void processDownloadStatusChanged(int status, int carouselId, int uid) {

        synchronized (mApplicationList) {
            // Only DOWNLOAD_SUCCESS is forwarded; every other status is dropped here.
            if (status == DsmccListener.DOWNLOAD_SUCCESS) {
                for (WebAppControl appController : mApplicationList) {
                    appController.checkDownloadOwner(status, uid, carouselId);
                }

            }
        }
    }

    /**
     * Compares uid with the channel id taken from the player's current URI; for example, uid 5
     * matches only if the URI yields 5. A missing player or URI counts as no match.
     */
    private boolean isCurrentChannelService(int serviceUid) {
        if (mMediaPlayer == null) {
            return false;
        }
        String currentUri = mMediaPlayer.getCurrentMediaUri();
        if (currentUri == null) {
            return false;
        }
        if (serviceUid == Utils.extractChannelId(currentUri)) {
            return true;
        } else {
            return false;
        }
    }

    private class DsmccListenerImpl implements DsmccListener {

        @Override
        public void onServiceStatusChanged(int status, int uid) {
            LogUtil.d(TAG, "onServiceStatusChanged() status=" + status + ", serviceUid=" + uid);
            // Unlike the other callbacks, this one has no current-channel check, so a stop on any
            // service posts remove events for its apps.
            if (status == DsmccListener.SERVICE_STOPPED) {
                removeApp(uid);
            }
        }

        @Override
        public void onAitReceived(byte[] data, int streamId, int uid) {
            LogUtil.d(TAG, "onAitReceived() serviceId=" + uid + ", mediaplayer=" + mMediaPlayer);
            if(!isCurrentChannelService(uid)) {
                return;
            }
            processAit(data, uid);
        }

        @Override
        public void onCarouselListReceived(ArrayList<CarouselInfo> list, int uid) {
            LogUtil.d(TAG, "onCarouselListReceived() serviceUid=" + uid);
            if(!isCurrentChannelService(uid)) {
                return;
            }
            // Logs only; the carousel list is handed on unchanged.
            for (CarouselInfo cinfo : list) {
                LogUtil.d(TAG, "cinfo:: carouselId=" + cinfo.carouselId);
                for (PmtStreamInfo pmt : cinfo.esInfoList) {
                    LogUtil.d(TAG, "\t PMT info : component_tag=" + pmt.componentTag + ", streamType=" + pmt.streamType);
                }
            }
            processCarouselListReceived(list, uid);
        }

        @Override
        public void onDownloadStatusChanged(int status, int carouselId, int uid, String detail) {

            if(!isCurrentChannelService(uid)) {
                return;
            }
            processDownloadStatusChanged(status, carouselId, uid);

        }

        /**
         * Stream events are not used by this manager.
         */
        @Override
        public void onStreamEventListReceived(StreamEvent event, int streamId) {
        }

        @Override
        public void onStreamEventDescriptorReceived(StreamEvent event, int streamId) {
        }
    }

    /**
     * Logs each control's toString between two banner lines, without taking the list lock.
     */
    private void printAppList() {
        LogUtil.d(TAG, "======== App List :: Application List =========");
        for (WebAppControl appControl : mApplicationList) {
            LogUtil.d(TAG, appControl.toString());
        }
        LogUtil.d(TAG, "========================================");
    }
}
