/*
 * Exposes the fields of a wrapped RXcasUIInfo record through getters that read them directly on
 * each call, and turns its boot loader and SM client lists into fresh arrays of XCasClientInfo
 * wrappers.
 */
package af.cas;

import com.belretra.af.cab.xcasmessagemanager.RXcasClientInfo;
import com.belretra.af.cab.xcasmessagemanager.RXcasUIInfo;

import java.util.Iterator;

public class XCasUIInfo {

	protected RXcasUIInfo rXCasUIInfo;

	public XCasUIInfo(RXcasUIInfo rXCasUIInfo) {
		this.rXCasUIInfo = rXCasUIInfo;
	}

	public String getSMId() {
		return rXCasUIInfo.smId;
	}

	public String getTPId() {
		return rXCasUIInfo.tpId;
	}

	public byte getSMStete() {
		return rXCasUIInfo.smState;
	}

	public int getCurrentApId() {
		return rXCasUIInfo.curApId;
	}

	public int getPairingApId() {
		return rXCasUIInfo.pairingApId;
	}

	public byte getTPParingStatus() {
		return rXCasUIInfo.tpPairingStatus;
	}

	public String getXcasMac() {
		return rXCasUIInfo.xcasMac;
	}

	public int getXcasMessageCount() {
		return rXCasUIInfo.xcasMessageCount;
	}

	public XCasClientInfo[] getBootLoaderInfos() {
		// Returns null, not an empty array, when the list is absent or has no entries, so callers
		// must check for null.
		if (rXCasUIInfo.bootLoaderInfos == null || rXCasUIInfo.bootLoaderInfos.size() < 1) {
			return null;
		}
		XCasClientInfo[] ret = new XCasClientInfo[rXCasUIInfo.bootLoaderInfos.size()];
		int i = 0;
		// i advances with the iterator so each wrapper keeps its list position; a two-entry list
		// fills ret[0] and ret[1].
		for (Iterator<RXcasClientInfo> itr = rXCasUIInfo.bootLoaderInfos.iterator(); itr.hasNext(); i++) {
			ret[i] = new XCasClientInfo(itr.next());
		}
		return ret;
	}

	public XCasClientInfo[] getSMClientInfos() {

		if (rXCasUIInfo.smClientInfos == null || rXCasUIInfo.smClientInfos.size() < 1) {
			return null;
		}
		XCasClientInfo[] ret = new XCasClientInfo[rXCasUIInfo.smClientInfos.size()];
		int i = 0;
		for (Iterator<RXcasClientInfo> itr = rXCasUIInfo.smClientInfos.iterator(); itr.hasNext(); i++) {
			ret[i] = new XCasClientInfo(itr.next());
		}
		return ret;
	}
}
