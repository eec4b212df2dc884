/*
 * Pairs a region index with its name, as passed to scan conflict callbacks.
 */
package com.belretra.af.builder;

public class RScanConflictRegion {

    public int index;
    public String regionName;

    public RScanConflictRegion() {}

    public RScanConflictRegion(int index, String regionName) {
        this.index = index;
        this.regionName = regionName;
    }
}
