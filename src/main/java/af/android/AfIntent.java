package af.android;

public interface AfIntent {
    /**
     * Request system reboot
     */
    public static final String INTENT_ACTION_SYSTEM_REBOOT = "af.intent.action.SYSTEM_REBOOT";

    /**
     * Broadcast event when hot key event occured
     */
    public static final String INTENT_ACTION_HOT_KEY_EVENT = "af.intent.action.HOT_KEY_EVENT";
}
