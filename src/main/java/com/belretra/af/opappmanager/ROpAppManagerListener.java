/*
 * Callbacks for discovery and download status, received AIT data and carousel lists.
 */
package com.belretra.af.opappmanager;

public interface ROpAppManagerListener {

    /**
     * Status codes delivered through onDiscoveryStatusChanged.
     */
    public static final int DISCOVERY_START = 1;
    public static final int DISCOVERY_URI_NO_FOUND = 2;
    public static final int DISCOVERY_AIT_NO_FOUND = 3;
    public static final int DISCOVERY_STOPPED = 4;

    /**
     * Download codes reuse the values 1 to 4 of the discovery codes, so a status value can only be
     * read correctly together with the callback that delivered it.
     */
    public static final int DOWNLOAD_START = 1;
    public static final int DOWNLOAD_STOPPED = 2;
    public static final int DOWNLOAD_SUCCESS = 3;
    public static final int DOWNLOAD_FAIL = 4;
    public static final int DOWNLOAD_CHANGED = 5;
  
    public void onDiscoveryStatusChanged(int status);
    public void onAitReceived(byte[] data, int pid, int version);
    public void onCarouselListReceived(java.util.List carousels, int version);
    public void onDownloadStatusChanged(int carouselId, int AITVersion, int status, String filePath);
}
