/*
 * Plain data holder of five public float fields, with no behavior.
 */
package com.belretra.af.ccdecoder;

public class RFontMetrics {
    public float ascent;
    public float descent;
    public float leading;
    public float top;
    public float bottom;
}
