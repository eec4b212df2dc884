package af.android;

/**
 * Taurus Specific Intent Action
 */
public interface TaurusIntent {

    /**
     * Broadcast Action: The epg key in IR has been pressed. Broadcast adb
     * with given action would emulate this key event.
     */
    public static final String ACTION_KEY_EVENT_EPG = "af.intent.action.KEY_EPG";

    /**
     * Broadcast Action: The favoritechannel key in IR has been pressed.
     * Broadcast adb with given action would emulate this key event.
     */
    public static final String ACTION_KEY_EVENT_FAVORITE_CHANNEL = "af.intent.action.KEY_FAVORITE_CHANNEL";

    /**
     * Broadcast Action: The tv-home key in IR has been pressed. Broadcast adb
     * with given action would emulate tv-home key event.
     */
    public static final String ACTION_KEY_EVENT_TVHOME = "af.intent.action.KEY_TV_HOME";

    /**
     * Broadcast Action: The long tv-home key in IR has been pressed.
     * Broadcast adb with given action would emulate this key event.
     */
    public static final String ACTION_KEY_EVENT_LONG_TVHOME = "af.intent.action.KEY_LONG_TV_HOME";

    /**
     * Broadcast Action: Bluetooth remote start pairing.
     */
    public static final String ACTION_KEY_BLUETOOTH_PAIRING = "af.intent.action.KEY_BLUETOOTH_PAIRING";

    /**
     * Broadcast Action: Bluetooth remote battery is low.
     */
    public static final String ACTION_KEY_BTRC_LOW_BATTERY = "af.intent.action.KEY_BTRC_LOW_BATTERY";

    /**
     * Broadcast Action: Volume up key pressed.
     */
    public static final String ACTION_KEY_VOLUME_UP = "af.intent.action.KEY_EVENT_VOLUME_UP";

    /**
     * Broadcast Action: Volume down key pressed.
     */
    public static final String ACTION_KEY_VOLUME_DOWN = "af.intent.action.KEY_EVENT_VOLUME_DOWN";

    /**
     * Broadcast Action: Volume mute key pressed.
     */
    public static final String ACTION_KEY_VOLUME_MUTE = "af.intent.action.KEY_EVENT_VOLUME_MUTE";

    /**
     * Broadcast Action: The language has been chanaged.
     * locale string is included in EXTRA_LOCALE.
     */
    public static final String ACTION_CHANGE_LANGUAGE = "af.intent.action.CHANGE_LANGUAGE";

    /**
     * Locale String contained in ACTION_CHANGE_LANGUAGE intent.
     *
     */
    public static final String EXTRA_LOCALE = "locale";

    /**
     * Reboot system service
     */
    public static final String ACTION_REBOOT = "af.intent.action.SYSTEM_REBOOT";
    
    public static final String ACTION_START_SCREEN_LOCK_MANAGER = "af.intent.action.START_SCREEN_LOCK_MANAGER";
    
    public static final String ACTION_POWER_ON = "af.intent.action.POWER_ON";
    
    public static final String ACTION_POWER_OFF = "af.intent.action.POWER_OFF";
    
    public static final String ACTION_NOTIFICATION_POSTED = "af.intent.action.NOTIFICATION_POSTED";
    public static final String ACTION_NOTIFICATION_REMOVED = "af.intent.action.NOTIFICATION_REMOVED";
    

    public static final String ACTION_AUDIO_OUTPUT_DEVICE_STANDARD = "af.intent.action.AUDIO_OUTPUT_DEVICE_STANDARD";
    public static final String ACTION_AUDIO_OUTPUT_DEVICE_BLUETOOTH = "af.intent.action.AUDIO_OUTPUT_DEVICE_BLUETOOTH";
    
    public static final String ACTION_AUDIO_OUTPUT_DEVICE_QUERY = "af.intent.action.AUDIO_OUTPUT_DEVICE_QUERY";
    public static final String ACTION_AUDIO_OUTPUT_DEVICE_NOTIFY_STANDARD = "af.intent.action.AUDIO_OUTPUT_DEVICE_NOTIFY_STANDARD";
    public static final String ACTION_AUDIO_OUTPUT_DEVICE_NOTIFY_BLUETOOTH = "af.intent.action.AUDIO_OUTPUT_DEVICE_NOTIFY_BLUETOOTH";

    /**
     * Broadcast Action: The mounted point of media is EJECTING.
     */
    public static final String ACTION_MEDIA_EJECTING = "af.intent.action.MEDIA_EJECTING";

    /**
     * Broadcast Action: Checking the mounted point of media.
     */
    public static final String ACTION_MEDIA_CHECKING = "af.intent.action.MEDIA_CHECKING";

    /**
     * Broadcast Action: The mounted point of media has been mounted
     * READ/WRITE.
     */
    public static final String ACTION_MEDIA_MOUNTED = "af.intent.action.MEDIA_MOUNTED";

    /**
     * Broadcast Action: The mounted point of media has been mounted
     * READ ONLY.
     */
    public static final String ACTION_MEDIA_MOUNTED_READ_ONLY = "af.intent.action.MEDIA_MOUNTED_READ_ONLY";

    /**
     * Broadcast Action: The mounted point of media is unmounted.
     */
    public static final String ACTION_MEDIA_UNMOUNTED = "af.intent.action.MEDIA_UNMOUNTED";

    /**
     * The path of mounted point of media.
     */
    public static final String EXTRA_ROOT_PATH = "RootPath";

    /**
     * The Resource package name. Used in communicate with Preloaded
     * Application-Framework interface. 
     */
    public static final String EXTRA_PACKAGE = "Package";
  }
