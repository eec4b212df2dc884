package af.media;

import com.belretra.af.media.RTeletextController;
import com.belretra.af.media.RTeletextEventListener;
import com.belretra.af.media.RTeletextEventListenerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/**
 *  @ingroup af_media
 * This class is responsible for controlling teletext.
 */
public class TeletextController {
    private RTeletextController mController;

    private TeletextEventListenerImpl mwEventListener;

    private TeletextEventListener appEventListener;

    /** @hide */
    public TeletextController(RTeletextController controller) {
        this.mwEventListener = new TeletextEventListenerImpl();
        this.mController = controller;
    }

    /**
     *  @ingroup af_media
     * This function sets out-standing teletext event listener.
     * @param l teletext listener
     */
    public void setTeletextEventListener(TeletextEventListener l) {
        appEventListener = l;
        mController.setTeletextEventListener(mwEventListener);
    }

    /**
     *  @ingroup af_media
     * This function enables teletext for specified page number.
     * @param pageNumber page number
     *
     */
    public void enableTeletext(int pageNumber) {
        mController.enableTeletext(pageNumber);
    }

    /**
     *  @ingroup af_media
     * This function disables teletext.
     */
    public void disableTeletext() {
        mController.disableTeletext();
    }

    /**
     *  @ingroup af_media
     *  This function allows runtime control of teletext operation.
     * @param controlCode control code
     * @param controlParm control parameter
     */
    public void control(String controlCode, String controlParm) {
        mController.control(controlCode, controlParm);
    }

    /** @hide */
    private class TeletextEventListenerImpl implements Exportable, RTeletextEventListener {
        public TeletextEventListenerImpl() {
            // nothing to do
        }

        public Skeleton createSkeleton() {
            return new RTeletextEventListenerSkel(this);
        }

        public void onTeletextDisplay(int rgb, int alpha) {
            appEventListener.onTeletextDisplay(rgb, alpha);
        }

        public void onTeletextClear() {
            appEventListener.onTeletextClear();
        }

        public void onTeletextImage(int encoding, int orientation, int splitCount, int pageCount,
                int pageIndex, byte[] data) {
            appEventListener.onTeletextImage(encoding, orientation, splitCount, pageCount,
                    pageIndex, data);
        }

        public void onTeletextUpdate() {
            appEventListener.onTeletextUpdate();
        }
    }
}
