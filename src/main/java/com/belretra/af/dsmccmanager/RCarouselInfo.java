package com.belretra.af.dsmccmanager;

import java.util.List;

/**
 * This object contains carousel information
 */
public class RCarouselInfo {
    /**
     * Carousel Id
     */
    public int carouselId;

    /**
     * ES information list belongs to carousel Id.
     */
    public List esInfoList;
    
    public RCarouselInfo() {
    }
    
    /**
     * Constructor.
     * 
     * @param carouselId
     * @param esInfoList
     */
    public RCarouselInfo(int carouselId, List esInfoList) {
    	this.carouselId = carouselId;
    	this.esInfoList = esInfoList;
    }
}
