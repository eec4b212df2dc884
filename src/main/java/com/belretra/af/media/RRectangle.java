/*
 * Plain data holder of four public int fields, with no behavior.
 */
package com.belretra.af.media;

public class RRectangle {
    public int x;
    public int y;
    public int width;
    public int height;
}
