package af.system.host;

/**
 * BluetoothRemoteControlStateListener interface performs two kind of callbacks. 
 * One is about pairing state of BT: connected, disconnected and connecting.
 * The other one is about the remaining capacity of a remote controller battery.
 * Bluetooth HCI framework should notify current remaining battery status of remote controller at once when this listener instance 
 * attached to the HCI monitoring process and after that, periodically.
 *   
 * 
 */
public interface BluetoothRemoteControlStateListener {
	
	/**
	 * Called back by the Bluetooth HCI framework to notify changes in remote controller pairing states.
	 * @param pairingState : the current pairing state
	 * @see BluetoothRemoteControlManager
	 */
	public void onPairingStateChanged(int pairingState);

	/**
	 * Called back by Bluetooth HCI framework to notify current remaining battery capacity.
	 * @param percentage: the remaining battery percent
	 * @see BluetoothRemoteControlManager
	 */
	public void onCapacityChanged(int percentage); 
}
