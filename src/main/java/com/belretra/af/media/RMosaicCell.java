/*
 * Pairs a source rectangle (srcX, srcY, srcWidth, srcHeight) with a destination rectangle as eight
 * public ints, which RMosaicCellCodec writes and reads in declaration order at 32 bytes per cell.
 */
package com.belretra.af.media;

public class RMosaicCell {

    public int srcX;
    public int srcY;
    public int srcWidth;
    public int srcHeight;
    public int dstX;
    public int dstY;
    public int dstWidth;
    public int dstHeight;

    public RMosaicCell() {
    }

    public RMosaicCell(int srcX, int srcY, int srcWidth, int srcHeight,
        int dstX, int dstY, int dstWidth, int dstHeight) {
        this.srcX = srcX;
        this.srcY = srcY;
        this.srcWidth = srcWidth;
        this.srcHeight = srcHeight;
        this.dstX = dstX;
        this.dstY = dstY;
        this.dstWidth = dstWidth;
        this.dstHeight = dstHeight;
    }

}
