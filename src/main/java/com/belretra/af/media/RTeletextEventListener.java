/*
 * Callbacks for teletext events: page shown, display cleared, image region delivered, and update.
 */
package com.belretra.af.media;

public interface RTeletextEventListener {

    public void onTeletextDisplay(int page, int subPage);

    public void onTeletextClear();

    public void onTeletextImage(int x, int y, int width, int height, int totalHeight, byte[] pixels);

    public void onTeletextUpdate();
}
