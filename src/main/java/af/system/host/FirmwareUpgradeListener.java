package af.system.host;

public interface FirmwareUpgradeListener {
	/**
	 * Reports a firmware upgrade event
	 *
	 *@param type the type of the firmware upgrade event
	 */
	public void onUpgradeCommand(int type);

	/**
	 * Reports a firmware upgrade event
	 *
	 *@param type the type of the firmware upgrade event
	 *@param result the firmware upgrade event result
	 */
	public void onUpgradeCommandWithStatus(int type, int result);
}
