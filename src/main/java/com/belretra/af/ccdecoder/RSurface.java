/*
 * Remote drawing surface: solid rectangle fills, region scrolling with two direction constants,
 * and an update notification.
 */
package com.belretra.af.ccdecoder;

// remote interface
public interface RSurface {

    public static final int SCROLL_UP = 1;
    public static final int SCROLL_DOWN = 2;

    public void fillRectSolid(RRect r, int color);

    public void scroll(int dir, int x, int y, int w, int h);

    public void onUpdated();
}
