/*
 * Wraps the remote host manager as a process-wide singleton that looks up the RHostManager object
 * through RopMain once and forwards power-mode, boot-completed, EDID and Macrovision calls to it.
 * Remote callbacks arrive on two private exportable listeners, each forwarding to whatever
 * application listener this object holds at that moment and dropping the event when none is set.
 * Factory reset is handled locally: factoryReset only invokes the listener given to
 * setFactoryResetListener.
 */
package af.system.host;

import af.main.RopMain;

import android.util.Log;

import com.belretra.af.hostmgr.RHostManager;
import com.belretra.af.hostmgr.RPowerModeChangeListener;
import com.belretra.af.hostmgr.RPowerModeChangeListenerSkel;
import com.belretra.af.hostmgr.RSystemEventListener;
import com.belretra.af.hostmgr.RSystemEventListenerSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

public class Host {
    private static Host instance;

    /**
     * Static, so every Host construction, including one from a subclass, overwrites the manager
     * shared by all instances; it stays null when the RopMain lookup fails.
     */
    protected static RHostManager rHostMgr;
    private FactoryResetListener appFactoryResetListener;
    /**
     * Application listener that receives forwarded power callbacks; while null, the forwarding
     * impl logs and drops them.
     */
    private RPowerModeChangeListener powerListener = null;
    /**
     * Local callback objects handed to the host manager; each is created once per Host, so
     * repeated registrations pass the same instance.
     */
    private RPowerModeChangeListener powerListenerImpl = new RPowerModeChangeListenerImpl();
    /**
     * Application listener for forwarded system events; while null, events are logged and dropped.
     */
    private RSystemEventListener listener = null;
    private RSystemEventListener listenerImpl = new RSystemEventListenerImpl();

    public static final int POWERMODE_RUNNING = 0;
    public static final int POWERMODE_ACTIVE_STANDBY = 1;
    public static final int POWERMODE_PASSIVE_STANDBY = 2;

    /**
     * Returns a Host object.
     */
    public static synchronized Host getInstance() {
        // Lazy creation under the class lock, so concurrent first calls share one Host.
        if (instance == null) {
            Log.d("HOST", "instance is null!!");
            instance = new Host();
        }

        Log.d("HOST", "getInstance");

        return instance;
    }

    // ---------------------------------------------------------------------------------------------------------------------------------

    protected Host() {
        rHostMgr = (RHostManager) RopMain.getObject("RHostManager");

        if (rHostMgr == null) {
            System.out.println("|Host.java| Can't be connected to Rop");
        } else {
            Log.d("HOST", "Constructor : setSystemEventListener");
            // Registers the forwarding impl rather than an application listener, so
            // setSystemEventListener can later change the target without another remote call.
            rHostMgr.setSystemEventListener(listenerImpl); // hook
        }
    }

    RHostManager getRHostManager() {
        return rHostMgr;
    }

    /**
     * Registers the application listener notified on factory reset.
     * @param listener
     */
    public void setFactoryResetListener(FactoryResetListener listener) {
        appFactoryResetListener = listener;
    }

    /**
     * Nothing reaches the host manager here; with no listener registered the call does nothing.
     */
    public void factoryReset(boolean factoryReset) {
        if (appFactoryResetListener != null) {
            appFactoryResetListener.onFactoryReset(factoryReset);
        }
    }

    public void setBootCompleted() {
        rHostMgr.setBootCompleted();
    }

    /**
     * <p> Set system to POWERMODE_ACTIVE_STANDBY, POWERMODE_PASSIVE_STANDBY and running.
     *
     * @param newPowerMode The power mode to be set.
     *                     <p> The possible value is one of below:
     *                     <p> POWERMODE_RUNNING
     *                     <p> POWERMODE_ACTIVE_STANDBY
     *                     <p> POWERMODE_PASSIVE_STANDBY
     */
    public void setPowerMode(int newPowerMode) {
        // Silently ignored when the manager lookup failed.
        if (rHostMgr != null)
            rHostMgr.setPowerMode(newPowerMode);
    }

    public byte[] getEdid() {
        Log.d("HOST", "getEdid");
        // Null here means no manager connection, not an empty EDID.
        return (rHostMgr != null) ? rHostMgr.getEdid() : null;
    }

    public boolean setMacrovision(boolean enable) {
        Log.d("HOST", "setMacrovision");
        // False is returned both when the manager is missing and when it reports failure, so
        // callers cannot tell these apart.
        return (rHostMgr != null) ? rHostMgr.setMacrovision(enable) : false;
    }

    public boolean isEnabledMacrovision() {
        Log.d("HOST", "isEnabledMacrovision");
        return (rHostMgr != null) ? rHostMgr.isEnabledMacrovision() : false;
    }

    public void setPowerModeChangeListener(RPowerModeChangeListener listener) {
        Log.d("HOST", "setPowerModeChangeListener listener = " + listener);
        // The same forwarding impl is registered on every call; only the stored application
        // listener changes between calls.
        rHostMgr.setPowerModeChangeListener(powerListenerImpl);
        this.powerListener = listener;
    }

    public void setSystemEventListener(RSystemEventListener listener) {
        Log.d("HOST", "SystemApplication : setSystemEventListener listener = " + listener);
        // Only the local field changes; the forwarding impl was registered with the manager in the
        // constructor.
        this.listener = listener;
    }

    private class RPowerModeChangeListenerImpl implements Exportable, RPowerModeChangeListener {

        @Override
        public Skeleton createSkeleton() {
            // The skeleton wraps this object so the ROP layer can deliver remote calls to it.
            return new RPowerModeChangeListenerSkel(this);
        }

        @Override
        public void onPowerModeChange(int newPowerMode) {
            Log.d("HOST", "RPowerModeChangeListenerImpl:onPowerModeChange, newPowerMode = " + newPowerMode + ", listener = " + powerListener);
            if (powerListener != null) {
                powerListener.onPowerModeChange(newPowerMode);
            }
        }

        @Override
        public int checkWakeupDelay() {
            // Always answers zero; no application listener is consulted.
            return 0;
        }
    }

    private class RSystemEventListenerImpl implements Exportable, RSystemEventListener {

        @Override
        public Skeleton createSkeleton() {
            return new RSystemEventListenerSkel(this);
        }

        @Override
        public void onSystemEvent(int event, int value) {
            Log.d("HOST", "RSystemEventListenerImpl:onSystemEvent, event = " + event + ", value = " + value + ", listener = " + listener);
            if (listener != null) {
                listener.onSystemEvent(event, value);
            }
        }
    }
}
