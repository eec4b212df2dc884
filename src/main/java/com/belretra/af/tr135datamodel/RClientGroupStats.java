/*
 * A mutable holder that pairs a String groupAddress with two int delay values, encoded by
 * RClientGroupStatsCodec in declaration order.
 */
package com.belretra.af.tr135datamodel;

public class RClientGroupStats {
	public String groupAddress;
	public int currentDayMaxJoinDelay; 
	public int quarterHourMaxJoinDelay;
	
	public RClientGroupStats() {
	}
	
	public RClientGroupStats(String groupAddress, int currentDayMaxJoinDelay, int quarterHourMaxJoinDelay ) {
		this.groupAddress = groupAddress;
		this.currentDayMaxJoinDelay = currentDayMaxJoinDelay;
		this.quarterHourMaxJoinDelay = quarterHourMaxJoinDelay;
	}
}
