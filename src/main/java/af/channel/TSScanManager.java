package af.channel;

import af.main.RopMain;
import af.resource.NoAvailableResourceException;
import af.resource.ResourceClient;
import af.resource.impl.ResourceClientImpl;
import af.resource.impl.ResourceClientUtil;

import com.belretra.af.resource.RResourceContentionException;
import com.belretra.af.tsidscanner.RTsidScanListener;
import com.belretra.af.tsidscanner.RTsidScanListenerSkel;
import com.belretra.af.tsidscanner.RTsidScanner;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

/**
 * A manager responsible for the TSID scan
 * 
 *
 */
public class TSScanManager {

	private static TSScanManager instance;

	private RTsidScanner ropScanner;
	private RTsidScanListenerImpl ropScanListener;
	private ResourceClientImpl ropResourceClient;

	private TSScanEventListener listener;

	/**
	 * gets the TSID scan manager instance
	 * 
	 * @return the TSID scan manager instance
	 */
	public static synchronized TSScanManager getInstance() {
		if (instance == null) {
			instance = new TSScanManager();
		}
		return instance;
	}

	private TSScanManager() {
		ropScanListener = new RTsidScanListenerImpl();
		ropResourceClient = new ResourceClientImpl();

		ropScanner = (RTsidScanner) RopMain.getObject("RTsidScanner");
		ropScanner.setRTsidScanListener(ropScanListener);
	}

	/**
	 * sets the TS scan event listener
	 * 
	 * @param listener  listener
	 */
	public void setTSScanEventListener(TSScanEventListener listener) {
		this.listener = listener;
	}

	/**
	 * gets the channel TSIDs
	 * 
	 * @return the scanned TSIDs
	 */
	public int[] getVodChannelTsIds() {
		return ropScanner.getTsids();
	}

	/**
	 * starts the TSID scan
	 * 
	 * @param forceStop   forceStop
	 * @param resourceClient  resourceClient
	 * @exception NoAvailableResourceException
	 * @return custom boolean value
	 */
	public boolean startTsIdScan(boolean forceStop, ResourceClient resourceClient) throws NoAvailableResourceException {
		ropResourceClient.setResourceClient(resourceClient);
		try {
			return ropScanner.startTsidScan(forceStop, ropResourceClient);
		} catch (RResourceContentionException e) {
			throw ResourceClientUtil.makeException(e);
		}
	}

	/**
	 * stops the TSID scan
	 * 
	 * @return custom boolean value
	 */
	public boolean stopTsIdScan() {
		return ropScanner.stopTsidScan();
	}

	/**
	 * gets the node group
	 * 
	 * @return custom integer value
	 */
	public int getNodeGroup() {
		int[] vodChannelTsids = getVodChannelTsIds();
		if (vodChannelTsids != null && vodChannelTsids.length > 0) {
			return ((vodChannelTsids[0] & 0xFFC0) >>> 6);
		}
		return -1;
	}

	private class RTsidScanListenerImpl implements Exportable, RTsidScanListener {

		RTsidScanListenerImpl() {
		}

		public Skeleton createSkeleton() {
			return new RTsidScanListenerSkel(this);
		}

		public void onScanStarted() {
			if (listener != null) {
				listener.onScanStarted();
			}
		}

		public void onScanFinished() {
			if (listener != null) {
				listener.onScanFinished();
			}
		}

		public void onError(int errorType, String errorMessage) {
			if (listener != null) {
				if (errorType == TSScanEventListener.ERROR_SCAN_FAILED) {
					listener.onError(TSScanEventListener.ERROR_SCAN_FAILED, errorMessage);
				} else if (errorType == TSScanEventListener.ERROR_SCAN_CANCELED) {
					listener.onError(TSScanEventListener.ERROR_SCAN_CANCELED, errorMessage);
				} else {
					listener.onError(errorType, errorMessage);
				}
			}
		}
	}
}
