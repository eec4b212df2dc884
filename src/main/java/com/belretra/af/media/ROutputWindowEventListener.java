/*
 * Callback that receives the new video rectangle when an output window's size changes.
 */
package com.belretra.af.media;

public interface ROutputWindowEventListener {

    void onVideoSizeChanged(RRectangle bounds);

}
