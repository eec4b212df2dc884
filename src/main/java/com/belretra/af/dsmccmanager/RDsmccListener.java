package com.belretra.af.dsmccmanager;

import java.util.List;

/**
 * The RDsmccListener is an interface which manages listener for DSM-CC and
 * Carousel Images.
 */
public interface RDsmccListener {
	/* Status Code for Dsmcc Services */
    
	/**
     * DSM-CC Services Started.
     */
	public static final int SERVICE_START = 1;

	/**
     * DSM-CC Services Stopped.
     */
	public static final int SERVICE_STOPPED = 2;

	/* Status Code for Downloader */
    
	/**
     * Application download started.
     */
	public static final int DOWNLOAD_START = 1;

	/**
     * Application download stopped.
     */
	public static final int DOWNLOAD_STOPPED = 2;

	/**
     * Application download succeeded.
     */
	public static final int DOWNLOAD_SUCCESS = 3;

	/**
     * Application download failed.
     */
	public static final int DOWNLOAD_FAIL = 4;

	/**
     * Application download state changed.
     */
	public static final int DOWNLOAD_CHANGED = 5;

	/* Interface */
    
	/**
     * Called to notify the service status.
     * 
     * @param status Service Status Code
     * @param serviceId Service Id
     */
	void onServiceStatusChanged(int status, int serviceId);

	/**
     * Called for AIT(Application Information Table) received from tune stream.
     * 
     * @param tableData AIT section data
     * @param pid AIT section PID
     * @param serviceId Service Id
     */
	void onAitReceived(byte[] tableData, int pid, int serviceId);

	/**
     * Called when the carousel list is received.
     */
	void onCarouselListReceived(List carouselInfoList, int serviceId);

	/**
     * Called when downloader status is changed.
     * 
     * @param status
     * @param carouselId
     * @param moduleId
     * @param downloadInfo
     */
	void onDownloadStatusChanged(int status, int carouselId, int moduleId, String downloadInfo);

	/**
     * Called when Stream Event list received.
     * 
     * @param eventList Stream Event list
     * @param serviceId Service Id
     */
	void onStreamEventListReceived(RStreamEvent eventList, int serviceId);

	/**
     * Called when a Stream Event descriptor is received.
     * 
     * @param desctList
     * @param serviceId
     */
	void onStreamEventDescriptorReceived(RStreamEvent desctList, int serviceId);
}
