package af.system.host;

/**
 * BluetoothRemoteControlManager is a local interface for HCI Adaptor which supports Bluetooth pairing process. 
 * 
 * 
 */

public class BluetoothRemoteControlManager {

	/**
	 * The pairing is connected now.
	 * @see #getPairingState
	 * @see BluetoothRemoteControlStateListener
	 */
	public static final int PAIRING_STATE_CONNECTED = 0;
	
	/**
	 * The pairing is disconnected now.
	 * @see #getPairingState
	 * @see BluetoothRemoteControlStateListener
	 */
	public static final int PAIRING_STATE_DISCONNECTED = 1;
	
	/**
	 * The pairing is conntecting now.
	 * @see #getPairingState
	 * @see BluetoothRemoteControlStateListener
	 */
	public static final int PAIRING_STATE_CONNECTING = 2;

	private static BluetoothRemoteControlManager instance;
	/**
	 * Gets the BluetoothRemoteControlManager instance for current host.
	 * @return the BluetoothRemoteControlManager instance
	 */
	public static synchronized BluetoothRemoteControlManager getInstance() { 
		if( instance == null ) {
			instance = new BluetoothRemoteControlManager();
		}
		return instance;
	}

	private BluetoothRemoteControlManager() {
	}

	/**
	 * Gets the current pairing state for Bluetooth remote control.
	 * @return PAIRING_STATE_CONNECTED if Bluetooth pairing is connected 
	 * <BR>PAIRING_STATE_DISCONNECTED if Bluetooth pairing is disconnected  
	 * <BR>PAIRING_STATE_CONNECTING if the Bluetooth is conntecting state
	 * @see BluetoothRemoteControlStateListener
	 */
	public int getPairingState() {
		return PAIRING_STATE_DISCONNECTED;
	}
	
	/**
	 * Starts pairing to the Bluetooth device.
	 */
	public void startPairing() {
		return;
	}
	
	/**
	 * Removes pairing to a Bluetooth remote controller.
	 */
	public void removePairing() {
		return;
	}

	/**
	 * Notifies the Bluetooth adapter about attached BluetoothRemoteControlStateListener (like as Handler) for call-back.
	 * @param stateListener The BluetoothRemoteControlStateListener instance which has two callback methods about changes of pairing states and remaining battery capacity.
	 * @see #getPairingState
	 * @see BluetoothRemoteControlStateListener 
	 */
	public void setStateListener(BluetoothRemoteControlStateListener stateListener) {
		return;
	}
}
