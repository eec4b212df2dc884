/*
 * Lazily created singleton that fronts the remote RCabFirmwareUpgradeManager. It starts upgrades,
 * requests reboots and reads the download command and status. It also relays remote upgrade
 * callbacks to one application FirmwareUpgradeListener through an exported inner listener. Each
 * remote call is skipped when the lookup returned null, and the getters then return 0.
 */
package af.system.host;

import af.main.RopMain;

import com.belretra.af.cab.firmwareupgrademanager.RFirmwareUpgradeListener;
import com.belretra.af.cab.firmwareupgrademanager.RFirmwareUpgradeListenerSkel;
import com.belretra.af.cab.firmwareupgrademanager.RFirmwareUpgradeManager;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class FirmwareUpgradeManager {
	private static FirmwareUpgradeManager instance;

	private RFirmwareUpgradeManager ropFirmwareUpgradeManager;

	/**
	 * One exported callback object, created with the manager and passed on every registration.
	 */
	private RFirmwareUpgradeListenerImpl mListenerImpl = new RFirmwareUpgradeListenerImpl();

	private FirmwareUpgradeListener mListener;

	public static final int MODE_DEFERRED = 0;

	public static final int NOEXCEPTION_MODE = 1;

	public static final int NOW_MODE = 2;

	public static final int DOWNLOAD_STARTED = 100;

	public static final int DOWNLOAD_LOADING = 101;

	public static final int DOWNLOAD_STOPPED = 102;

	public static final int NOT_ENOUGH_MEMORY = 103;

	public static final int DOWNLOAD_COMPLETED = 104;

	public static final int APP_DOWNLOAD_STARTED = 200;

	public static final int APP_DOWNLOAD_LOADING = 201;

	public static final int APP_DOWNLOAD_STOPPED = 202;

	public static final int APP_DOWNLOAD_NOT_ENOUGH_MEMORY = 203;

	public static final int APP_DOWNLOAD_COMPLETED = 204;

	public static final int APP_DOWNLOAD_ALL_COMPLETED = 205;

	/**
	 * Forwards remote callbacks to whichever listener is current at call time; with no listener
	 * set they are dropped.
	 */
	private class RFirmwareUpgradeListenerImpl implements Exportable, RFirmwareUpgradeListener {

		@Override
		public Skeleton createSkeleton() {
			return new RFirmwareUpgradeListenerSkel(this);
		}

		@Override
		public void onUpgradeCommand(int _type) {
			if (mListener != null) mListener.onUpgradeCommand(_type);
		}

		@Override
		public void onUpgradeCommandWithStatus(int _type, int _result) {
			if (mListener != null) mListener.onUpgradeCommandWithStatus(_type, _result);
		}
	}

	public static synchronized FirmwareUpgradeManager getInstance() {
		if ( instance == null ) {
			instance = new FirmwareUpgradeManager();
		}
		return instance;
	}

	private FirmwareUpgradeManager() {
		ropFirmwareUpgradeManager = (RFirmwareUpgradeManager)RopMain.getObject("RCabFirmwareUpgradeManager");
	}

	/**
	 * Because the same inner object is registered each time, calling again only swaps mListener. A
	 * null argument silences callbacks without unregistering on the remote side.
	 */
	public void setFirmwareUpgradeListener(FirmwareUpgradeListener _listener) {
		if (ropFirmwareUpgradeManager != null) {
			ropFirmwareUpgradeManager.setFirmwareUpgradeListener(mListenerImpl);
		}
		mListener = _listener;
	}

	public void startUpgrade() {
		if (ropFirmwareUpgradeManager != null) {
			ropFirmwareUpgradeManager.startUpgrade();
		}
	}

	public void requestReboot() {
		if (ropFirmwareUpgradeManager != null) {
			ropFirmwareUpgradeManager.requestReboot();
		}
	}

	/**
	 * Returns 0 when the remote manager is unavailable, which a caller cannot tell apart from a
	 * real 0.
	 */
	public int getCurrentDownloadCommand() {
		if (ropFirmwareUpgradeManager != null) {
			return ropFirmwareUpgradeManager.getCurrentDownloadCommand();
		} else {
			return 0;
		}
	}

	public int getCurrentDownloadStatus() {
		if (ropFirmwareUpgradeManager != null) {
			return ropFirmwareUpgradeManager.getCurrentDownloadStatus();
		} else {
			return 0;
		}
	}
}
