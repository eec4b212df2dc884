package af.system.host;

/**
 * Used when wake-up delay is specified at the time of shifting mode.
 */
public interface PowerModeChangeListener {
    /**Shows the power mode to switch.
     * @param mode : power mode that integer. */
    public void onPowerModeChange(int mode);
    
    /**check receive wakeup.
     * @return : wake-up delay in milliseconds.*/
    public int checkWakeupDelay();
}
