/*
 * Plain data holder of four public int fields, with no behavior.
 */
package com.belretra.af.ccdecoder;

public class RRect {
    public int x;
    public int y;
    public int w;
    public int h;
}
