package af.ext;

/**
 * The IntentDefinition class contains Action definitions of Intents
 * related to platform specific features.
 * 
 */
public class IntentDefinition {
    /**
     * Intent action for "Home" key event.
     */
    public static final String KEY_EVENT_HOME = "com.taurus.intent.action.KEY_EVENT_HOME";

    /**
     * Intent action for "Prev" key event.
     */
    public static final String KEY_EVENT_PREV = "com.taurus.intent.action.KEY_EVENT_PREV";

    /**
     * Intent action for "Replay" key event.
     */
    public static final String KEY_EVENT_REPLAY = "com.taurus.intent.action.KEY_EVENT_REPLAY";

    /**
     * Intent action for key event for changing channel by "Prev/Next".
     */
    public static final String KEY_EVENT_NEIGHBOR = "com.taurus.intent.action.KEY_EVENT_NEIGHBOR";

    /**
     * Intent action for key event for Homeshopping.
     */
    public static final String KEY_EVENT_HOMESHOPPING = "com.taurus.intent.action.KEY_EVENT_HOMESHOPPING";
    
    /**
     * Intent action for power on/off mode change.
     */
    public static final String POWER_MODE_ONOFF = "com.taurus.intent.action.POWER_MODE_ONOFF";
    
    public static final String CAB_LOCK_ONOFF = "com.taurus.intent.action.CAB_LOCK_ONOFF";
}
