package af.system.host;

import com.belretra.af.hostmgr.RHostManager;

/**
 * This class controls various audio settings.
 */
public class VolumeController {

    private RHostManager rHostMgr;

    private static VolumeController instance;

    /**
     * Returns a VolumeController object.
     */
    public static synchronized VolumeController getInstance() {
        if (instance == null) {
            instance = new VolumeController();
        }
        return instance;
    }

    // ---------------------------------------------------------------------------------------------------------------------------------

    private VolumeController() {
        rHostMgr = Host.getInstance().getRHostManager();
    }

    /**
     * Sets the volume level of the system.
     *
     * @param level volume value
     */
    public boolean setVolumeLevel(int level) {
        return rHostMgr.setVolumeLevel(level);
    }

    /**
     * Sets mute to be on or off with the volume output.
     *
     * @param enable indicates whether to mute the volume or not
     */
    public boolean setMute(boolean enable) {
        return rHostMgr.setMute(enable);
    }

    /**
     * Returns whether the volume is currently muted or not.
     *
     * @return true if the mute is enabled, otherwise false
     */
    public boolean isMute() {
        return rHostMgr.isMute();
    }

    /**
     * Gets current Volume level of the system.
     * @return an int of the current volume level
     */
    public int getVolumeLevel() {
        return rHostMgr.getVolumeLevel();
    }

    /**
     * Gets maximum Volume level of the system.
     * @return an int of the maximum volume level.
     */
    public int getMaxVolumeLevel() {
        return rHostMgr.getMaxVolumeLevel();
    }

    /**
     * Gets minimum Volume level of the system.
     * @return an int of the minimum volume level.
     */
    public int getMinVolumeLevel() {
        return rHostMgr.getMinVolumeLevel();
    }
}
