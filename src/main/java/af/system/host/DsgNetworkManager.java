package af.system.host;

import af.main.RopMain;

import com.belretra.af.cab.dsg.RDsgNetworkManager;

/**
 * Purpose of this class is to manage the DSG network type.
 * This class handles retrieving and updating DSG network type(One Way Type/Two Way Type).
 * 
 * 
 */
public class DsgNetworkManager {

	/**
	 * DSG is disabled.
	 */
	public final static int DSG_MODE_NONE = 0;
	
	/**
	 * DSG is enabled in one way network.
	 */
	public final static int DSG_MODE_ONE_WAY = 1;
	
	/**
	 * DSG is enabled in two way network.
	 */
	public final static int DSG_MODE_TWO_WAY = 2;
	

	private static DsgNetworkManager instance;
	
	/**
	 * Gets the DsgNetworkManager instance for this Host.
	 * 
	 * @return the DsgNetworkManager instance
	 */
	public static synchronized DsgNetworkManager getInstance() {
		if ( instance == null ) {
			instance = new DsgNetworkManager();
		}
		return instance;		
	}	

	protected static RDsgNetworkManager rDsgNetworkMgr;

	private DsgNetworkManager() {		
		rDsgNetworkMgr = (RDsgNetworkManager)RopMain.getObject("DsgNetworkManager");
	}
	

	private byte[] ipaddress = new byte[4]; 
	
	/**
	 * Returns the Dsg Network type.
	 * 
	 * @return This returns DSG MODE.
	 *
	 */
	public int getNetworkType() {
		return rDsgNetworkMgr.getNetworkType();
	}
	
	/**
	 * Setting the Dsg Network Type.
	 * 
	 * @param mode
	 *            The updating dsg mode
	 *            
	 *
	 */
	public void setNetworkType(int mode) {
		rDsgNetworkMgr.setNetworkType(mode);
	}
	/**
	 * Setting the CIT IP Address.
	 * 
	 * @param ipAddress
	 *            The CIT IP address
	 *            
	 *
	 */
	public void setCitIPAddress(byte[] ipAddress) {
		rDsgNetworkMgr.setCitIPAddress(ipAddress);
	}	
}
