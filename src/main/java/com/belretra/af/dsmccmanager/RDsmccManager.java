package com.belretra.af.dsmccmanager;

/**
 * RDsmccManager provides DSM-CC Carousel and Application Download service.
 */
public interface RDsmccManager {

	/* API */
    
	/** 
     * Adds a RDsmccListener instance to the DSM-CC manager object.
     * 
     * @param listener
     */
	void addRDsmccListener(RDsmccListener listener);

	/**
     * Removes the RDsmccListener instance from the DSM-CC manager object.
     * 
     * @param listener
     */
	void removeRDsmccListener(RDsmccListener listener);

	/**
     * Requests download of the Carousel images.
     * 
     * @param pcr of stream event table.
     * @param carouselId
     */
	void requestDownload(int pcr, int carouselId);

	/**
     * Requests download of the Carousel images into the designated directory.
     * 
     * @param pcr of stream event table.
     * @param carouselId
     * @param dir download directory
     */
	void requestDownloadWithPath(int pcr, int carouselId, String dir);

	/**
     * Cancel download.
     * 
     * @param pcr of stream event table.
     * @param carouselId
     */
	void cancelDownload(int pcr, int carouselId);
}
