package af.media;

/**
 *  @ingroup af_media
 * This class is an interface used in receiving teletext event
 */
public interface TeletextEventListener {
    /**
     *  @ingroup af_media
     * This function is called when a new teletext data need to be showed
     * @param alpha alpha value of the teletext data
     * @param bgColor background color of the teletext data
     */
    public void onTeletextDisplay(int alpha, int bgColor);

    /**
     *  @ingroup af_media
     * This function is called when a existing teletext data need to be hidden
     */
    public void onTeletextClear();

    /**
     *  @ingroup af_media
     * This function is called when a image information need to be decoded
     * @param index index
     * @param encoding encoding
     * @param width width
     * @param height height
     * @param pos position
     * @param data byte array of data
     */
    public void onTeletextImage(int index, int encoding, int width, int height, int pos, byte[] data);

    /**
     *  @ingroup af_media
     * This function is called when new teletext data arrives
     */
    public void onTeletextUpdate();
}
