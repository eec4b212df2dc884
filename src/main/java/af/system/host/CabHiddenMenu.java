/*
 * Lazily created singleton that forwards diagnostic and maintenance requests (packet counts, tuner
 * readings, firmware and version values, HDCP and firmware mode flags) to a remote RCabHiddenMenu
 * looked up through RopMain. The remote reference sits in a static field that both constructors
 * overwrite, so constructing any instance retargets every instance. Apart from logging in
 * getCurrentSNR, factoryReset is the only method that does more than forward a call.
 */
package af.system.host;

import af.main.RopMain;
import af.system.settings.CabSettings;

import com.belretra.af.cab.system.RCabHiddenMenu;

public class CabHiddenMenu {
	protected static CabHiddenMenu instance;
	protected static RCabHiddenMenu hiddenMenu;

	/**
	 * Synchronized so concurrent first calls create exactly one instance.
	 */
	public static synchronized CabHiddenMenu getInstance() {
		if (instance == null) {
			instance = new CabHiddenMenu();
		}
		return instance;
	}
	
	protected CabHiddenMenu() {
		hiddenMenu = (RCabHiddenMenu)RopMain.getObject("CabHiddenMenu");
	}
	
	/**
	 * Lets a subclass bind to a differently named remote object; because hiddenMenu is static,
	 * this also changes the target of the existing singleton.
	 */
	protected CabHiddenMenu(String rObjName) {
		hiddenMenu = (RCabHiddenMenu)RopMain.getObject(rObjName);
	}
	
	/**
	 * Level 0 resets the Host with false, requests a CabSettings reset, then resets the remote
	 * menu with 0. Any other level, for example 1 or 5, resets the Host with true, skips the
	 * CabSettings request and passes 1 to the remote menu. The local steps always run before the
	 * remote call.
	 */
	public void factoryReset(int level) {
		if (level == 0) {
			System.out.println("factoryReset type 0 called");
			Host.getInstance().factoryReset(false);
			CabSettings.getInstance().requestFactoryReset();
			hiddenMenu.factoryReset(0);
		}
		else {
			System.out.println("factoryReset type 1 called");
			Host.getInstance().factoryReset(true);
			hiddenMenu.factoryReset(1);
		}
	}
	
	public int getPacketNumSTT() {
		return hiddenMenu.getPacketNumSTT();
	}
					
	public int getPacketNumMGT() {
		return hiddenMenu.getPacketNumMGT();
	}
	
	public int getPacketLVCT() {
		return hiddenMenu.getPacketLVCT();
		}
	
	public int getPacketNumAEIT() {
		return hiddenMenu.getPacketNumAEIT();
		}
	
	public int getPacketNumAETT() {
		return hiddenMenu.getPacketNumAETT();
	}

	public int getPacketNumSVCT() {
		return hiddenMenu.getPacketNumSVCT();
	}
	
	public int getPacketNumNTT() {
		return hiddenMenu.getPacketNumNTT();
	}

	public int getPacketNumNIT() {
		return hiddenMenu.getPacketNumNIT();
		}
	
	public boolean getHdcp() {
		return hiddenMenu.getHdcp();
}

	public void setHdcp(boolean hdcp) {
		hiddenMenu.setHdcp(hdcp);
	}
	
	public boolean getFwMonitorMode() {
		return hiddenMenu.getFwMonitorMode();
}

	public void setFwMonitorMode(boolean mode) {
		hiddenMenu.setFwMonitorMode(mode);
	}
	
	public void firmwareDownload(String pid) {
		hiddenMenu.firmwareDownload(pid);
}

	public int getFirmwareDownloadStatus() {
		return hiddenMenu.getFirmwareDownloadStatus();
	}
	
	public boolean getFwBlockMode() {
		return hiddenMenu.getFwBlockMode();
	}

	public void setFwBlockMode(boolean mode) {
		hiddenMenu.setFwBlockMode(mode);
	}
	
	public int getCurrentChannel() {
		return hiddenMenu.getCurrentChannel();
	}
	
	public int getCurrentFrequency() {
		return hiddenMenu.getCurrentFrequency();
	}
	
	public int getCurrentModType() {
		return hiddenMenu.getCurrentModType();
	}
	
	public float getCurrentPowerLevel() {
		return hiddenMenu.getCurrentPowerLevel();
	}
	
	public float getCurrentSNR() {
		// Queries the remote object twice, so the logged value can differ from the one returned.
		System.out.println("getCurrentSNR() : " + hiddenMenu.getCurrentSNR());
		return hiddenMenu.getCurrentSNR();
	}
	
	public float getCurrentBER() {
		return hiddenMenu.getCurrentBER();
	}
	
	public int getDSTtriggerFWVer() {
		return hiddenMenu.getDSTtriggerFWVer();
	}
	
	public int getDSTtriggerAppVer() {
		return hiddenMenu.getDSTtriggerAppVer();
	}
	
	public int getmainImageFWVer() {
		return hiddenMenu.getmainImageFWVer();
	}
	
	
	public int getDSTtriggerFwCommand() {
		return hiddenMenu.getDSTtriggerFwCommand();
	}
	
	public int getDSTtriggerAppCommand() {
		return hiddenMenu.getDSTtriggerAppCommand();
	}
	
	public int getFWDownloadProgress() {
		return hiddenMenu.getFWDownloadProgress();
	}
	
	public int getCurrentAppVer() {
		return hiddenMenu.getCurrentAppVer();
	}
	
	public String getCurrentAppName() {
		return hiddenMenu.getCurrentAppName();
	}
	
	public boolean isTunerLocked() {
		return hiddenMenu.isTunerLocked();
	}
}
