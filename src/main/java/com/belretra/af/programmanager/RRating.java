/*
 * Holds one rating as three public strings; RRatingCodec reads and writes them in declaration
 * order, and the constructor assigns them unchanged.
 */
package com.belretra.af.programmanager;

public class RRating {
    public java.lang.String ratingSystem;
    public java.lang.String rating;
    public java.lang.String countryCode;
    public RRating() { }
    public RRating(String ratingSystem, String rating, String countryCode) {
        this.ratingSystem = ratingSystem;
        this.rating = rating;
        this.countryCode = countryCode;
    }

}
