package com.belretra.af.dsmccmanager;

/**
 * This object contains Stream Event Information.
 */

public class RStreamEvent {

    /**
     * PCR pid which extracted this information.
     */
	public int pid;

	/** 
     * Event URL.
     */
	public String url;

	/**
     * Event Description.
     */
	public String description;

	/**
     * Event Name Id  
     */
	public String eventName;

	/**
     * objectInfoByte is defined in TS 102 809.
     */
	public String objInfoByte;

	/**
     * Event ID
     */
	public int eventId;

	/**
     * Tag Id
     */
	public int tag;

	public RStreamEvent() {
	}

	/**
     * Constructor
     * @param pid is a pcr pid which extracted this event information.
     * @param url
     * @param description
     * @param eventName
     * @param objInfoByte
     * @param eventId
     * @param tag
     */
	public RStreamEvent(int pid, String url, String description, String eventName, String objInfoByte,
			int eventId, int tag) {
		this.pid = pid;
		this.url = url;
		this.description = description;
		this.eventName = eventName;
		this.objInfoByte = objInfoByte;
		this.eventId = eventId;
		this.tag = tag;
	}
}
