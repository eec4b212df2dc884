/*
 * Declares callbacks for DSM-CC service status, AIT data, carousel lists, download status and
 * stream events. The SERVICE_* and DOWNLOAD_* constants share the values 0x01 and 0x02, so a
 * status value is read according to which callback delivers it.
 */
package af.mpeg.dsmcc;

import java.util.ArrayList;

public interface DsmccListener {

	public static final int SERVICE_START = 0x01;

	public static final int SERVICE_STOPPED = 0x02;

	public static final int DOWNLOAD_START = 0x01;

	public static final int DOWNLOAD_STOPPED = 0x02;

	public static final int DOWNLOAD_SUCCESS = 0x03;

	public static final int DOWNLOAD_FAIL = 0x04;

	public static final int DOWNLOAD_CHANGED = 0x05;

	public void onServiceStatusChanged(int status, int serviceUid);
	public void onAitReceived(byte[] data, int len, int pid);
	public void onCarouselListReceived(ArrayList<CarouselInfo> list, int serviceUid);
	public void onDownloadStatusChanged(int status, int carouselId, int serviceUid, String dir);
	public void onStreamEventListReceived(StreamEvent streamEvent, int pid);
	public void onStreamEventDescriptorReceived(StreamEvent streamEvent, int pid);

}
