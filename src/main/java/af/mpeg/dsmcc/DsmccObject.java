package af.mpeg.dsmcc;

import java.io.File;

/**
 * @brief DsmccObject. This class Used to download DsmccObject which
 * defined in DSM-CC download.
 * DsmccObject extends File, so the File methods are available, e.g.
 * exists()
 * isFile()
 * mkdirs()
 * mkdir()
 * renameTo()
 * setLastModified()
 * Please refer more detail information in Java API document.
 */
public class DsmccObject extends File {

    private static final long serialVersionUID = 2017050100L;

    public interface ObjectDownloadEventListener {
        /**
         * @param status one of the DOWNLOAD_EVENT_* values;
         */
        void onDownloadEvent(int status);
    }

    public static final int DOWNLOAD_EVENT_START = 1;
    public static final int DOWNLOAD_EVENT_STOPPED = DOWNLOAD_EVENT_START + 1;
    public static final int DOWNLOAD_EVENT_SUCCESS = DOWNLOAD_EVENT_STOPPED + 1;
    public static final int DOWNLOAD_EVENT_FAIL = DOWNLOAD_EVENT_SUCCESS + 1;
    public static final int DOWNLOAD_EVENT_CHANGED = DOWNLOAD_EVENT_FAIL + 1;

    private ObjectDownloadEventListener downloadListener;

    /**
     * Set the download status call back.
     * @param listener : download event listener;
     */
    public void setObjectDownloadListener(ObjectDownloadEventListener listener) {
        this.downloadListener = listener;
    }

    /**
     * DsmccObject Constructor.
     * @param pathname : pathname;
     */
    public DsmccObject(String pathname) {
        super(pathname);
    }

    /**
     * DsmccObject Constructor.
     * @param parent : Base path;
     * @param child : file name;
     */
    public DsmccObject(String parent, String child) {
        super(parent, child);
    }

    /**
     * DsmccObject Constructor.
     * @param parent : Base dsmcc object;
     * @param child : file name;
     */
    public DsmccObject(DsmccObject parent, String child) {
        super(parent.getPath(), child);
    }

    private boolean isDownloadCompleted;

    public boolean isDownLoaded() {
        return isDownloadCompleted;
    }

    void setDownloadStatus(int status) {
        if (downloadListener != null) {
            downloadListener.onDownloadEvent(status);
        }
        if (status == DOWNLOAD_EVENT_SUCCESS) {
            isDownloadCompleted = true;
        }
    }



}
