/*
 * Remote control interface for operator-app data. It registers and removes listeners, starts and
 * stops discovery on one pid or an array of pids, and starts, requests or cancels downloads
 * identified by carousel id and AIT version.
 */
package com.belretra.af.opappmanager;

public interface ROpAppManager {
  
    public void setOnOpAppDataListener(ROpAppManagerListener l);
    public void removeOnOpAppDataListener(ROpAppManagerListener l);
    public void startDiscovery(int pid);
    public void startDiscovery2(int[] pids);
    public void stopDiscovery();
    public void startDownload(String path);
    public void stopDownload();
    public void requestReboot();
    public void requestDownload(int carouselId, int AITVersion);
    public void requestDownloadWithPath(int carouselId, int AITVersion, String path);
    public void cancelDownload(int carouselId, int AITVersion);
}
