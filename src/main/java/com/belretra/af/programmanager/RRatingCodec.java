/*
 * Encodes an RRating as three consecutive strings, ratingSystem, rating and countryCode, with
 * scan, read and write all keeping that order.
 */
package com.belretra.af.programmanager;

public class RRatingCodec implements com.belretra.rop.Codec {
    private static final com.belretra.rop.Codec stringCodec =
        com.belretra.rop.StringCodec.instance;

    /**
     * Stateless shared instance used as the element codec for RProgramCodec's rating list.
     */
    public static final RRatingCodec instance = new RRatingCodec();

    public void scan(com.belretra.io.Buffer buffer) {
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
        stringCodec.scan(buffer);
    }

    public Object read(com.belretra.io.Buffer buffer) {
        RRating value = new RRating();
        value.ratingSystem = (String) stringCodec.read(buffer);
        value.rating = (String) stringCodec.read(buffer);
        value.countryCode = (String) stringCodec.read(buffer);
        return (Object) value;
    }

    /**
     * Casts obj to RRating, so a non-null value of another type fails with ClassCastException
     * before any bytes are written.
     */
    public void write(Object obj, com.belretra.io.Buffer buffer) {
        RRating value = (RRating) obj;
        stringCodec.write(value.ratingSystem, buffer);
        stringCodec.write(value.rating, buffer);
        stringCodec.write(value.countryCode, buffer);
    }
}
