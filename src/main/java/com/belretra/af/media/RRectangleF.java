/*
 * Plain data holder of four public float fields, with no behavior.
 */
package com.belretra.af.media;

public class RRectangleF {
    public float x;
    public float y;
    public float width;
    public float height;
}
