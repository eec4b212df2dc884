/*
 * Singleton manager that casts the inherited ropChannelManager to RCabChannelManager on each call,
 * wraps its channel records as CabChannel objects, forwards SDV tuning values by channel unique
 * id, and copies the first descriptor out of the common descriptor bytes. The private constructor
 * means getInstance is the only way to obtain it.
 */
package af.channel;

import af.si.Descriptor;

import com.belretra.af.cab.channelmanager.RCabChannel;
import com.belretra.af.cab.channelmanager.RCabChannelManager;

import java.util.List;

/**
 * A manager for CAB-related channels
 * 
 *
 */
public class CabChannelManager extends ChannelManager {
	RCabChannelManager cabMgr;

	private  CabChannelManager() {
		super("RCabChannelManager", "ocap://");
	}

	/**
	 * Synchronized so concurrent first calls construct only one manager.
	 */
	public static synchronized CabChannelManager getInstance() {
		if (instance == null) {
			instance = new CabChannelManager();
		}
		return (CabChannelManager) instance;
	}

	public CabChannel[] getChannelList() {
		cabMgr = (RCabChannelManager) ropChannelManager;
		List cabList = cabMgr.getCabChannelList(CHANNEL_LIST_ALL);
		
		RCabChannel[] list = new RCabChannel[cabList.size()];
		cabList.toArray(list);
		return convertRCabChannelToCabChannel(list);
	}

	private CabChannel[] convertRCabChannelToCabChannel(RCabChannel[] list) {
		if (list == null) {
			return null;
		}
		int n = list.length;
		CabChannel[] ret = new CabChannel[n];
		for (int i = 0; i < n; i++) {
			ret[i] = new CabChannel(list[i]);
		}
		return ret;
	}

	protected void setSdvChannelTuningParams(CabChannel channel, long sdvTuningpid, int sdvTuningParams) {
		cabMgr = (RCabChannelManager) ropChannelManager;
		cabMgr.setSdvChannelTuningParams(channel.rChannel.uniqueId, sdvTuningpid, sdvTuningParams);
	}


	public Descriptor getDefaultChannelDescriptor() {
		cabMgr = (RCabChannelManager) ropChannelManager;
		if (cabMgr == null) {
			return null;
		}

		try {
			byte[] desc = cabMgr.getSvctCommonDescriptor();
			int tag = 0;
			int length = 0;
			int count = 0;
			byte[] ret;
			if (desc == null) {
				return null;
			}
			// The tag and length bytes are masked to 0..255; e.g. leading bytes 0x86 0x03 give tag
			// 134 and length 3, so a 5-byte copy of header plus body is made.
			tag = desc[count] & 0xFF;
			length = desc[count + 1] & 0xFF;
			System.out.println("CabChannelManager.java| " + " length: " + desc.length + " getDescriptor TAG:" + tag);
			ret = new byte[length + 2];

			for (int i = 0; i < (length + 2); i++) {
				ret[i] = desc[count + i];
			}
			return new Descriptor(ret);
		} catch (Exception e) {
			System.out.println("111 CabChannelManager.java| " + e);
		}
		return null;
	}
}
