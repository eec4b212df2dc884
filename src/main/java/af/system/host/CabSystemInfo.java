/*
 * Cable-specific SystemInfo singleton that forwards cable modem, host network, vendor, version and
 * system property queries to a remote RCabSystemInfo. getInstance creates the instance and then
 * casts the inherited systemInfo reference into a static field, which every method here uses.
 */
package af.system.host;

import com.belretra.af.cab.system.RCabSystemInfo;

public class CabSystemInfo extends SystemInfo {

	private static RCabSystemInfo cabSystemInfo;
	
	/**
	 * Gets the CabSystemInfo instance for this Host.
	 * 
	 * @return the CabSystemInfo instance
	 */
	public static synchronized CabSystemInfo getInstance() {
		// instance is inherited from SystemInfo; the cast into cabSystemInfo happens only in this
		// block, so all later calls share that one remote reference.
		if (instance == null) {
			instance = new CabSystemInfo();
			cabSystemInfo = (RCabSystemInfo)systemInfo;
		}
		return (CabSystemInfo)instance;
	}

	private CabSystemInfo(){
		super("CabSystemInfo");	
	}

	public String getCableModemVersion(){
		return cabSystemInfo.getCableModemVersion();
	}

	public byte[] getCableModemMacAddress(){
		return cabSystemInfo.getCableModemMacAddress();
	}	
	public byte[] getCableModemInetAddress(){
		return cabSystemInfo.getCableModemInetAddress();
	}

	public byte[] getHostIP() {
		return cabSystemInfo.getHostIP();	
	}

	public String getCableModemStatusString(){
		return cabSystemInfo.getCableModemStatusString();
	}

	@Override
	public String getSystemRunningTime() {
		return cabSystemInfo.getSystemRunningTime();
	}
	
	/**
	 * Forwards to a differently named remote method, checkMediaFileResolutionAvailable.
	 */
	public boolean checkMediaResolution(String resolMode){
		return cabSystemInfo.checkMediaFileResolutionAvailable(resolMode);
	}
	
	public String getVendorId() {
		return cabSystemInfo.getVendorId();
	}

	public String getOemPlVersion() {
		return cabSystemInfo.getOemPlVersion();
	}

	public String getSysProperty(String _property) {
		return cabSystemInfo.getSysProperty(_property);
	}

	public boolean setSysProperty(String _property, String _value) {
		return cabSystemInfo.setSysProperty(_property, _value);
	}
}
