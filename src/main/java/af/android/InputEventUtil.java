/*
 * Defines intent action strings for volume up, down and mute key events and for key-event
 * injection, plus the extra name that carries an injected key code.
 */
package af.android;

import android.view.InputEvent;

public class InputEventUtil {

    public static final String ACTION_KEY_EVENT_VOLUME_UP = "af.intent.action.KEY_EVENT_VOLUME_UP";
    public static final String ACTION_KEY_EVENT_VOLUME_DOWN = "af.intent.action.KEY_EVENT_VOLUME_DOWN";
    public static final String ACTION_KEY_EVENT_VOLUME_MUTE = "af.intent.action.KEY_EVENT_VOLUME_MUTE";


    // extra keys
    /**
     * action of keyEvent injection
     */
    public static final String INTENT_ACTION_KEY_EVENT_INJECT = "af.intent.action.KEY_EVENT_INJECT";
    /**
     * the key code for injected keyEvent
     */
    public static final String EXTRA_KEY_CODE = "KeyCode";
    
    public static InputEventUtil getInstance() {
        return null;
    }

    /**
     * The constructor is protected, so only subclasses and classes in this package can create
     * instances.
     */
    protected InputEventUtil() {
    }

    public InputEvent getLastInputEvent() {
        return null;
    }
}
