package af.android;

public interface CabIntent extends AfIntent {

    /**
     * Broadcast Action: The mounted point of media is EJECTING.
     */
    public static final String ACTION_MEDIA_EJECTING = "cab.intent.action.MEDIA_EJECTING";

    /**
     * Broadcast Action: Checking the mounted point of media.
     */
    public static final String ACTION_MEDIA_CHECKING = "cab.intent.action.MEDIA_CHECKING";

    /**
     * Broadcast Action: The mounted point of media has been mounted
     * READ/WRITE.
     */
    public static final String ACTION_MEDIA_MOUNTED = "cab.intent.action.MEDIA_MOUNTED";

    /**
     * Broadcast Action: The mounted point of media has been mounted
     * READ ONLY.
     */
    public static final String ACTION_MEDIA_MOUNTED_READ_ONLY = "cab.intent.action.MEDIA_MOUNTED_READ_ONLY";

    /**
     * Broadcast Action: The mounted point of media is unmounted.
     */
    public static final String ACTION_MEDIA_UNMOUNTED = "cab.intent.action.MEDIA_UNMOUNTED";

    /**
     * The path of mounted point of media.
     */
    public static final String EXTRA_ROOT_PATH = "RootPath";

    /**
     * The Resource package name. Used in communicate with Preloaded
     * Application-Framework interface. 
     */
    public static final String EXTRA_PACKAGE = "Package";

    /**
     * cab.intent.action.REQ_GET_ESN
     * Activity Action: Request ESN(Electronic Serial Number) to CableCard Driver
     * Input: nothing.
     * Output: nothing.
     */
    public static final String ACTION_REQ_GET_ESN = "cab.intent.action.REQ_GET_ESN";

    /**
     * cab.intent.action.RESP_GET_ESN
     * Activity Action: Response ESN to APP
     * Input: ESNValue.
     * Output: nothing.
     */
    public static final String ACTION_RESP_GET_ESN = "cab.intent.action.RESP_GET_ESN";

    /**
     * Intent extra value ESN. 
     */
    public static final String EXTRA_ESN_VALUE = "ESNValue";

    /**
     * af.intent.action.AUDIO_OUTPUT_DEVICE_STANDARD
     * Activity Action: Set the current audio output device as STANDARD
     */
    public static final String ACTION_AUDIO_OUTPUT_DEVICE_STANDARD = "af.intent.action.AUDIO_OUTPUT_DEVICE_STANDARD";

    /**
     * af.intent.action.AUDIO_OUTPUT_DEVICE_BLUETOOTH
     * Activity Action: Set the current audio output device as BLUETOOTH
     */
    public static final String ACTION_AUDIO_OUTPUT_DEVICE_BLUETOOTH = "af.intent.action.AUDIO_OUTPUT_DEVICE_BLUETOOTH";


    /**
     * cab.intent.action.STANDBY_ENTER
     * Pre-defined action for enter standby
     */
    public static final String ACTION_STANDBY_ENTER = "cab.intent.action.STANDBY_ENTER";

    /**
     * cab.intent.action.APP_INSTALL_COMPLETE
     * Pre-defined action for when app is installed
     */
    public static final String ACTION_APP_INSTALL_COMPLETE = "cab.intent.action.APP_INSTALL_COMPLETE";
}
