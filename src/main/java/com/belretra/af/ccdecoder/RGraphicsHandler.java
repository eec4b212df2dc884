/*
 * Remote factory for surfaces, fonts and font contexts, plus a call that sets a width and height
 * resolution.
 */
package com.belretra.af.ccdecoder;

// remote interface
public interface RGraphicsHandler {

    public void setResolution(int width, int height);

    public RSurface createSurface(RRect rect);

    public void deleteSurface(RSurface s);

    public RFont createFont(String name, int size, boolean bold, boolean italic);

    public RFontContext createFontContext(RFont f);
}
