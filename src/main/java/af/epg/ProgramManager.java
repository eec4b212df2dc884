package af.epg;

import af.main.RopMain;
import af.si.Descriptor;

import android.util.Log;

import com.belretra.af.programmanager.RExtendedProgramDataCallback;
import com.belretra.af.programmanager.RProgram;
import com.belretra.af.programmanager.RProgramManager;
import com.belretra.af.programmanager.RProgramScheduleUpdateListener;
import com.belretra.af.programmanager.RProgramScheduleUpdateListenerSkel;
import com.belretra.af.programmanager.RProgramsCallback;
import com.belretra.af.programmanager.RProgramsCallbackSkel;
import com.belretra.rop.Exportable;
import com.belretra.rop.Skeleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ProgramManager class provides interfaces to access EPG data from
 * ProgramManager of ROP service.
 * 
 */
public class ProgramManager {
    
    private static final String TAG = "ProgramManager";

    private static ProgramManager instance = null;
    
    private RProgramManager ropProgramManager;
    
    private ArrayList<ProgramScheduleUpdateListener> listeners;

    /**
     * One instance is reused so that the add and remove calls on ropProgramManager refer to the
     * same remote listener object.
     */
    private RProgramScheduleUpdateListenerImpl ropListener = new RProgramScheduleUpdateListenerImpl();

    /**
     * Get the singleton instance of the ProgramManager class.
     * 
     * @return the ProgramManager instance.
     */
    public synchronized static ProgramManager getInstance() {
        // Synchronized, so the instance is created only once even with concurrent first calls.
        if (instance == null) {
            instance = new ProgramManager();
        }
        return instance;
    }

    /**
     * Constructs a ProgramManager object.
     */
    protected ProgramManager() {
        // RopMain.getObject returns null when the ROP socket cannot be opened.
        ropProgramManager = (RProgramManager) RopMain.getObject("RProgramManager");
        listeners = new ArrayList<ProgramScheduleUpdateListener>();
    }

    /**
     * Add a ProgramScheduleUpdateListener.
     * 
     * @param listener
     *            the ProgramScheduleUpdateListener.
     */
    public synchronized void addProgramScheduleUpdateListener(ProgramScheduleUpdateListener listener) {
        // Only one ROP listener is registered with the middleware, shared by all local listeners;
        // it is added when the first local listener arrives.
        if (listeners.size() < 1) {
            // add ROP listener to MW
            Log.d(TAG, "Add ROP programs schedule update listener to mw");
            ropProgramManager.addProgramScheduleUpdateListener(ropListener);
        }
        listeners.add(listener);
    }
    
    /**
     * Remove a ProgramScheduleUpdateListener.
     * 
     * @param listener
     *            the ProgramScheduleUpdateListener.
     */
    public synchronized void removeProgramScheduleUpdateListener(ProgramScheduleUpdateListener listener) {
        listeners.remove(listener);
        // The ROP listener is removed only once the last local listener is gone. A listener added
        // twice stays until it is removed twice.
        if (listeners.size() < 1) {
            // remove ROP listener from MW
            Log.d(TAG, "Add ROP programs schedule update listener to mw");
            ropProgramManager.removeProgramScheduleUpdateListener(ropListener);
        }
    }
    
    /**
     * Called from ropListener when the ROP side reports a schedule change.
     */
    private void notifyProgramScheduleUpdate() {
        ArrayList<ProgramScheduleUpdateListener> copy;
        // Copy the list under the lock and call listeners outside it, so a listener may add or
        // remove listeners during its callback without a ConcurrentModificationException or
        // holding this monitor.
        synchronized (this) {
            copy = new ArrayList<ProgramScheduleUpdateListener>(listeners);
        }
        for (ProgramScheduleUpdateListener listener : copy) {
            listener.onProgramScheduleUpdated();
        }
    }

    
    // Get programs.
    
    /**
     * Get the broadcast programs for the specified channel and time range.
     * 
     * @param channelUri
     *            the channel URI.
     * @param startTimeInMs
     *            the start time.
     * @param durationInMs
     *            the time duration.
     * @return the broadcast programs in an array, or <code>null</code>.
     */
    public Program[] getPrograms(String channelUri, long startTimeInMs, long durationInMs) {
        // A null list from ROP gives null; an empty list gives an empty array.
        List list = ropProgramManager.getPrograms(channelUri, startTimeInMs, durationInMs);
        if (list != null) {
            Program[] programs = new Program[list.size()];
            for (int i = 0; i < list.size(); i++) {
                programs[i] = new Program((RProgram) list.get(i));
            }
            return programs;
        }
        return null;
    }

    /**
     * Gets present programs of the specified channel.
     * 
     * @param channelUri
     *            the channel URI.
     * @return the array of present programs, or <code>null</code>.
     */
    public Program[] getPresentPrograms(String channelUri) {
        List list = ropProgramManager.getPresentPrograms(channelUri);
        if (list != null) {
            Program[] programs = new Program[list.size()];
            for (int i = 0; i < list.size(); i++) {
                programs[i] = new Program((RProgram) list.get(i));
            }
            return programs;
        }
        return null;
    }
    
    /**
     * Gets multiple broadcast programs with a single call. This method is same
     * as calling <code>getPrograms()</code> repeatedly, will retrieve all data
     * at once.
     * 
     * @param channelUris
     *            the array of channel URIs.
     * @param startTimeInMs
     *            the start time.
     * @param durationInMs
     *            the time duration.
     * @return map of broadcast programs for each channel.
     * @see getPrograms()
     */
    public Map<String, Program[]> getPrograms(String[] channelUris, long startTimeInMs, long durationInMs) {
        ArrayList<String> uris = new ArrayList<String>();
        for (int i = 0; i < channelUris.length; i++) {
            uris.add(channelUris[i]);
        }
        Map map = ropProgramManager.getMultiPrograms(uris, startTimeInMs, durationInMs);
        HashMap<String, Program[]> result = new HashMap<String, Program[]>();
        Set keys = map.keySet();
        for (Object key : keys) {
            String uri = (String) key;
            List list = (List) map.get(uri);
            // Channels with a null list are left out, so the result may lack some requested URIs.
            if (list == null) continue;
            int count = list.size();
            Program[] programs = new Program[count];
            for (int i = 0; i < count; i++) {
                programs[i] = new Program((RProgram) list.get(i));
            }
            result.put(uri, programs);
        }
        return result;
    }

    /**
     * Gets present programs. This method is same as calling
     * <code>getPresentPrograms(String)</code> repeatedly, will retrieve all
     * data at once.
     * 
     * @param channelUris
     *            the array of channel URIs.
     * @return the map with channel URI as key and present program object. It
     *         returns empty map when no broadcast programs exist.
     * @see getPresentPrograms(String)
     */
    public Map<String, Program[]> getPresentPrograms(String[] channelUris) {
        ArrayList<String> uris = new ArrayList<String>();
        for (int i = 0; i < channelUris.length; i++) {
            uris.add(channelUris[i]);
        }
        Map map = ropProgramManager.getMultiPresentPrograms(uris);
        HashMap<String, Program[]> result = new HashMap<String, Program[]>();
        Set keys = map.keySet();
        for (Object key : keys) {
            String uri = (String) key;
            List list = (List) map.get(uri);
            // Channels with a null list are left out, so the result may lack some requested URIs.
            if (list == null) continue;
            int count = list.size();
            Program[] programs = new Program[count];
            for (int i = 0; i < count; i++) {
                programs[i] = new Program((RProgram) list.get(i));
            }
            result.put(uri, programs);
        }
        return result;
    }

    /**
     * Gets program data asynchronously for the specified channel, resource ids,
     * start time and duration. The result is delivered to the callback.
     */
    public void getProgramsAsync(String channelUri, List<String> resIdList, long startTimeInMs, long durationInMs, ProgramsCallback callback) {
        // Each request gets its own wrapper, so results reach the callback of that request only.
        RopProgramCabackImpl impl = new RopProgramCabackImpl(callback);
        ropProgramManager.getProgramsAsync(channelUri, resIdList, startTimeInMs, durationInMs, impl);
    }

    /**
     * Get the extended program data. Not supported; always returns
     * <code>null</code>.
     * 
     * @param programUri
     *            the Program URI.
     * @param type
     *            the requested type of information.
     * @return <code>null</code>.
     */
    String getExtendedProgramData(String programUri, String type) {
        // Not supported. Callers always get null.
        return null;
    }

    /**
     * Gets the extended program data asynchronously. Not supported; does
     * nothing.
     */
    void getExtendedProgramDataAsync(String programUri, String dataType, RExtendedProgramDataCallback callback) {

    }
    

    /**
     * Converts the RProgram lists of each channel into Program arrays before handing them to the
     * caller's callback. createSkeleton supplies the RProgramsCallbackSkel used to export this
     * object to ROP.
     */
    private class RopProgramCabackImpl implements Exportable, RProgramsCallback {
        private ProgramsCallback mCallback;
        public RopProgramCabackImpl(ProgramsCallback callback) {
            mCallback = callback;
        }
        public void onProgramReceived(String callbackPlusResId, Map resultList) {
            HashMap<String, Program[]> map = new HashMap<String, Program[]>();
            for (Object uri : resultList.keySet()) {
                List list = (List) resultList.get(uri);
                Program[] programs = new Program[list.size()];
                for (int i = 0; i < programs.length; i++) {
                    programs[i] = new Program((RProgram) list.get(i));
                }
                map.put((String) uri, programs);
            }
            mCallback.onProgramReceived(callbackPlusResId, map);
        }
        public Skeleton createSkeleton() {
            return new RProgramsCallbackSkel(this);
        }
    }
    
    /**
     * Forwards the single remote schedule-update event to every local listener.
     */
    private class RProgramScheduleUpdateListenerImpl implements Exportable, RProgramScheduleUpdateListener {
        public void onProgramScheduleUpdated() {
            notifyProgramScheduleUpdate();
        }
        public Skeleton createSkeleton() {
            return new RProgramScheduleUpdateListenerSkel(this);
        }
    }


    byte[] getPrivateDescriptor(int channelNumber, int eventId, int descriptorTag) {
        int[] desc = ropProgramManager.getPrivateDescriptor(channelNumber, eventId, descriptorTag);
        if (desc == null) {
            return null;
        }
        byte[] data = new byte[desc.length];
        for (int i = 0; i < desc.length; i++) {
            // The narrowing cast keeps the low 8 bits: 200 (0xC8) becomes the byte -56 with the
            // same bit pattern.
            data[i] = (byte) desc[i];
        }
        return data;
    }

    /**
     * Each list element is the int[] of one descriptor, with one byte value per int. A null list
     * gives null.
     */
    Descriptor[] getEntirePrivateDescriptors(int channelNumber, int eventId) {
        List list = ropProgramManager.getEntirePrivateDescriptors(channelNumber, eventId);
        if (list == null) return null;
        Descriptor[] res = new Descriptor[list.size()];
        for (int i = 0; i < list.size(); i++) {
            int[] desc = (int[]) list.get(i);
            byte[] data = new byte[desc.length];
            for (int j = 0; j < desc.length; j++) {
                // Keeps the low 8 bits of each value, as in getPrivateDescriptor.
                data[j] = (byte) desc[j];
            }
            res[i] = new Descriptor(data);
        }
        return res;
    }
    
}
