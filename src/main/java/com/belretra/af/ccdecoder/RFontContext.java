/*
 * Remote text interface: pick a font, measure string width, get metrics, draw strings onto
 * surfaces.
 */
package com.belretra.af.ccdecoder;

// remote interface
public interface RFontContext {

    public void setFont(RFont f);

    public float stringWidth(String string);

    public RFontMetrics getFontMetrics();

    public void drawString(RSurface s, String string, int x, int y, int add_width);
}
